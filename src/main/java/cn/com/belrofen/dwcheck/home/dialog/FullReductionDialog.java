/*
 * Shows a list of reduction entries in the same dialog_full layout as the gift dialog. The
 * constructor keeps the context and the array. onCreate inflates the layout, binds the views with
 * ButterKnife, applies the reduction background and fills the RecyclerView through
 * FullReductionDialogAdapter. A click on the close image ends the dialog.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.adapter.FullReductionDialogAdapter;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

public class FullReductionDialog extends Dialog {
    private Context context;
    private String[] reductions;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public FullReductionDialog(Context context, String[] reductions) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.reductions = reductions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order is required: the layout must be inflated before ButterKnife.bind can find
        // mRelativeLayout and mRecyclerView, and both views must be bound before initData touches
        // the list; initService and initEvent are empty.
        initService();
        //设置Dialog布局；
        setContentView(R.layout.dialog_full);
        //初始化布局相关；
        initView();
        //初始化事件监听；
        initEvent();
        //初始化数据；
        initData();
    }

    private void initService() {
    }

    private void initView() {
        ButterKnife.bind(this);
        // This background image is the only visual difference from FullGiftDialog, which shares
        // the layout.
        mRelativeLayout.setBackgroundResource(R.mipmap.full_01);
    }

    private void initEvent() {
    }

    private void initData() {

        //初始化适配器；
        FullReductionDialogAdapter adapter=new FullReductionDialogAdapter(context,reductions);
        RecycleviewLinearLayoutManager linearLayoutManager=new RecycleviewLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.mImageView_close)
    public void onViewClicked(View v) {
        // Only mImageView_close is wired to this method, so the id test always matches for clicks
        // routed here.
        if (v.getId()==R.id.mImageView_close){
            dismiss();//关闭dialog；
        }
    }
}
