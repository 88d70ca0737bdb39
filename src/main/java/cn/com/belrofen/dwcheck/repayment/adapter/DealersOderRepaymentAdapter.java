/*
 * Lists dealer orders awaiting repayment and tracks which rows the user has ticked, by adapter
 * position. Taps go through setSelectPosition, which updates a sorted list of selected positions
 * and tells the listener whether the tap completed, broke or merely changed the full selection,
 * while selectAll and cancleAll set the whole set at once. The selected positions then drive the
 * summed amount, the order number list, the overdue check and row removal, all of which index into
 * mData, so they must stay in step with the data.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOrderBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DealersOderRepaymentAdapter extends BaseQuickAdapter<DealersOrderBean, BaseViewHolder> {

    public onSelectAllListener listener;
    /**
     * Row positions currently ticked, kept in ascending order after every change; delSelect relies
     * on that order.
     */
    private ArrayList<Integer> selectArrays = new ArrayList<>();
    private boolean isShowSelectBtn;//是否处于选择状态
    private boolean isOverdue;//是否选中过逾期商品
    private boolean isSelectAll;

    public DealersOderRepaymentAdapter() {
        super(R.layout.adapter_oder_repayment_item);
    }

    public void setListener(onSelectAllListener listener) {
        this.listener = listener;
    }

    /**
     * Takes an Integer so that remove(s) removes the matching value rather than the element at
     * index s. Example: with all three rows selected, tapping row 1 drops it, clears the all flag
     * and calls cancleSelectAll; tapping it again brings the count back to 3 and calls selectAll.
     */
    public void setSelectPosition(Integer s) {
        if (selectArrays.contains(s)) {
            selectArrays.remove(s);
            if (isSelectAll) {
                isSelectAll = false;
                if (listener != null) listener.cancleSelectAll();
            } else {
                if (listener != null) listener.selectSing();
            }
        } else {
            selectArrays.add(s);
            if (!isSelectAll && isSelectAllData()) {
                isSelectAll = true;
                if (listener != null) listener.selectAll();
            } else {
                if (listener != null) listener.selectSing();
            }
        }
        Collections.sort(selectArrays);

        notifyItemChanged(s);
    }

    public void selectAll() {
        for (int i = 0; i < mData.size(); i++) {
            if (!selectArrays.contains(i)) {
                selectArrays.add(i);
            }
        }
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;
    }

    public void cancleAll() {
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    /**
     * True only when data is non-empty and the number of selected positions equals the row count,
     * which works because positions are never added twice.
     */
    public boolean isSelectAllData() {
        if (mData != null && !mData.isEmpty() && mData.size() == selectArrays.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 移除所选的数据
     */
    public void delSelect() {
        // Each earlier removal shifts later rows up by one, so the i-th sorted position is reduced
        // by i. Example: selected [1, 3, 4] removes index 1, then 3-1=2, then 4-2=2, which are the
        // original rows 1, 3 and 4.
        for (int i = 0; i < selectArrays.size(); i++) {
            remove(selectArrays.get(i) - i);
        }
        selectArrays.clear();
        isSelectAll = false;
    }

    /**
     * Returns null rather than an empty list when nothing is selected; otherwise the order numbers
     * follow ascending row order.
     */
    public List<String> getAllSelectIds() {
        if (selectArrays.isEmpty()) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < selectArrays.size(); i++) {
            ids.add(mData.get(selectArrays.get(i)).getOrderNumber().toString());
        }
        return ids;
    }

    public boolean isOverdue() {
        if (selectArrays.isEmpty()) {
            return false;
        }
        for (int i = 0; i < selectArrays.size(); i++) {
            if (Boolean.TRUE.equals(mData.get(selectArrays.get(i)).IsOverdue()))
                return true;
        }

        return false;
    }

    public void setShowSelectBtn(boolean isShowSelectBtn) {
        this.isShowSelectBtn = isShowSelectBtn;
        notifyDataSetChanged();
    }

    /**
     * Adds each selected row's future-back amount to a running total that starts at "0" and is
     * carried as the string form of each sum; no selection returns "0".
     */
    public String getCheckedNumber() {
        if (selectArrays.size() == 0) {
            return "0";
        }
        String checkedNumber = "0";
        for (int i = 0; i < selectArrays.size(); i++) {
            checkedNumber = DecimalUtils.add(checkedNumber, mData.get(selectArrays.get(i)).getFutureBackMoney()).toString();
        }
        return checkedNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealersOrderBean item) {
        helper.setText(R.id.tv_order_id, String.format("订单编号 %s", item.getOrderNumber()));
        helper.setText(R.id.tv_goods_number, Html.fromHtml(String.format("共<font color='#ff303a'>%s</font>件商品", item.getGoodsCount())));
        helper.setText(R.id.tv_total_amount, String.format("¥%s", DecimalUtils.addCommaStr(item.getFutureBackMoney())));
        helper.setText(R.id.tv_order_time, String.format("下单时间 %s", item.getOrderDate()));

        //判断是否逾期
        if (item.IsOverdue() != null && item.IsOverdue()) {
            helper.getView(R.id.tv_is_overdue).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_is_overdue).setVisibility(View.GONE);
        }
        //判断是否出库
        if (item.getOrderStatus() == 1) {
            ((ImageView) helper.getView(R.id.img_ex_stats)).setImageResource(R.drawable.ic_ex_icon);
            helper.setText(R.id.tv_ex_stats_txt, "已出库");
        } else {
            ((ImageView) helper.getView(R.id.img_ex_stats)).setImageResource(R.drawable.ic_ex_not_icon);
            helper.setText(R.id.tv_ex_stats_txt, "未出库");
        }

        ((CheckBox) helper.getView(R.id.mCheckBox_ye)).setChecked(selectArrays.contains(helper.getBindingAdapterPosition()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it stays correct
                // after rows above have been removed.
                setSelectPosition(helper.getBindingAdapterPosition());
            }
        });
        helper.getView(R.id.tv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.lookDetails(item.getOrderNumber(), item.getOrderDate());
            }
        });
    }

    public interface onSelectAllListener {
        void selectAll();

        void cancleSelectAll();

        void selectSing();

        void lookDetails(String orderNumber, String orderDate);
    }
}
