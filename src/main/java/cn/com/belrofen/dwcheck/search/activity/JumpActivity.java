/*
 * Starts MainNewActivity with the extra "returnType" set to 1, then closes itself.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.belrofen.dwcheck.main.MainNewActivity;

public class JumpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, MainNewActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);
        // Finishing right away keeps this screen out of the back stack.
        finish();
    }
}
