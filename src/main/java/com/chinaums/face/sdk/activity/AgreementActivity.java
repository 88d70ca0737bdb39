/*
 * Shows an agreement text whose agree button works only once the text has been scrolled to the
 * end, then opens FaceCollectionActivity with the same extras this screen was started with. A
 * scroll listener and a check after layout switch the button's text, colour and clickability.
 * isClick stops a second launch until the activity is restarted. A RESULT_OK from the collection
 * screen is passed back to this activity's caller and the screen closes; disagree just finishes
 * it.
 */
package com.chinaums.face.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.chinaums.face.sdk.R;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    private Button bt_agree;
    /**
     * Blocks a second launch of the collection screen: it is cleared after a launch and set again
     * in onRestart when the user comes back here.
     */
    private boolean isClick = true;
    private final static int REQUESTCODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setUmsTitle(getString(R.string.agreement_title));
        initView();
    }

    private void initView() {
        bt_agree = (Button) findViewById(R.id.bt_agree);
        bt_agree.setOnClickListener(this);
        // The button starts unclickable, so agreeing needs a scroll first; the scroll listener or
        // the posted check below enables it.
        bt_agree.setClickable(false);
        findViewById(R.id.bt_disagree).setOnClickListener(this);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.sv_agreement);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int t = scrollView.getScrollY();
            View view = (View) scrollView.getChildAt(0);
            // The bottom is reached when the scroll view can no longer scroll down. For example,
            // with 3000 px of content in a 1200 px view, that happens at scrollY 1800. Scrolling
            // back up disables the button again. Text that fits without scrolling enables it after
            // the first layout.
            if (view != null && !scrollView.canScrollVertically(1)) {
                //处于底部
                bt_agree.setText(R.string.bt_agree);
                bt_agree.setBackgroundResource(R.color.blue_01);
                bt_agree.setClickable(true);
            } else {
                bt_agree.setText(R.string.bt_down);
                bt_agree.setBackgroundResource(R.color.blue_02);
                bt_agree.setClickable(false);
            }
        });
        // Posted so the check runs once layout has measured the content, since no scroll event
        // ever arrives when nothing can scroll.
        scrollView.post(() -> {
            if (!scrollView.canScrollVertically(1)) {
                bt_agree.setText(R.string.bt_agree);
                bt_agree.setBackgroundResource(R.color.blue_01);
                bt_agree.setClickable(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_disagree) {
            finish();
        } else if (view.getId() == R.id.bt_agree) {
    //        同意并继续
            if (!isClick) {
                return;
            }
            // Every extra of the incoming intent is copied, so whatever the caller passed reaches
            // FaceCollectionActivity.
            Intent intentLiveness = new Intent(getApplication(), FaceCollectionActivity.class);
            if (getIntent().getExtras() != null) {
                intentLiveness.putExtras(getIntent().getExtras());
            }
            startActivityForResult(intentLiveness, REQUESTCODE);
            isClick = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isClick = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the collection screen is forwarded with its data and ends this
        // screen; any other result leaves the agreement shown so the user can try again.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
