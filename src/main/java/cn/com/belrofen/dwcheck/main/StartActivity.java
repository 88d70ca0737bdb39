/*
 * Runs the launch screen. It installs the androidx splash screen and, on the content view's first
 * pre-draw, either shows a privacy policy dialog or skips it when the application KV store says
 * the policy was accepted before. In the dialog, position 3 records acceptance and proceeds,
 * positions 1 and 2 open the privacy and service agreement screens, and any other position
 * finishes the activity. Proceeding, through startPermission, may start push setup on a background
 * thread, calls the application's initWxApi, opens HomePageActivity and finishes this screen.
 */
package cn.com.belrofen.dwcheck.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;
import cn.com.belrofen.dwcheck.register.AgreementTwoActivity;
import cn.com.belrofen.dwcheck.view.dialog.PolicyBaseDialog;
import cn.com.belrofen.umeng.MyPreferences;
import cn.com.belrofen.umeng.helper.PushHelper;

import com.mob.MobSDK;
import com.umeng.commonsdk.utils.UMUtils;

public class StartActivity extends AppCompatActivity {

    /**
     * Holds the stored "SP_IS_FIRST_ENTER_APP" value; true means acceptance was recorded earlier,
     * so the dialog is skipped.
     */
    private boolean showDialog;
    private SplashScreen splashScreen;
    /** The start_aty image; StartActivity_ViewBinding assigns it when the screen is bound. */
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen library requires this call before super.onCreate.
        splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_aty);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Returning false lets the splash screen go away as soon as the first frame is ready.
        splashScreen.setKeepOnScreenCondition(() -> {
            return false;
        });
        // Removes the splash view at once, with no exit animation.
        splashScreen.setOnExitAnimationListener(splashScreenViewProvider -> {
            splashScreenViewProvider.remove();
        });
        final View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Unregistering first makes this run only once. Returning false cancels this
                    // draw pass, since the screen then either shows the dialog or leaves.
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    CollectShopStatistics.startHome();
                    initView();
                    return false;
                }
            });
    }

    protected void initData() {

    }

    private void initView() {
        // On a first launch the key is absent, so the default false leads to the dialog.
        showDialog = BaseApplication.getKV().getBoolean("SP_IS_FIRST_ENTER_APP", false);
        try {
            if (!showDialog) {
                PolicyBaseDialog policyBaseDialog = new PolicyBaseDialog(StartActivity.this);
                policyBaseDialog.setCustomClickListener(new CustomClickListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 3:
                                //同意并继续
                                BaseApplication.getKV().encode("SP_IS_FIRST_ENTER_APP", true);
                                MyPreferences.getInstance(getApplicationContext()).setAgreePrivacyAgreement(true);
                                startPermission();
                                break;
                            case 2:
                                Intent intentService = new Intent(StartActivity.this, AgreementTwoActivity.class);
                                startActivity(intentService);
                                break;
                            case 1:
                                Intent intentPrivacy = new Intent(StartActivity.this, PrivacyActivity.class);
                                startActivity(intentPrivacy);
                                break;
                            default:
                                // Any other position, for example 0, closes the screen without
                                // recording acceptance, so the dialog appears again on the next
                                // launch.
                                finish();
                                break;
                        }
                    }
                });
                policyBaseDialog.setUiBeforShow();
                policyBaseDialog.setCanceledOnTouchOutside(false);
                // Together with the line above, this keeps the dialog from being dismissed by back
                // or an outside touch, so one of its choices must be taken.
                policyBaseDialog.setCancelable(false);
                policyBaseDialog.show();
            } else {
                MyPreferences.getInstance(this).setAgreePrivacyAgreement(true);
                MobSDK.submitPolicyGrantResult(true);//同意隐私政策
                startPermission();
            }
        } catch (Exception e) {
            // A failure while building or showing the dialog is only printed; nothing else happens
            // on that launch.
            e.printStackTrace();
        }
    }

    private boolean hasAgreedAgreement() {
        return MyPreferences.getInstance(this).hasAgreePrivacyAgreement();
    }

    private void startPermission() {
        // Push setup runs only in the app's main process, and on a new thread so it does not block
        // the UI thread.
        if (UMUtils.isMainProgress(getApplicationContext())) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
        BaseApplication.getInstance().initWxApi();
        // On the already-accepted path this is the second such call, after the one in initView.
        MobSDK.submitPolicyGrantResult(true);
        startActivity(new Intent(StartActivity.this, HomePageActivity.class));
        // Finishing means back from the home page does not return to this screen.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
