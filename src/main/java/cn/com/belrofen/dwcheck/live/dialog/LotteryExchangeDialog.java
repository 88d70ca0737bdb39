/*
 * Bottom-sheet dialog that shows a won prize and its delivery details, and reports the user's
 * choice to a LotteryClickListener. initView keeps the USDrawPrizeBean and fills the image, an
 * "name*1" label, the region, address, person and phone. intiCity can then overwrite the four
 * address fields from an AddressEvent. Tapping save_lottery reports "save" and tapping the cl_bt
 * area reports "update", both passing the kept bean's getDrawWinningShopId, so initView must run
 * before either can be tapped.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.event.AddressEvent;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.flyco.dialog.widget.base.BottomBaseDialog;

public class LotteryExchangeDialog extends BottomBaseDialog<LotteryExchangeDialog> {
    private LotteryClickListener clickListener;
    /**
     * Set only by initView. Both click handlers read it without a null check.
     */
    private USDrawPrizeBean usDrawPrizeBean;
    ConstraintLayout cl_bt;
    Button save_lottery;

    public void setClickListener(LotteryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    ImageView close_share;
    ImageView roundImageView;
    TextView tv_lot_name;
    TextView tv_city;
    TextView tv_address;
    TextView tv_name;
    TextView tv_phone;
    private Context context;

    public LotteryExchangeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);//屏幕宽度比例，范围0~1
        View inflate = View.inflate(context, R.layout.dialog_lottery_exchange_view, null);
        close_share = inflate.findViewById(R.id.close_share);
        roundImageView = inflate.findViewById(R.id.roundImageView);
        tv_lot_name = inflate.findViewById(R.id.tv_lot_name);
        tv_city = inflate.findViewById(R.id.tv_city);
        tv_address = inflate.findViewById(R.id.tv_address);
        tv_name = inflate.findViewById(R.id.tv_name);
        tv_phone = inflate.findViewById(R.id.tv_phone);
        cl_bt = inflate.findViewById(R.id.cl_bt);
        save_lottery = inflate.findViewById(R.id.save_lottery);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (save_lottery != null) {
            save_lottery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        // The winning-shop id goes in the position slot of click, and the
                        // description is empty.
                        clickListener.click("save", "", 0, usDrawPrizeBean.getDrawWinningShopId());
                    }
                }
            });
        }

        if (cl_bt != null) {
            cl_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        // Same payload as "save" but with the "update" action, so the caller can
                        // tell changing the address apart from confirming it.
                        clickListener.click("update", "", 0, usDrawPrizeBean.getDrawWinningShopId());
                    }
                }
            });
        }
    }

    /**
     * Joins province, city and area with no separator, so "A", "B", "C" shows as "ABC". The kept
     * bean is not changed.
     */
    public void intiCity(AddressEvent addressEvent) {
        tv_city.setText(String.format("%s%s%s", addressEvent.getConsigneeProvince(), addressEvent.getConsigneeCity(), addressEvent.getConsigneeArea()));
        tv_address.setText(addressEvent.getConsigneeAddress());
        tv_name.setText(addressEvent.getConsigneePerson());
        tv_phone.setText(addressEvent.getConsigneePhone());
    }

    public void initView(USDrawPrizeBean usDrawPrizeBean) {
        this.usDrawPrizeBean = usDrawPrizeBean;
        GlideEngine.defaultImg(roundImageView, usDrawPrizeBean.getDrawPrizeImage());
        // The quantity is always shown as one, e.g. "Cup*1".
        tv_lot_name.setText(String.format("%s*1", usDrawPrizeBean.getDrawPrizeName()));
        tv_city.setText(String.format("%s%s%s", usDrawPrizeBean.getConsigneeProvince(), usDrawPrizeBean.getConsigneeCity(), usDrawPrizeBean.getConsigneeArea()));
        // The street line comes from getShopAddress, while the region above uses the consignee
        // fields.
        tv_address.setText(usDrawPrizeBean.getShopAddress());
        tv_name.setText(usDrawPrizeBean.getConsigneePerson());
        tv_phone.setText(usDrawPrizeBean.getConsigneePhone());

    }
}
