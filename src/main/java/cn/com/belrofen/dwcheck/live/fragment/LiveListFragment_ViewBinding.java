/*
 * Connects LiveListFragment to its inflated layout. The constructor looks up each required view by
 * id in source and stores seven of them in the fragment's fields. It also attaches debounced click
 * listeners to four views, and all four forward to the fragment's single onClick(View). The four
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * later. unbind must follow the constructor and may run once: it clears the fragment's view fields
 * and the listeners, and a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private LiveListFragment target;

    /**
     * Clickable views are held here because tv_gz, rl_shopping and rl_more have no field on the
     * target, yet unbind still needs them to remove their listeners.
     */
    private View backRlView;
    private View tvGzView;
    private View rlShoppingView;
    private View rlMoreView;

    public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source. The description string names
        // the field and method that needed it, for the error message.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'mRlBack' and method 'onClick'");
        target.mRlBack = Utils.castView(view, R.id.back_rl, "field 'mRlBack'", RelativeLayout.class);
        backRlView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onClick once. All four listeners call the same onClick, which must tell them
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
        target.mTvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
        target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
        target.mRvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'mRvLive'", RecyclerView.class);
        target.mSR = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSR'", SmartRefreshLayout.class);
        // Stored as a plain View with no cast, so a view of any type with this id is accepted.
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        // Bound only for its click: the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_gz, "method 'onClick'");
        tvGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopping, "method 'onClick'");
        rlShoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
        rlMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LiveListFragment target = this.target;
        // target doubles as the bound flag, so unbinding twice fails here before anything is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRlBack = null;
        target.mTvTitle = null;
        target.mTvShopNum = null;
        target.img_test = null;
        target.mRvLive = null;
        target.mSR = null;
        target.mFakeStatusBar = null;

        // Removing the listeners drops the views' references, through the anonymous listeners, to
        // the unbound fragment.
        backRlView.setOnClickListener(null);
        backRlView = null;
        tvGzView.setOnClickListener(null);
        tvGzView = null;
        rlShoppingView.setOnClickListener(null);
        rlShoppingView = null;
        rlMoreView.setOnClickListener(null);
        rlMoreView = null;
    }
}
