/*
 * Shows an action-sheet style dialog that lists strings through an AfterDialogAdapter, with an
 * optional title and an optional fixed list height. Callers construct it, call setContentData to
 * build the adapter from the strings, click listener, default string and refund detail, then show
 * it. onCreate inflates the layout, binds the views with ButterKnife and attaches that adapter.
 * setTitleName and setLayoutParams touch bound views, so they work only after onCreate.
 */
package cn.com.belrofen.dwcheck.after.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.adapter.AfterDialogAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;

import java.util.List;

public class AfterDialog extends Dialog {

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    private Context context;
    private String name;
    /**
     * Fixed list height in pixels. It stays 0 with the shorter constructors, which keeps the
     * layout's own height.
     */
    private int height;

    private AfterDialogAdapter afterDialogAdapter;

    private RefundDetailBean orderBeans;//订单详情信息

    public AfterDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
    }

    public AfterDialog(Context context, RefundDetailBean orderBeans) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.orderBeans = orderBeans;
    }

    public AfterDialog(Context context, String name, RefundDetailBean orderBeans) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.name = name;
        this.orderBeans = orderBeans;

    }

    public AfterDialog(Context context, RefundDetailBean orderBeans, int height) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.orderBeans = orderBeans;
        this.height = height;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        // initService runs before setContentView and the bind call, so no bound view exists yet at
        // that point.
        setContentView(R.layout.dialog_after);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Only a positive height replaces the list's layout params. For height 600 the list
        // becomes match-parent wide and exactly 600 px tall, while 0 or less leaves the XML size.
        if (height > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Attaches whatever adapter setContentData created. If setContentData was not called
        // before the dialog was first shown, this is null and the list stays empty.
        recyclerView.setAdapter(afterDialogAdapter);
        if (name != null) {
            mTextView_title.setText(name);
        }
    }

    public void setTitleName(String name) {
        this.name = name;
        mTextView_title.setText(name);
    }

    public void setLayoutParams(RecyclerView.LayoutParams layoutParams) {
        recyclerView.setLayoutParams(layoutParams);
    }


    private void initEvent() {

    }

    private void initData() {

    }

    private void initService() {

    }

    public void setContentData(List<String> stringList, AfterDialogAdapter.OnItemClickListener onItemClickListener,String rTurnReason) {
        // A new adapter is built on every call, but initView attaches one only once, so a call
        // after onCreate does not reach the visible list.
        this.afterDialogAdapter = new AfterDialogAdapter(context);
        afterDialogAdapter.setData(stringList);
        afterDialogAdapter.setOrderInfo(orderBeans);
        afterDialogAdapter.setDefaultStr(rTurnReason);
        afterDialogAdapter.setAfterItemListener(onItemClickListener);

    }
}
