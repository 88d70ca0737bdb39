/*
 * A full-width bottom dialog that offers two fixed ways of sending an item back and reports the
 * chosen one. onCreateView inflates the layout, attaches an AfterSenderAdapter and calls initData,
 * which fills the shared sendWayBeans list and preselects position 0. setUiBeforShow makes the
 * close icon dismiss the dialog. It makes the submit button pass the selected option's titleType
 * and the adapter's getEtNum value to the listener. Submit indexes sendWayBeans by the adapter's
 * click id, so the list and the adapter's positions must stay in the same order.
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
import cn.com.belrofen.dwcheck.after.adapter.AfterSenderAdapter;
import cn.com.belrofen.dwcheck.after.bean.SendWayBean;
import cn.com.belrofen.dwcheck.after.listener.LogisticsClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SendWayBaseDialog extends BottomBaseDialog<SendWayBaseDialog> {

    private TextView tv_title;
    private ImageView img_close;
    private RecyclerView recycle_view;
    private Button submit_bt;

    private Context context;
    private AfterSenderAdapter senderAdapter;
    /**
     * The same list instance is handed to the adapter, so a row's position is also its index here.
     */
    private List<SendWayBean> sendWayBeans = new ArrayList<>();

    public SendWayBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    private LogisticsClickListener customClickListener;

    public void setCustomClickListener(LogisticsClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1.00f);
        View inflate = View.inflate(context, R.layout.dialog_send_way_base_view, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        img_close = inflate.findViewById(R.id.img_close);
        submit_bt = inflate.findViewById(R.id.submit_bt);

        recycle_view = inflate.findViewById(R.id.recycle_view);
        senderAdapter = new AfterSenderAdapter();
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(senderAdapter);
        // initData must run after the adapter is created, because it configures senderAdapter.
        initData();

        return inflate;
    }

    private void initData() {
        // Clearing first keeps a second onCreateView from showing each option twice.
        sendWayBeans.clear();
        SendWayBean sendWayBean = new SendWayBean();
        sendWayBean.setId(0);
        sendWayBean.setTitle("自行寄回");
        sendWayBean.setTitleType("CONSIGNMENT");
        sendWayBean.setDes("自行联系快递，填写物流单号。");
        sendWayBean.setChecked(true);

        SendWayBean sendWayBeanOther = new SendWayBean();
        sendWayBeanOther.setId(1);
        sendWayBeanOther.setTitle("市配托运");
        sendWayBeanOther.setTitleType("CITY_DELIVERY");
        sendWayBeanOther.setDes("");
        sendWayBeanOther.setChecked(false);

        sendWayBeans.add(sendWayBean);
        sendWayBeans.add(sendWayBeanOther);

        senderAdapter.setNewData(sendWayBeans);
        // Position 0 is preselected to match the first bean's checked flag, so a submit without
        // any tap reports "CONSIGNMENT".
        senderAdapter.setClickId(0);

        senderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap only records its position; nothing is reported until submit.
                senderAdapter.setClickId(position);
            }
        });

        senderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public void setUiBeforShow() {

        // The views are assigned in onCreateView, so they are null until that has run.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (submit_bt != null) {
            submit_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        // For example, after the second row is tapped the click id is 1 and
                        // "CITY_DELIVERY" is reported. With no listener set, submit does nothing,
                        // and the dialog is not dismissed here in either case.
                        SendWayBean sendWayBean = sendWayBeans.get(senderAdapter.getClickId());
                        customClickListener.OnClickType(sendWayBean.getTitleType(), senderAdapter.getEtNum());
                    }
                }
            });
        }

    }

}
