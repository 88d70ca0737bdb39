/*
 * Binds LiveShoppingActivity's views to its fields and routes clicks on thirteen views to one
 * handler. The constructor looks up each view by resource id in a root view and stores it in a
 * field of the target. For clickable views it attaches a debounced listener and keeps the view in
 * a view7f… field. Binding must run after the activity's layout is in place, because every lookup
 * is required. unbind() reverses all of this, and it may be called only once.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveShoppingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), which treats null as "already cleared"; the
     * anonymous listeners capture the constructor parameter instead of this field.
     */
    private LiveShoppingActivity target;

    /**
     * Each field holds one clickable view so unbind() can detach its listener; there is one field
     * per listener set in the constructor, thirteen in all, including back_rl, which has no field
     * on the target.
     */
    private View view7f0901e8;
    private View view7f0905b2;
    private View view7f090360;
    private View view7f09025d;
    private View view7f09024a;
    private View view7f090414;
    private View view7f0909a7;
    private View view7f0906de;
    private View view7f09062d;
    private View view7f0901e4;
    private View view7f090b4c;
    private View view7f0906b2;
    private View view7f0a00c1;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the first required lookup throws.
     */
    public LiveShoppingActivity_ViewBinding(LiveShoppingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it; views are looked up in
     * source, and their order here matters only for which missing id is reported first.
     */
    public LiveShoppingActivity_ViewBinding(final LiveShoppingActivity target, View source) {
        this.target = target;

        View view;
        //编辑
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onViewClicked'");
        // castView throws IllegalStateException quoting the description string when the view found
        // is not a TextView; the other castView and findRequiredViewAsType calls check their types
        // the same way.
        target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
        // Kept so unbind() can call setOnClickListener(null) on this exact view.
        view7f0905b2 = view;
        // ButterKnife's DebouncingOnClickListener drops a click on any of its listeners until a
        // re-enable step posted after the previous click has run, so quick taps on two of these
        // views do not both reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All thirteen listeners call the same onViewClicked with the clicked view, so
                // that method must tell them apart, for example by id.
                target.onViewClicked(clickedView);
            }
        });

        //列表
        target.mRecyclerView_valid = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_valid, "field 'mRecyclerView_valid'", RecyclerView.class);

        // priceLl is only stored and gets no listener; the other findRequiredViewAsType calls
        // likewise bind views only for display or state.
        target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);

        //去凑单
        view = Utils.findRequiredView(source, R.id.remove_tv, "field 'removeTv' and method 'onViewClicked'");
        target.removeTv =Utils.castView(view, R.id.remove_tv, "field 'removeTv'", TextView.class);
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // submit is bound as a field only, with no click listener here.
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);//结算
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.allIv = Utils.findRequiredViewAsType(source, R.id.all_iv, "field 'allIv'", ImageView.class);
        // The click listener goes on the allRl container, not on the allIv image bound just above.
        view = Utils.findRequiredView(source, R.id.all_rl, "field 'allRl' and method 'onViewClicked'");
        target.allRl = Utils.castView(view, R.id.all_rl, "field 'allRl'", LinearLayout.class);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // priceTwoBt, showOne and showTwo are display-only, while showThree, a Button, is the
        // clickable one in this group.
        target.priceTwoBt = Utils.findRequiredViewAsType(source, R.id.price_two_bt, "field 'priceTwoBt'", TextView.class);
        target.showOne = Utils.findRequiredViewAsType(source, R.id.show_one, "field 'showOne'", ImageView.class);
        target.showTwo = Utils.findRequiredViewAsType(source, R.id.show_two, "field 'showTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_three, "field 'showThree' and method 'onViewClicked'");
        target.showThree = Utils.castView(view, R.id.show_three, "field 'showThree'", Button.class);
        view7f09062d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This group of views is typed against the layout: showRl must be a LinearLayout, and
        // title_tv and tipTwoTv must be TextViews.
        target.showRl = Utils.findRequiredViewAsType(source, R.id.show_rl, "field 'showRl'", LinearLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tipTwoTv = Utils.findRequiredViewAsType(source, R.id.tip_two_tv, "field 'tipTwoTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.prompt_iv, "field 'promptIv' and method 'onViewClicked'");
        target.promptIv = Utils.castView(view, R.id.prompt_iv, "field 'promptIv'", ImageView.class);
        view7f0909a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        //失效商品
        target.mRecyclerView_invalid = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_invalid, "field 'mRecyclerView_invalid'", RecyclerView.class);
        // invalidLl must be a RelativeLayout, unlike most containers here, which are
        // LinearLayouts.
        target.invalidLl = Utils.findRequiredViewAsType(source, R.id.invalid_ll, "field 'invalidLl'", RelativeLayout.class);
        // line is stored as a plain View with no cast, so any view type with this id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);


        //最终购买价格
        view = Utils.findRequiredView(source, R.id.discounts_ll, "field 'discounts_ll' and method 'onViewClicked'");
        // The discounts_ll container is clickable while subed_price_tv, bound next, only shows
        // text.
        target.discounts_ll = Utils.castView(view, R.id.discounts_ll, "field 'discounts_ll'", LinearLayout.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.subed_price_tv = Utils.findRequiredViewAsType(source, R.id.subed_price_tv, "field 'subed_price_tv'", TextView.class);


        //编辑
        target.mRelativeLayout_StartingPrice = Utils.findRequiredViewAsType(source, R.id.tips_two_rl, "field 'mRelativeLayout_StartingPrice'", RelativeLayout.class);//起送价
        // The delete text view is clickable; the number text and its container bound after it are
        // display-only.
        view = Utils.findRequiredView(source, R.id.mTextView_delete, "field 'mTextView_delete' and method 'onViewClicked'");
        target.mTextView_delete =Utils.castView(view, R.id.mTextView_delete, "field 'mTextView_delete'", TextView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both lookups throw if the layout lacks these ids, even though nothing here reads them.
        target.mTextView_number = Utils.findRequiredViewAsType(source, R.id.mTextView_number, "field 'mTextView_number'", TextView.class);
        target.mLinearLayout_number = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_number, "field 'mLinearLayout_number'", LinearLayout.class);


        //非编辑
        target.mLinearLayout_seckill = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_seckill, "field 'mLinearLayout_seckill'", LinearLayout.class);
        target.mLinearLayout_timer = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_timer, "field 'mLinearLayout_timer'", LinearLayout.class);


        // img_off_button and free_shipping get no listener here, unlike immunization_rules below.
        target.img_off_button = Utils.findRequiredViewAsType(source, R.id.img_off_button, "field 'img_off_button'", ImageView.class);
        target.free_shipping = Utils.findRequiredViewAsType(source, R.id.free_shipping, "field 'free_shipping'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.immunization_rules, "field 'immunization_rules' and method 'onViewClicked'");
        // The cast checks for ImageView, so a layout that swaps this for a TextView fails at bind
        // time, not at click time.
        target.immunization_rules = Utils.castView(view, R.id.immunization_rules, "field 'immunization_rules'", ImageView.class);//免抢规则
        view7f0901e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);//抢免金额
        view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onViewClicked'");
        // ll_submit, a LinearLayout, receives the click listener; tv_count above is display-only.
        target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);//下单
        view7f0906de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // sort_tv_cart is clickable and is tracked in view7f0906b2 for detaching in unbind().
        view = Utils.findRequiredView(source, R.id.sort_tv_cart, "field 'sort_tv_cart' and method 'onViewClicked'");
        target.sort_tv_cart = Utils.castView(view, R.id.sort_tv_cart, "field 'sort_tv_cart'", TextView.class);
        view7f0906b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        //再去选购
        target.ll_shopping_again = Utils.findRequiredViewAsType(source, R.id.ll_shopping_again, "field 'll_shopping_again'", LinearLayout.class);
        target.tv_offer_txt = Utils.findRequiredViewAsType(source, R.id.tv_offer_txt, "field 'tv_offer_txt'", TextView.class);
        // Of the views bound here, only wander is clickable; ll_shopping_again and tv_offer_txt
        // are just stored.
        view = Utils.findRequiredView(source, R.id.wander, "field 'wander' and method 'onViewClicked'");
        target.wander = Utils.castView(view, R.id.wander, "field 'wander'", TextView.class);
        view7f090b4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl' and method 'onViewClicked'");
        // The RelativeLayout cast must match the layout's element type, or binding throws here.
        target.logistics_type_prent_rl = Utils.castView(view, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl'", RelativeLayout.class);//物流选择
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // These last three are text and container views with no listeners.
        target.logistics_type = Utils.findRequiredViewAsType(source, R.id.logistics_type, "field 'logistics_type'", TextView.class);//物流文本
        target.tips_live_rl = Utils.findRequiredViewAsType(source, R.id.tips_live_rl, "field 'tips_live_rl'", LinearLayout.class);//免费活动文本
        target.free_tv = Utils.findRequiredViewAsType(source, R.id.free_tv, "field 'free_tv'", TextView.class);//免费活动文本

        // Bound only for its click: the description names just the method, no target field is
        // assigned, and unbind() only detaches its listener.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");

        // This field is the only reference this class keeps to back_rl, so unbind() detaches its
        // listener through it.
        view7f0a00c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the target's view fields and detaches every listener this binding added.
     */
    @Override
    public void unbind() {
        LiveShoppingActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field first marks the binding as cleared before the fields below are reset.
        this.target = null;

        // Each view field set in the constructor is nulled here, except back_rl, which has none; a
        // field added above but left out here keeps its view referenced.
        target.editTv = null;

        target.mRecyclerView_valid = null;

        target.priceLl = null;

        target.removeTv = null;
        target.submit = null;
        target.bottomLl = null;
        target.allIv = null;
        target.allRl = null;

        target.priceTwoBt = null;
        target.showOne = null;
        target.showTwo = null;
        target.showThree = null;
        target.showRl = null;
        target.title_tv = null;
        target.tipTwoTv = null;
        target.promptIv = null;

        target.mRecyclerView_invalid = null;

        target.invalidLl = null;
        target.line = null;
        target.bottomRl = null;

        target.discounts_ll = null;
        target.subed_price_tv = null;

        target.mRelativeLayout_StartingPrice = null;
        target.mTextView_delete = null;
        target.mTextView_number = null;
        target.mLinearLayout_number = null;

        target.mLinearLayout_seckill = null;
        target.mLinearLayout_timer = null;


        target.img_off_button = null;
        target.free_shipping = null;
        target.immunization_rules = null;
        target.tv_count = null;
        target.ll_submit = null;

        target.sort_tv_cart = null;

        target.ll_shopping_again = null;
        target.tv_offer_txt = null;

        target.wander = null;
        target.logistics_type_prent_rl = null;
        target.logistics_type = null;
        target.tips_live_rl = null;
        target.free_tv = null;

        // Removing each listener drops the anonymous listener and its captured target from the
        // view; the field is then nulled so this binding no longer holds the view.
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f0909a7.setOnClickListener(null);
        view7f0909a7 = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0906de.setOnClickListener(null);
        view7f0906de = null;
        view7f0906b2.setOnClickListener(null);
        view7f0906b2 = null;
        view7f090b4c.setOnClickListener(null);
        view7f090b4c = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        // back_rl's listener is the last one detached; after this, none of the thirteen listeners
        // set in the constructor remains on its view.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
    }
}
