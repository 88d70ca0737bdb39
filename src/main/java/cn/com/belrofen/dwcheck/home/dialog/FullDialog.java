/*
 * Shows a dialog with an optional limit row, a tab label and a list built from a comma-separated
 * description, and closes when the close icon is tapped. The three strings are stored by the
 * constructor and applied in initData after onCreate has inflated dialog_full_bt and bound the
 * views.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.adapter.StringAdapter;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

public class FullDialog extends Dialog {
    private Context context;

    @BindView(R.id.mRecyclerView_desc)
    RecyclerView mRecyclerView_desc;
    @BindView(R.id.mTextView_tab)
    TextView mTextView_tab;
    @BindView(R.id.mTextView_limit)
    TextView mTextView_limit;
    @BindView(R.id.mLinearLayout_01)
    LinearLayout mLinearLayout_01;

    private String desc;
    private String tab;
    private String limit;

    public FullDialog(Context contex, String desc, String tab, String limit) {
        super(contex, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = contex;
        this.desc = desc;
        this.tab = tab;
        this.limit = limit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        setContentView(R.layout.dialog_full_bt);
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        ButterKnife.bind(this);
    }


    /**
     * An empty or null limit hides the whole row. An empty or null description hides the tab label
     * and leaves the list without an adapter. Otherwise every comma-separated piece becomes one
     * row: "a,b,c" gives three rows, and "a,b," gives two, because split drops trailing empty
     * strings.
     */
    private void initData() {
        if (!TextUtils.isEmpty(limit)) {
            mLinearLayout_01.setVisibility(View.VISIBLE);
            mTextView_limit.setText(limit);
        } else {
            mLinearLayout_01.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(desc)) {
            mTextView_tab.setVisibility(View.GONE);
        } else {
            // The tab text is set only when desc is non-empty, so a tab given with an empty desc
            // is never shown.
            mTextView_tab.setText(tab);
            String[] strings = desc.split(",");
            StringAdapter mStringAdapter = new StringAdapter(context, strings);
            RecycleviewLinearLayoutManager layoutManager = new RecycleviewLinearLayoutManager(context);
            mRecyclerView_desc.setLayoutManager(layoutManager);
            mRecyclerView_desc.setAdapter(mStringAdapter);
        }
    }


    private void initEvent() {
    }

    private void initService() {
    }


    /**
     * Only the close icon is wired to this handler, and the switch keeps the same shape as
     * CustomerDialog's handler.
     */
    @OnClick(R.id.mImageView_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImageView_close:
                dismiss();
                break;
        }
    }
}
