/*
 * Bottom sheet dialog that lists delivery options in a vertical RecyclerView and returns the one
 * the user taps. onCreateView inflates a full-width layout with a white background rounded by 5
 * dp, and binds the close icon and the list. initView must run after that, since it uses the bound
 * list. Each initView call builds a new ChekLogisticsAdapter, gives it the current express type
 * and the options, and routes item taps to the LogisClickListener. The dialog then dismisses
 * itself.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.listener.LogisClickListener;
import cn.com.belrofen.dwcheck.order.adapter.ChekLogisticsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

public class LogisBaseDialog extends BottomBaseDialog<LogisBaseDialog> {

    private Context context;
    private ImageView close_share;
    private RecyclerView logis_rv;

    private LogisClickListener customClickListener;

    public LogisBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(LogisClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        View inflate = View.inflate(context, R.layout.dialog_logis_base_check, null);
        // dp2px converts the 5 dp corner radius into pixels for this screen's density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        close_share = (ImageView) inflate.findViewById(R.id.close_share);
        logis_rv = (RecyclerView) inflate.findViewById(R.id.logis_rv);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null){
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void initView(List<ShoppingCartResultNew.ExpressInfo> expressInfoList, String currExpressType){
        // Each call replaces the layout manager and adapter, so calling initView again rebuilds
        // the list from the new data.
        logis_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ChekLogisticsAdapter logisAdapter = new ChekLogisticsAdapter();
        logis_rv.setAdapter(logisAdapter);
        logisAdapter.setCurrExpressType(currExpressType);
        logisAdapter.setNewData(expressInfoList);
        logisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, a tap neither reports the item nor dismisses the dialog.
                if (customClickListener != null){
                    // getItem returns the ExpressInfo at the tapped position, cast back from the
                    // adapter's raw item type.
                    customClickListener.onClick((ShoppingCartResultNew.ExpressInfo) logisAdapter.getItem(position));
                    dismiss();
                }
            }
        });
    }
}
