/*
 * Binds views from the activity's layout into NewTrialHomeActivity's fields and sends clicks on
 * six of those views to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under a source view, which by default is the window's decor
 * view, and casts it to the field's type. For each clickable view it keeps the view in a private
 * field and attaches a debouncing click listener. unbind may be called only once; it clears the
 * activity's fields and removes the listeners through the kept views.
 */
package cn.com.belrofen.dwcheck.newTrial.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The target field stays non-null from construction until unbind, and unbind relies on that to
 * detect a second call.
 */
public class NewTrialHomeActivity_ViewBinding implements Unbinder {
    private NewTrialHomeActivity target;

    /**
     * Each of these six fields holds one view that received a click listener. They exist only so
     * unbind can remove the listener and drop the reference.
     */
    private View view2131298248;
    private View view2131298243;
    private View view2131297421;
    private View view2131297666;
    private View view2131297155;
    private View view2131297705;

    /**
     * Looks views up from the window's decor view, so the activity's content view must already be
     * set; otherwise the required lookups throw.
     */
    public NewTrialHomeActivity_ViewBinding(NewTrialHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when the id is missing under source, and the description string
     * names the field or method in that error. castView throws if the view is not of the requested
     * class.
     */
    public NewTrialHomeActivity_ViewBinding(final NewTrialHomeActivity target, View source) {
        this.target = target;

        View view;
        // All six listeners call the same onViewClicked, which has to tell the views apart from
        // the View it is passed, for example by its id.
        view = Utils.findRequiredView(source, R.id.free_consultation, "field 'free_consultation' and method 'onViewClicked'");
        target.free_consultation = Utils.castView(view, R.id.free_consultation, "field 'free_consultation'", RelativeLayout.class);
        view2131298248 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart' and method 'onViewClicked'");
        target.mRelativeLayout_cart = Utils.castView(view, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
        view2131298243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.cart_iv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cart_iv'", ImageView.class);
        target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_top_bg, "field 'img_top_bg' and method 'onViewClicked'");
        target.img_top_bg = Utils.castView(view, R.id.img_top_bg, "field 'img_top_bg'", ImageView.class);
        view2131297421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_button, "field 'search_button' and method 'onViewClicked'");
        target.search_button = Utils.castView(view, R.id.search_button, "field 'search_button'", RelativeLayout.class);
        view2131297666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_rules_button = Utils.findRequiredViewAsType(source, R.id.tv_rules_button, "field 'tv_rules_button'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_map, "field 'll_map' and method 'onViewClicked'");
        target.ll_map = Utils.castView(view, R.id.ll_map, "field 'll_map'", LinearLayout.class);
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_map = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tv_map'", TextView.class);
        target.trial_recyclerView = Utils.findRequiredViewAsType(source, R.id.trial_recyclerView, "field 'trial_recyclerView'", RecyclerView.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.title_name_tv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'title_name_tv'", TextView.class);
        // back_rl is bound only for clicks: no activity field receives it, so only the private
        // view field refers to it.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view2131297705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is copied to a local and then nulled before any clearing, so a repeated call
        // throws IllegalStateException instead of running again.
        NewTrialHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields gets null.
        target.free_consultation = null;
        target.mRelativeLayout_cart = null;
        target.cart_iv = null;
        target.cart_number_tv = null;
        target.img_top_bg = null;
        target.search_button = null;
        target.mSmartRefreshLayout = null;
        target.tv_rules_button = null;
        target.ll_map = null;
        target.tv_map = null;
        target.trial_recyclerView = null;
        target.edit_search = null;
        target.title_name_tv = null;

        // Removing the listeners stops the views from holding the anonymous listeners, and each
        // listener refers to the activity.
        view2131298248.setOnClickListener(null);
        view2131298248 = null;
        view2131298243.setOnClickListener(null);
        view2131298243 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
        view2131297666.setOnClickListener(null);
        view2131297666 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131297705.setOnClickListener(null);
        view2131297705 = null;
    }
}
