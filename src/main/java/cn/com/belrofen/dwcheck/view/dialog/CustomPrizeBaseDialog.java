/*
 * Shows a prize dialog at 85% of screen width with a prize button and a close image. The prize
 * button reads a stored shopId and, when it is non-empty, opens WebViewActivity on a lottery page
 * for that shop before dismissing; with no shopId it only dismisses. mHandler is never posted to
 * in this class and is nulled by dismiss through clearHandler.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomPrizeBaseDialog extends BaseDialog<CustomPrizeBaseDialog> {



    private Button bt_prize;
    private ImageView image_close;
    private CustomClickListener customClickListener;
    private Context context;

    private Handler mHandler = new Handler();

    public CustomPrizeBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_custom_prize_base_img, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00ffffff"), dp2px(5)));
        bt_prize = inflate.findViewById(R.id.bt_prize);
        image_close = inflate.findViewById(R.id.image_close);


        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        if (bt_prize != null) {
            bt_prize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // shopId comes from the application's key-value store with null as default, so
                    // a missing key and an empty string both skip the web page.
                    String shopId = BaseApplication.getKV().getString("shopId", null);
                    if(!StringUtils.isEmpty(shopId)){
                        Intent intent = new Intent(context, WebViewActivity.class);
                        // Extras are web_type 9, the page address with the shop id appended as its
                        // shopId query parameter (e.g. shop id 42 gives an address ending in
                        // ?shopId=42), and the page title.
                        intent.putExtra("web_type", 9);
                        intent.putExtra("html",   "https://thirdpay.example/h5/drawLuckly/index.html?shopId=" + shopId);
                        intent.putExtra("title", "抽奖活动");
                        context.startActivity(intent);
                    }
                    // Dismiss runs whether or not the page was opened.
                    CustomPrizeBaseDialog.this.dismiss();
                }
            });
        }
        if (image_close != null) {
            image_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomPrizeBaseDialog.this.dismiss();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mHandler is nulled here; later calls find it null and skip clearing.
        clearHandler();
    }

    /**
     * Returns early once mHandler is null, so repeated calls leave it null.
     */
    public void clearHandler() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(null);
        mHandler = null;
    }

}
