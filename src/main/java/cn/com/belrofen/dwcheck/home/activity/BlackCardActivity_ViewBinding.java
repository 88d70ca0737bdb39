/*
 * Binds the annotated view fields and click handler of BlackCardActivity to views found under a
 * root view, and clears them again. The constructor looks up each required view by id and assigns
 * it to the activity's field. It also attaches debouncing click listeners to the cart icon and the
 * back area, both forwarding to onViewClicked. unbind clears the target and its fields and
 * detaches those listeners; a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackCardActivity_ViewBinding implements Unbinder {
    private BlackCardActivity target;

    private View cartIvView;
    private View backRlView;

    public BlackCardActivity_ViewBinding(BlackCardActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must be present
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public BlackCardActivity_ViewBinding(final BlackCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the view is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XCRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImage'", ImageView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        // cart_iv is both the cartIv field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        // Kept so that unbind can remove the listener.
        cartIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
        target.mCartRl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'mCartRl'", RelativeLayout.class);
        // back_rl has no field; it serves only as a click source.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BlackCardActivity target = this.target;
        // target also marks whether bindings are live. It is set to null here, so a second unbind
        // fails instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.mHeadImage = null;
        target.mEmptyLl = null;
        target.cartIv = null;
        target.cartNumberTv = null;
        target.mCartRl = null;

        cartIvView.setOnClickListener(null);
        cartIvView = null;
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
