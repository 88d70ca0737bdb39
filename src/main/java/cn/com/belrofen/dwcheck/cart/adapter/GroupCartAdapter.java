/*
 * Adapts a list of valid cart groups to the GroupRecyclerAdapter base, supplying a holder type for
 * each group's title, its goods rows and its bottom summary. The base receives the group list in
 * the constructor, and again through update in setData. This class answers only how many goods a
 * group has and how each holder is inflated. The three bind callbacks leave holders as inflated,
 * and the two listener setters only store their references.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.listener.AddsubItemClickListener;
import cn.com.belrofen.dwcheck.cart.listener.ShoppingCartItemListener;
import cn.com.belrofen.dwcheck.view.adapter.GroupRecyclerAdapter;

import java.util.List;

public class GroupCartAdapter extends GroupRecyclerAdapter<ShoppingCartResultNew.ValidGroup, GroupCartAdapter.GroupHolder, GroupCartAdapter.ChildHolder, GroupCartAdapter.GroupBottomHolder> {

    /**
     * Kept alongside the list given to the base class; setData replaces both together.
     */
    List<ShoppingCartResultNew.ValidGroup> validCartList;
    private final int TYPE_NORMAL = 0;
    private final int TYPE_GIFT = 1;
    Context context;
    private ShoppingCartItemListener mShoppingCartItemListener;
    private AddsubItemClickListener mAddsubItemClickListener;

    public GroupCartAdapter(Context context, List<ShoppingCartResultNew.ValidGroup> validCartList) {
        super(validCartList);
        this.validCartList = validCartList;
        this.context = context;
    }

    public void setShoppingCartItemListener(ShoppingCartItemListener mShoppingCartItemListener) {
        this.mShoppingCartItemListener = mShoppingCartItemListener;
    }

    public void setAddsubItemClickListener(AddsubItemClickListener addsubItemClickListener){
        this.mAddsubItemClickListener = addsubItemClickListener;
    }


    /**
     * update receives the new groups before notifyDataSetChanged asks RecyclerView to redraw.
     */
    public void setData(List<ShoppingCartResultNew.ValidGroup> validCartList){
        this.validCartList = validCartList;
        update(validCartList);
        notifyDataSetChanged();
    }

    @Override
    protected GroupHolder onCreateGroupViewHolder(ViewGroup parent) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView. The child and bottom holders use the
        // same pattern.
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_group_title_item, parent, false));
    }

    @Override
    protected ChildHolder onCreateChildViewHolder(ViewGroup parent) {
        return new ChildHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_goods_view, parent, false));
    }

    @Override
    protected GroupBottomHolder onCreateBottomViewHolder(ViewGroup parent) {
        return new GroupBottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_bottom_item_view, parent, false));
    }

    @Override
    protected int getChildCount(ShoppingCartResultNew.ValidGroup group) {
        // A group whose valid cart list is null counts as having no goods; a list of 3 gives 3
        // child rows.
        return group.getValidCartList() == null ? 0 : group.getValidCartList().size();

    }

    @Override
    protected void onBindGroupViewHolder(GroupHolder holder, int position) {

    }
    @Override
    protected void onBindChildViewHolder(ChildHolder holder, int groupPosition, int childPosition) {
    }

    @Override
    protected void onCreateBottomViewHolder(GroupBottomHolder holder, int groupPosition) {

    }

    /**
     * Only the checkbox frame, the checkbox and the title are looked up from
     * cart_group_title_item.
     */
    public static class GroupHolder extends RecyclerView.ViewHolder {

        LinearLayout starting_price_view;
        TextView min_buy_price,group_title;
        FrameLayout check_ck_view;
        CheckBox check_box_child;

        public GroupHolder(View itemView) {
            super(itemView);
            check_ck_view = itemView.findViewById(R.id.check_ck_view);
            check_box_child = itemView.findViewById(R.id.check_box_child);
            group_title = itemView.findViewById(R.id.group_title);
        }
    }

    /**
     * Declared as an inner class, so each ChildHolder keeps a reference to its enclosing adapter,
     * unlike the two static holders.
     */
    public class ChildHolder extends RecyclerView.ViewHolder {

        public ChildHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GroupBottomHolder extends RecyclerView.ViewHolder {

        TextView amount, total;

        public GroupBottomHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.amount);
            total = itemView.findViewById(R.id.total);
        }
    }
}
