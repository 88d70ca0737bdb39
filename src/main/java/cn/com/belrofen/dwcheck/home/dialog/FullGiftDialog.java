/*
 * Shows a list of gift entries in a bottom-sheet style dialog. The constructor stores the context
 * and the string array. onCreate inflates dialog_full, binds the views through ButterKnife, sets
 * the gift background and gives the RecyclerView an adapter built from the array. Tapping the
 * close image dismisses the dialog.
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
import cn.com.belrofen.dwcheck.home.adapter.FullGiftDialogAdapter;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

public class FullGiftDialog extends Dialog {
    private Context context;
    private String[] gifts;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public FullGiftDialog(Context context, String[] gifts)    {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context=context;
        this.gifts=gifts;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initService and initEvent do nothing, but the order of the other steps matters:
        // setContentView must come before initView, because ButterKnife.bind looks the views up in
        // the inflated layout, and initView must come before initData, which uses mRecyclerView.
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
        // FullReductionDialog uses the same dialog_full layout, so this background image is what
        // makes the two dialogs look different.
        mRelativeLayout.setBackgroundResource(R.mipmap.full_02);
    }

    private void initEvent() {
    }

    private void initData() {

        //初始化适配器；
        FullGiftDialogAdapter adapter=new FullGiftDialogAdapter(context,gifts);
        RecycleviewLinearLayoutManager linearLayoutManager=new RecycleviewLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.mImageView_close)
    public void onViewClicked(View v) {
        // The close image is the only id bound to this handler, so every click that reaches it
        // passes this check.
        if (v.getId()==R.id.mImageView_close){
            dismiss();//关闭dialog；
        }
    }
}
