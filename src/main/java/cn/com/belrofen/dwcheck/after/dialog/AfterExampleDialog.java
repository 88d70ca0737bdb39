/*
 * Shows an action-sheet style dialog that holds an XBanner, a title and a confirm text whose click
 * dismisses the dialog. onCreate inflates the layout, binds the views with ButterKnife, then sizes
 * the banner and wires the click. setTitleName needs the bound title, so it works only after
 * onCreate.
 */
package cn.com.belrofen.dwcheck.after.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;

import com.stx.xhb.xbanner.XBanner;

public class AfterExampleDialog extends Dialog {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mTextView_yes)
    TextView mTextView_yes;
    private Context context;
    private String name;
    private int height;

    public AfterExampleDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
    }

    public AfterExampleDialog(Context context, int height) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.height = height;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        setContentView(R.layout.dialog_after_exmple);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Only a positive height applies here. Height 400 gives a banner that is match-parent wide
        // and 400 px tall, while the 0 from the one-argument constructor keeps the XML size.
        if (height > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            banner.setLayoutParams(layoutParams);
        }
    }

    public void setTitleName(String name) {
        this.name = name;
        mTextView_title.setText(name);
    }


    private void initEvent() {
        // Dismissing is the only action, and the confirm text passes nothing back to the caller.
        mTextView_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {

    }

    private void initService() {

    }


}
