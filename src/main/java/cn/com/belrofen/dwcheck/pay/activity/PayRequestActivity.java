/*
 * Screen that asks someone else to pay an order: it shows the order amount and a live countdown
 * taken from the launching Intent, then lets the user share a pay-for-another link either through
 * the wx share (title, link and logo image) or the link share (link as plain text). Leaving
 * through the back view or the hardware back key does not finish directly; both open PayDialog
 * with the remaining time, and on that path only the dialog's close callback finishes the screen.
 * A completed share sets result code 5, finishes, and opens the order list. The countdown timer is
 * the shared state: initData starts it, getTimeString reads it, onDestroy cancels it.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.constant.Constant;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.BitmapUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerTwoUtils;
import cn.com.belrofen.dwcheck.view.dialog.PayDialog;
import cn.com.belrofen.dwcheck.view.dialog.PayShareDialog;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.mob.MobSDK;

public class PayRequestActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;


    /**
     * Raw Intent extra; parsed as a long when the countdown starts.
     */
    private String time;
    private String orderid;
    private String price;
    /**
     * Created in initData and null before that, which getTimeString and onDestroy both check.
     */
    private CountDownTimerTwoUtils mCountDownTimerUtils;

    @Override
    public String getTitleName() {
        return "发起代付请求";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_request_aty;
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void initData() {
        // All three extras are read as strings, so the caller must pass them as strings under
        // these exact keys.
        orderid = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        time = getIntent().getStringExtra("time");
        // Shown as passed; a missing price extra displays as the text null after the currency
        // sign.
        priceTv.setText("¥" + price);
        // A missing or non-numeric time extra makes parseLong throw here, so the screen fails to
        // start; 1000 is the tick interval handed to the timer.
        mCountDownTimerUtils = new CountDownTimerTwoUtils(timeTv, Long.parseLong(time), 1000);
        mCountDownTimerUtils.start();
        titleTv.setText(getTitleName());
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating timeTv after the screen is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.back_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // The dialog text is built from the time left at the moment of the click, so it
                // reflects the running countdown rather than the original extra.
                PayDialog payDialog = PayDialog.newInstance(getTimeString());
                payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                    @Override
                    public void pay() {

                    }

                    @Override
                    public void clickClose() {
                        finish();
                    }
                });
                payDialog.show(getSupportFragmentManager(),"");
                break;
            case R.id.submit:
                PayShareDialog dialog = PayShareDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "");
                dialog.setPayShareDialogListener(new PayShareDialog.PayShareDialogListener() {
                    @Override
                    public void wx() {

                        // Title, link and logo image are placed on the shared ResourcesManager
                        // instance before oneKeyShare is called, since the share is started
                        // without passing them directly.
                        Bitmap bitmap = BitmapUtils.drawableToBitamp(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_logo_search));
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("我在示例商城采购了一批商品,总金额为 ¥" + price + ",点击链接帮我付款吧");
                        ResourcesManager.getInstace(MobSDK.getContext()).setUrl(Constant.buildPayForAnotherUrl(orderid));
                        ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);
                        DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                            @Override
                            public void onComplete(int platform) {
                                // The result code is set before finish so the launching screen
                                // receives 5; the order list is then started through this
                                // still-valid context.
                                setResult(5);
                                finish();
                                startActivity(new Intent(PayRequestActivity.this, MyorderActivity.class));

                            }

                            @Override
                            public void onCancel(int platform) {

                            }

                            @Override
                            public void onError(int platform, Throwable e) {

                            }
                        });
                    }

                    @Override
                    public void link() {
                        //复制到剪切板
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("复制链接");
                        // The URL is cleared and the link goes in as text instead, replacing what
                        // an earlier wx share stored on the same shared instance.
                        ResourcesManager.getInstace(MobSDK.getContext()).setUrl(null);
                        ResourcesManager.getInstace(MobSDK.getContext()).setText(Constant.buildPayForAnotherUrl(orderid));
                        DemoUtils.oneKeyShare(new CustomerPlatformActionListener() {
                            @Override
                            public void onComplete(int platform) {
                                setResult(5);
                                finish();
                                startActivity(new Intent(PayRequestActivity.this, MyorderActivity.class));

                            }

                            @Override
                            public void onCancel(int platform) {

                            }

                            @Override
                            public void onError(int platform, Throwable e) {

                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted and super is not called, so the default back handling is skipped and
        // the dialog's close callback decides whether the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PayDialog payDialog = PayDialog.newInstance(getTimeString());
            payDialog.setPayDialogListener(new PayDialog.PayDialogListener() {
                @Override
                public void pay() {

                }

                @Override
                public void clickClose() {
                    finish();
                }
            });
            payDialog.show(getSupportFragmentManager(), "");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Converts the remaining countdown, read as milliseconds, into whole hours and leftover
     * minutes, dropping seconds by integer division; for example 5,400,000 gives hours 5,400,000 /
     * 3,600,000 = 1 and minutes (5,400,000 - 3,600,000) / 60,000 = 30, so the message reads
     * 1小时30分.
     */
    private String getTimeString() {

        if (mCountDownTimerUtils != null) {
            String hourString = "";
            String minuString = "";
            long hours = mCountDownTimerUtils.getCurrentLong() / (1000 * 60 * 60);
            long minutes = (mCountDownTimerUtils.getCurrentLong() - (1000 * 60 * 60) * hours) / (1000 * 60);

            if (minutes < 10) {
                hourString = "" + hours;
                minuString = "" + minutes;
            } else {
                hourString = "" + hours;
                minuString = "" + minutes;
            }

            return "您的订单在" + hourString + "小时" + minuString + "分内未支付将被取消，请尽快完成支付";
        }
        // Without a timer the dialog receives an empty message.
        return "";
    }
}
