/*
 * Each row is one valid cart group: a title plus a nested list driven by a new
 * LiveOrderGoodsAdapter. The goods of all carts in the group are merged into one list. When a
 * group has three or more goods, only the first two show until the row's toggle expands them, and
 * the next tap collapses them again. A DialogClickListener set on this adapter is passed to each
 * nested adapter at bind time.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.listener.DialogClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveConfirmGroupAdapter extends BaseQuickAdapter<ShoppingCartResultNew.ValidGroup, BaseViewHolder> {


    /**
     * Applied only to nested adapters created after it is set, since each bind hands it to a fresh
     * LiveOrderGoodsAdapter.
     */
    private DialogClickListener dialogClickListener;

    public LiveConfirmGroupAdapter() {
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
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter and layout manager are made on every bind, so no list state carries
        // over from the row's previous group.
        LiveOrderGoodsAdapter adapter = new LiveOrderGoodsAdapter(helper.itemView.getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        mRecyclerView.setAdapter(adapter);
        if(dialogClickListener != null)
        {
            adapter.setDialogClickListener(dialogClickListener);
        }
        List hide = new ArrayList<>();
        List open = new ArrayList<>();
        // With a null or empty cart list both lists stay empty, and the toggle is hidden.
        if(item.getValidCartList()!=null && item.getValidCartList().size()>0) {
            for (ShoppingCartResultNew.ValidCart validCart:item.getValidCartList()) {
                open.addAll(validCart.getGoodsList());
            }
            // With five goods the collapsed view shows indices 0 and 1 and the toggle appears.
            // With two goods both show and the toggle stays hidden.
            if (open.size() >= 3) {
                openCloseRl.setVisibility(View.VISIBLE);
                // subList returns a view over open, not a copy. open is not changed after this
                // point.
                hide = open.subList(0, 2);
                adapter.setHideList(hide);
            } else {
                adapter.setHideList(open);
                openCloseRl.setVisibility(View.GONE);
            }
            // Matches the collapsed state that the new rowClose flag below starts in.
            upDownTv.setText("全部展开▽");
        } else {
            openCloseRl.setVisibility(View.GONE);
        }

        // These copies exist because the click lambda can only capture effectively final locals.
        List finalHide = hide;
        List finalOpen = open;
        // A one-element array lets the lambda flip the flag. Each bind creates a fresh flag, so
        // expand state is not kept when a row is rebound.
        boolean[] rowClose = {false};
        // Each click swaps between the collapsed and full lists and flips this row's flag.
        openCloseRl.setOnClickListener((v) -> {
            if (rowClose[0]) {
                upDownTv.setText("全部展开▽");
                adapter.setHideList(finalHide);
                rowClose[0] = false;
            } else {
                upDownTv.setText("收起△");
                adapter.setOpenList(finalOpen);
                rowClose[0] = true;
            }
        });
    }

}
