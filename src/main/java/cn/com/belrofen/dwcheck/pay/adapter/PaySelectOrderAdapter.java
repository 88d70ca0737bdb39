/*
 * Lists PaySelectOrderBean orders for multiple selection. Enabled orders show a checkbox in black;
 * disabled ones are greyed, show the icon_yfk image instead and ignore taps. Selection state lives
 * in each bean's checked flag: a tap on an enabled row flips it, reports the change to the
 * listener and rebinds only that row.
 */
package cn.com.belrofen.dwcheck.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.pay.bean.PaySelectOrderBean;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 描述：订单选择适配器
 */
public class PaySelectOrderAdapter extends BaseQuickAdapter<PaySelectOrderBean, QuickViewHolder> {

    /**
     * Optional. When it is null, taps still toggle the bean's flag but nothing is reported.
     */
    private OnOrderSelectListener listener;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_pay_select_order, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PaySelectOrderBean item) {

        // A null item returns early, so the holder keeps whatever it showed from its previous
        // bind.
        if (item == null) return;
        TextView titleTv = (TextView) holder.getView(R.id.tv_title);
        TextView priceTv = (TextView) holder.getView(R.id.tv_price);
        ImageView ivYfk = (ImageView) holder.getView(R.id.icon_yfk);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_order);

        titleTv.setText(item.getTitle());
        priceTv.setText(item.getPrice());
        checkBox.setChecked(item.isChecked());

        // 根据是否可用设置颜色和状态
        int color = item.isEnabled() ? ContextCompat.getColor(getContext(), R.color.black) :
                ContextCompat.getColor(getContext(), R.color.c_9);
        titleTv.setTextColor(color);
        priceTv.setTextColor(color);

        // 根据是否可用显示/隐藏控件
        if (item.isEnabled()) {
            ivYfk.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            ivYfk.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }

        // item点击事件
        holder.itemView.setOnClickListener(v -> {
            // Taps on disabled orders change nothing and fire no callback.
            if (!item.isEnabled()) return;
            boolean isChecked = !item.isChecked();
            item.setChecked(isChecked);
            if (listener != null) {
                // position is the one captured at this bind. type comes from the bean, so the
                // receiver can tell kinds of order apart without looking at the list.
                listener.onOrderSelect(position, item.getType(), isChecked);
            }
            // Rebinding the row redraws the checkbox from the bean's new flag.
            notifyItemChanged(position);
        });
    }

    /**
     * 设置选择监听
     */
    public void setOnOrderSelectListener(OnOrderSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选择监听回调
     */
    public interface OnOrderSelectListener {
        void onOrderSelect(int position, int type, boolean isChecked);
    }
}
