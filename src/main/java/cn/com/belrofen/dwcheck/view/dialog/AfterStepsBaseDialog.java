/*
 * Bottom sheet that lists the refund flow steps handed in at construction. onCreateView inflates
 * the layout at full screen width, attaches a vertical RecyclerView to an AfterSalesStepsAdapter
 * and then fills it through initData, so the list is fixed for the life of the dialog.
 * setUiBeforShow hooks both the close icon and the submit button to dismiss the sheet, so neither
 * button reports anything back to the caller.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.adapter.AfterSalesStepsAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

/**
 * 全部退款流程
 */

public class AfterStepsBaseDialog extends BottomBaseDialog<AfterStepsBaseDialog> {
    private Context context;
    private ImageView img_close;
    private TextView tv_title;
    private Button submit_bt;
    private RecyclerView recycle_view;
    private AfterSalesStepsAdapter senderAdapter;
    /**
     * Step entries shown in the sheet; the reference is kept as given and handed to the adapter
     * once, when the view is built.
     */
    private List<RefundProgressBean.refundFlowInfoVos> sendWayBeans;
    private CustomClickListener customClickListener;

    public AfterStepsBaseDialog(Context context, List<RefundProgressBean.refundFlowInfoVos> sendWayBeans) {
        super(context);
        this.context = context;
        this.sendWayBeans = sendWayBeans;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_receiving_stats_base_view, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        img_close = inflate.findViewById(R.id.img_close);
        submit_bt = inflate.findViewById(R.id.submit_bt);
        recycle_view = inflate.findViewById(R.id.recycle_view);
        senderAdapter = new AfterSalesStepsAdapter();
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(senderAdapter);
        // Runs only after the adapter is attached, since initData writes into both the title view
        // and the adapter created just above.
        initData();
        return inflate;
    }

    private void initData() {
        tv_title.setText("全部退款流程");
        senderAdapter.setFlag(true);
        // The adapter receives the list passed to the constructor.
        senderAdapter.setNewData(sendWayBeans);
    }

    @Override
    public void setUiBeforShow() {
        // Each listener is set only when its view exists, that is after onCreateView has run;
        // otherwise the step is skipped without error.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        if (submit_bt != null) {
            submit_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
