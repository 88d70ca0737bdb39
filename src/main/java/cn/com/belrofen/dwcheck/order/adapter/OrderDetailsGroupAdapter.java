/*
 * Shows an order's goods grouped by type, and each group row holds its own nested list of
 * OrderItemDetailAdapter rows. setOnline chooses which group types setNewData keeps, so it must be
 * called before the data is set. convert then builds a fresh nested adapter for each bound group
 * and wires up its expand/collapse toggle. isClose is a single flag for the whole adapter, so
 * toggling one group changes what every group shows the next time it is bound.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;
import cn.com.belrofen.dwcheck.order.interfaces.ItemClickListener;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsGroupAdapter extends BaseQuickAdapter<OrderDetailBean.orderDetailsGroup, BaseViewHolder> {
    private ItemClickListener dialogClickListener;
    /**
     * When true, groups show their full list with the "收起" caption; when false, collapsible groups
     * show only their first two items.
     */
    private boolean isClose = false;
 private boolean IsOnline=true;

    public OrderDetailsGroupAdapter() {
        super(R.layout.adapter_order_details_group_item);
    }

    public void setDialogClickListener(ItemClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    @Override
    public void setNewData(List<OrderDetailBean.orderDetailsGroup> data) {
      // Online keeps only "OTHER_MEDICINE" and "CHINESE_MEDICINE" groups, and offline keeps only
      // "SPECIAL" and "COLD"; any other group type is dropped. Example: online with groups COLD
      // and CHINESE_MEDICINE passes just the second to the base adapter.
      List<OrderDetailBean.orderDetailsGroup>mData=new ArrayList<>();
      if(IsOnline){
          for(int i=0;i<data.size();i++){
              if(data.get(i).getGroupType().equals("OTHER_MEDICINE")||data.get(i).getGroupType().equals("CHINESE_MEDICINE")){
                  mData.add(data.get(i));
              }
          }
      }else{
          for(int i=0;i<data.size();i++){
              if(data.get(i).getGroupType().equals("SPECIAL")||data.get(i).getGroupType().equals("COLD")){
                  mData.add(data.get(i));
              }
          }

      }
        super.setNewData(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.orderDetailsGroup item) {
        helper.setText(R.id.title_name_tv, item.getGroupTypeDesc());
        RelativeLayout openCloseRl = helper.getView(R.id.open_close_rl);
        TextView textView = helper.getView(R.id.up_down_tv);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new nested adapter is made on every bind, so a listener set later reaches only the
        // groups bound after that call.
        OrderItemDetailAdapter orderItemDetailAdapter = new OrderItemDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        recyclerView.setAdapter(orderItemDetailAdapter);
        if (dialogClickListener != null) {
            orderItemDetailAdapter.setDialogClickListener(dialogClickListener);
        }

        //折叠时只显示前两条，展开时显示全部
        List orderItemDetailList = new ArrayList<>();
        List orderAllItemDetailList = new ArrayList<>();
        if (item.getOrderDetailsList() != null && item.getOrderDetailsList().size() > 0) {
            orderAllItemDetailList.addAll(item.getOrderDetailsList());
            // Example: five items show the toggle and, while collapsed, the first two items; two
            // items show both and hide the toggle. subList returns a view backed by the full list.
            if (orderAllItemDetailList.size() >= 3) {
                openCloseRl.setVisibility(View.VISIBLE);
                orderItemDetailList = orderAllItemDetailList.subList(0,2);
                orderItemDetailAdapter.setNewData(isClose ? orderAllItemDetailList : orderItemDetailList);
            } else {
                orderItemDetailAdapter.setNewData(orderAllItemDetailList);
                openCloseRl.setVisibility(View.GONE);
            }
        }
        if (isClose) {
            upDownView(textView, "收起", R.drawable.icon_arrow_up);
        } else {
            upDownView(textView, "全部展开", R.drawable.icon_arrow_down);
        }
        List finalOrderItemDetailList = orderItemDetailList;
        // The click flips the shared isClose and swaps the nested data directly, without rebinding
        // the group row.
        openCloseRl.setOnClickListener(v -> {
            if (isClose) {
                upDownView(textView, "全部展开", R.drawable.icon_arrow_down);
                orderItemDetailAdapter.setNewData(finalOrderItemDetailList);
                isClose = false;
            } else {
                upDownView(textView, "收起", R.drawable.icon_arrow_up);
                orderItemDetailAdapter.setNewData(orderAllItemDetailList);
                isClose = true;
            }
        });
    }

    /**
     * setBounds is needed because setCompoundDrawables draws with the drawable's existing bounds,
     * and without them the arrow would have zero size.
     */
    private void upDownView(TextView textView, String upDown, int resId) {
        textView.setText(upDown);
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        textView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 5));
    }
}
