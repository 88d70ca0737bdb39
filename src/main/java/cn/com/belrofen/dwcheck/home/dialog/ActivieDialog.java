/*
 * Dialog that shows a caller-supplied View inside mLinearLayout_active, using the
 * ActionSheetDialogStyle_NoBackground style, with a close image that dismisses it. onCreate sets
 * the layout, binds the views, then adds the supplied view to the layout.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;

public class ActivieDialog extends Dialog{
    private Context context;
    @BindView(R.id.mLinearLayout_active)
    LinearLayout mLinearLayout_active;
    private View view;

    /**
     * The supplied view is only stored here; it is added when onCreate runs.
     */
    public ActivieDialog(Context context, View view) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        // Must come before initView, because binding looks up views in the window's decor view and
        // the required lookups throw if the layout is not set yet.
        this.setContentView(R.layout.dialog_active);
        initView();
        initEvent();
        // Runs after binding, since mLinearLayout_active stays null until ButterKnife.bind fills
        // it.
        initData();
    }

    private void initService() {
    }

    private void initView() {
        ButterKnife.bind(this);
    }


    private void initData() {
        // Android throws IllegalStateException if the supplied view already has a parent.
        mLinearLayout_active.addView(view);
    }

    private void initEvent() {
    }


    @OnClick({R.id.mImageView_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImageView_close:
                dismiss();
                break;
        }
    }
}
