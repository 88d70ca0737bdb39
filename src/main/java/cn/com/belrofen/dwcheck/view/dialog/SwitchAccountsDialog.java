/*
 * A full-width bottom dialog at 45% of the screen height that lists AccountResult entries. A tap
 * on a row reports its position. onCreateView only inflates the layout and finds the views.
 * initView then builds the adapter, divider and click handling, so callers must call setList and
 * show the dialog before initView. The close icon and the cancel text both just dismiss.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dwcheck.order.adapter.SwitchAccountOrderAdapter;
import cn.com.belrofen.dwcheck.view.RecycleViewDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

public class SwitchAccountsDialog extends BottomBaseDialog<SwitchAccountsDialog> {

    ImageView close_share;
    RecyclerView rv_more_store;
    TextView tv_cancel;
    List<AccountResult> list;

    private Context context;
    private boolean middlePackage;

    private SwitchAccountOrderAdapter mSwitchAccountOrderAdapter;

    private SelectedStoreListener customClickListener;

    public SwitchAccountsDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only the reference is stored; the rows come from it when initView runs.
     */
    public void setList(List<AccountResult> list){
        this.list  = list;
    }

    public void setSelectedStoreListener(SelectedStoreListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1.00f);
        heightScale(0.45f);
        View view = View.inflate(context, R.layout.dialog_switch_accounts, null);
        close_share = view.findViewById(R.id.close_share);
        rv_more_store = view.findViewById(R.id.rv_more_store);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        return view;
    }

    /**
     * This needs rv_more_store from onCreateView. Each call adds another divider decoration and
     * replaces the adapter.
     */
    public void initView() {

        mSwitchAccountOrderAdapter = new SwitchAccountOrderAdapter();
        rv_more_store.setLayoutManager(new LinearLayoutManager(context));
        rv_more_store.setAdapter(mSwitchAccountOrderAdapter);
        rv_more_store.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.ps_color_e)));
        // Positions reported on click are indexes into the list given to setList.
        mSwitchAccountOrderAdapter.setNewData(list);
        mSwitchAccountOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There is no null check here, so the listener must be set before any row can be
                // tapped.
                customClickListener.onClickType(position);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void setUiBeforShow() {

        // Both views are null until onCreateView has run, and then the listener is not attached.
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    public interface SelectedStoreListener {
        void onClickType(int type);
    }

}
