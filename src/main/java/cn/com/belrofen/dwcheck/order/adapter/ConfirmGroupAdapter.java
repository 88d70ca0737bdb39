/*
 * Shows each valid cart group as a titled card that holds a nested goods list, flattened from the
 * group's carts. A group with three or more goods starts collapsed to its first two and gets a
 * toggle row. expandedState remembers each group's choice under a key built from the group, so the
 * choice survives row recycling and rebinding. The nested OrderGoodsAdapter is created once per
 * row view and is handed the shared dialogClickListener on every bind.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.listener.DialogClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmGroupAdapter  extends BaseQuickAdapter<ShoppingCartResultNew.ValidGroup, BaseViewHolder> {
    /**
     * Passed to every nested goods adapter on each bind. A listener set after the rows have bound
     * only reaches them when they bind again.
     */
    private DialogClickListener dialogClickListener;

    /** 分组展开状态：key=分组键，value=是否展开。重绑定时以此为准 */
    private final Map<String, Boolean> expandedState = new HashMap<>();

    public ConfirmGroupAdapter() {
        super(R.layout.adapter_confirm_group_item);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartResultNew.ValidGroup item) {
        helper.setText(R.id.title_name_tv, item.getGroupTypeDesc());
        RelativeLayout openCloseRl = helper.getView(R.id.open_close_rl);
        TextView upDownTv = helper.getView(R.id.up_down_tv);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A recycled row view already carries its nested adapter and layout manager, so both are
        // created only the first time this view binds and are reused afterwards.
        OrderGoodsAdapter adapter = (OrderGoodsAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new OrderGoodsAdapter(helper.itemView.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        // Copied into a second local so the click lambda below can capture it; adapter itself is
        // reassigned above and so cannot be captured.
        OrderGoodsAdapter listAdapter = adapter;
        listAdapter.setDialogClickListener(dialogClickListener);

        // Goods from every cart in the group are concatenated in order. Null cart lists and null
        // goods lists are skipped, so a group with none of either yields an empty list.
        List<CommentBean.GoodsBean> sourceList = new ArrayList<>();
        if (item.getValidCartList() != null) {
            for (ShoppingCartResultNew.ValidCart cart : item.getValidCartList()) {
                if (cart.getGoodsList() != null) {
                    sourceList.addAll(cart.getGoodsList());
                }
            }
        }

        // With zero, one or two goods there is nothing to hide. The toggle is hidden and its old
        // listener removed, so a recycled view cannot toggle a different group.
        if (sourceList.size() < 3) {
            openCloseRl.setVisibility(View.GONE);
            openCloseRl.setOnClickListener(null);
            listAdapter.setNewData(sourceList);
            return;
        }

        openCloseRl.setVisibility(View.VISIBLE);
        // A group that has never been toggled starts collapsed, because isExpanded treats a
        // missing key as false.
        final String groupKey = buildGroupKey(item, sourceList);
        boolean expanded = isExpanded(groupKey);
        upDownTv.setText(expanded ? "收起△" : "全部展开▽");
        listAdapter.setNewData(expanded ? sourceList : hideListOf(sourceList));

        // The listener reads the stored state again at click time rather than using expanded, so
        // repeated clicks alternate. For example, the first click stores true and shows all goods,
        // and the second stores false and shows only the first two.
        openCloseRl.setOnClickListener(v -> {
            boolean nowExpanded = isExpanded(groupKey);
            expandedState.put(groupKey, !nowExpanded);
            upDownTv.setText(!nowExpanded ? "收起△" : "全部展开▽");
            listAdapter.setNewData(!nowExpanded ? sourceList : hideListOf(sourceList));
        });
    }

    /**
     * A missing key counts as collapsed, and the null check avoids unboxing a null Boolean.
     */
    private boolean isExpanded(String key) {
        Boolean v = expandedState.get(key);
        return v != null && v;
    }

    /**
     * Returns a new list of at most the first two entries, copied out of subList so the result is
     * not a view over the full list.
     */
    private static List<CommentBean.GoodsBean> hideListOf(List<CommentBean.GoodsBean> full) {
        return new ArrayList<>(full.subList(0, Math.min(2, full.size())));
    }

    /** 分组类型 + 分组名 + 首条商品 id 构成分组键 */
    private static String buildGroupKey(ShoppingCartResultNew.ValidGroup group, List<CommentBean.GoodsBean> sourceList) {
        // A null type or description becomes empty text. For example, type T, description D and
        // first goods id G give "T|D|G". Two groups with the same type, description and first
        // goods id share one expanded state.
        StringBuilder sb = new StringBuilder();
        sb.append(group.getGroupType() == null ? "" : group.getGroupType());
        sb.append('|').append(group.getGroupTypeDesc() != null ? group.getGroupTypeDesc() : "");
        // When there is no non-null first goods entry, the key ends after the description.
        if (!sourceList.isEmpty() && sourceList.get(0) != null) {
            sb.append('|').append(sourceList.get(0).getGoodsId());
        }
        return sb.toString();
    }

}
