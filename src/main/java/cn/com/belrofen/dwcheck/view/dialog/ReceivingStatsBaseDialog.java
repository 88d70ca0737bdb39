/*
 * Shows a full-width bottom sheet that lists RefundReasonBean entries for single selection and
 * reports the chosen entry through CustomClickListener. The type picks the title: 0 is for goods
 * status, and any other value is for refund reason. The type is also passed back on submit, so one
 * listener can serve both uses. onCreateView builds the list and its adapter, initData fills it
 * and sets the first selection, and setUiBeforShow wires the close and submit buttons. initData
 * uses the views and the adapter without null checks, so it must run after onCreateView.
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
import cn.com.belrofen.dwcheck.after.adapter.AfterGoodsStatusAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;
import cn.com.belrofen.dwcheck.after.listener.CustomClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

public class ReceivingStatsBaseDialog extends BottomBaseDialog<ReceivingStatsBaseDialog> {

    private TextView tv_title;
    private ImageView img_close;
    private RecyclerView recycle_view;
    private Button submit_bt;
    /**
     * Kept as given and handed to the adapter in initData.
     */
    private List<RefundReasonBean> sendWayBeans;
    private AfterGoodsStatusAdapter senderAdapter;
    private int type;
    private int mClickPos = 0;
    private Context context;
    private CustomClickListener customClickListener;

    public ReceivingStatsBaseDialog(Context context, List<RefundReasonBean> sendWayBeans, int type) {
        super(context);
        this.context = context;
        this.sendWayBeans = sendWayBeans;
        this.type = type;

    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }


    @Override
    public View onCreateView() {
        // The sheet spans the full screen width.
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_receiving_stats_base_view, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        img_close = inflate.findViewById(R.id.img_close);
        submit_bt = inflate.findViewById(R.id.submit_bt);
        recycle_view = inflate.findViewById(R.id.recycle_view);

        senderAdapter = new AfterGoodsStatusAdapter();
        recycle_view.setLayoutManager(new LinearLayoutManager(context));
        recycle_view.setAdapter(senderAdapter);


        return inflate;
    }

    /**
     * sendIndex is the row selected at first. A tap on a row moves the selection to that position.
     */
    public void initData(int sendIndex) {

        if (type == 0) {//货物状态
            tv_title.setText("货物状态");
        } else {
            tv_title.setText("退款原因");
        }
        senderAdapter.setNewData(sendWayBeans);
        senderAdapter.setClickPosition(sendIndex);
        senderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                senderAdapter.setClickPosition(position);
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
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }

            );
        }

        if (submit_bt != null) {
            submit_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (customClickListener != null) {
                        //如果数据为空，不可点击提交
                        if (senderAdapter.getData().size() <= 0) {
                            ToastUtils.showShort("暂无可选择的原因");
                            return;
                        }
                        // Every value comes from the adapter's current selection. Submit does not
                        // dismiss the dialog, so the listener has to close it if needed.
                        customClickListener.OnClickType(type, senderAdapter.getClickGoodState(), senderAdapter.getClickGoodStateDes(), senderAdapter.getClickId(), senderAdapter.getHasUploadImages());
                    }

                }
            });
        }

    }
}
