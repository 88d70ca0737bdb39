/*
 * Attaches a LiveCartAddDialogActivity to its layout. The constructor looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the activity's fields. It
 * gives four of those views (reduce, plus, add-to-cart and close) a debouncing click listener, and
 * all four listeners forward to the activity's single onViewClicked(View). The four clickable
 * views are also kept in private fields so unbind() can detach their listeners. unbind() clears
 * everything the constructor set, and calling it a second time throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveCartAddDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here as the "already
     * cleared" marker.
     */
    private LiveCartAddDialogActivity target;

    /**
     * Kept only so unbind() can remove the listener from this view; the activity's own field for
     * it is nulled separately.
     */
    private View view7f0a08d3;
    private View view7f0a0855;
    private View view7f0a0073;
    private View view7f0a01bb;

    /**
     * Binds against the window's decor view, so it only works after the activity's layout has been
     * set; otherwise the required lookups below fail.
     */
    public LiveCartAddDialogActivity_ViewBinding(LiveCartAddDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is "required": a missing id or a view of the wrong widget type raises an
     * exception that carries the quoted description, so a layout change is caught here rather than
     * later as a null field.
     */
    public LiveCartAddDialogActivity_ViewBinding(final LiveCartAddDialogActivity target, View source) {
        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
        target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
        // The view is found once as a plain View so the same reference can be cast into the field,
        // remembered for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onViewClicked'");
        target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
        view7f0a08d3 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap on reduce or plus changes the quantity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, so onViewClicked must tell the buttons
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onViewClicked'");
        target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
        view7f0a0855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_cart_tv, "field 'addCartTv' and method 'onViewClicked'");
        target.addCartTv = Utils.castView(view, R.id.add_cart_tv, "field 'addCartTv'", TextView.class);
        view7f0a0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
        target.middleNumberTv = Utils.findRequiredViewAsType(source, R.id.middle_number_tv, "field 'middleNumberTv'", TextView.class);
        target.pieceTv = Utils.findRequiredViewAsType(source, R.id.piece_tv, "field 'pieceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        view7f0a01bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
        target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
        target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
        target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
        target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
        target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveCartAddDialogActivity target = this.target;
        // this.target is nulled right after this check, so any second call to unbind() reaches
        // this line and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.nameTv = null;
        target.timeTv = null;
        target.companyTv = null;
        target.priceOneTv = null;
        target.reduceIv = null;
        target.inputEt = null;
        target.plusIv = null;
        target.totalPriceTv = null;
        target.addCartTv = null;
        target.stockTv = null;
        target.middleNumberTv = null;
        target.pieceTv = null;
        target.closeIv = null;
        target.tjTv = null;
        target.xgTv = null;
        target.promptTv = null;
        target.tv1 = null;
        target.couponTv = null;
        target.retailPrice = null;
        target.mTextView_unit = null;
        target.mTextView_specifications = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity
        // from views that may still be held elsewhere.
        view7f0a08d3.setOnClickListener(null);
        view7f0a08d3 = null;
        view7f0a0855.setOnClickListener(null);
        view7f0a0855 = null;
        view7f0a0073.setOnClickListener(null);
        view7f0a0073 = null;
        view7f0a01bb.setOnClickListener(null);
        view7f0a01bb = null;
    }
}
