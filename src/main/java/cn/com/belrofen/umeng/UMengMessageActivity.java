/*
 * Handles notification clicks delivered through UmengNotifyClickActivity. onCreate shows a start
 * layout and reads the stored Authorization token; onMessage then picks the next screen from the
 * message extras. Order messages pass two gates before an order screen opens: a salesman without a
 * selected customer goes to customer selection, and an empty token goes to login. All other
 * messages open the home page.
 */
package cn.com.belrofen.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.Objects;

public class UMengMessageActivity extends UmengNotifyClickActivity {

    /**
     * This is the key under which MyCustomMessageService attaches the raw message JSON to its
     * click intent.
     */
    public static String EXTRA_BODY = "body";
    private static final String TAG = "MfrMessageActivity";
    private String token;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_aty);
        // The empty-string default means no stored token, which onMessage treats as not logged in.
        token = BaseApplication.getKV().decodeString("Authorization", "");
    }

    @Override
    public void onMessage(UMessage message) {
        super.onMessage(message);
        // Navigation is posted to the UI thread so the activity calls below run there, whatever
        // thread delivers the message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "bundle: " + String.valueOf(message.getExtra()));
                Intent intent;
                Map<String, String> map = message.getExtra();
                if(map != null && map.get("openUrl") != null && Objects.equals(map.get("openUrl"), "ORDER_LIST")) {
                    // Example: with isSalesman true and isSelectedSalesman false, the user goes to
                    // NewSelectCustomerActivity, and the token and orderId checks are skipped
                    // entirely.
                    if (BaseApplication.getKV().decodeBool("isSalesman")) {
                        if (!BaseApplication.getKV().decodeBool("isSelectedSalesman")) {
                            // 业务员尚未选择客户时先进入选择客户页面
                            intent = new Intent(UMengMessageActivity.this, NewSelectCustomerActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(token)){
                        startActivity(new Intent(UMengMessageActivity.this, AccountLoginActivity.class));
                        return;
                    } else {
                        Log.e(TAG, "handleMessage: " + map.get("openUrl"));
                        // This is the same routing as the service's click intent: an orderId opens
                        // that order's LineItemActivity, and otherwise the order list opens.
                        if (map.get("orderId") != null) {
                            Log.e(TAG, "orderId: " + map.get("orderId"));
                            intent = new Intent(UMengMessageActivity.this, LineItemActivity.class);
                            intent.putExtra("orderId", map.get("orderId"));
                            startActivity(intent);
                        } else {
                            Log.e(TAG, "orderId: " + map.get("orderId"));
                            startActivity(new Intent(UMengMessageActivity.this, MyorderActivity.class));
                        }
                    }
                } else {
                    startActivity(new Intent(UMengMessageActivity.this, HomePageActivity.class));
                }
                finish();
            }
        });
    }
}
