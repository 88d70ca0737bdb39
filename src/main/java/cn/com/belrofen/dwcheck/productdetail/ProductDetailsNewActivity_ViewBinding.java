/*
 * Wires ProductDetailsNewActivity's fields to views found under a root view and attaches click
 * handlers, then undoes both in unbind. The constructor looks up each view by resource id, stores
 * it in the activity's field, and for clickable views also keeps its own reference so unbind can
 * detach the listener. Seven views get a DebouncingOnClickListener: back_rl forwards to the
 * activity's onClick, and the other six forward to onclick. unbind must run at most once, after
 * binding, because it clears the target and every field it set.
 */
package cn.com.belrofen.dwcheck.productdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MoveImageView;
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public class ProductDetailsNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in unbind, which is how a second unbind call is
     * detected.
     */
    private ProductDetailsNewActivity target;

    /**
     * Each view field in this group holds one clickable view, so unbind can remove the listener
     * set in the constructor without looking the view up again.
     */
    private View view7f0a00c1;

    private View view7f0a04bc;

    private View view7f0a04e4;

    private View view7f0a019f;

    private View view7f0a01b2;

    private View view7f0a00ff;

    private View view7f0a010a;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise each required lookup finds nothing and throws.
     */
    public ProductDetailsNewActivity_ViewBinding(ProductDetailsNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Order of steps doesn't matter between views, but a missing id or wrong view type makes the
     * Utils calls throw IllegalStateException. The quoted description string names the field in
     * that error message.
     */
    public ProductDetailsNewActivity_ViewBinding(final ProductDetailsNewActivity target, View source) {
        this.target = target;

        View view;
        target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mVpDetail'", NoScrollViewPager.class);
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
        // view is also needed as a click target and is kept in a field.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.back_rl, "field 'ivBack'", RelativeLayout.class);
        view7f0a00c1 = view;
        // The debouncing listener lets one click through and ignores any further clicks until the
        // main thread has run the re-enable step, so a fast double tap on back is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler calls onClick with a capital C; every other clickable view in
                // this binding calls onclick.
                target.onClick(p0);
            }
        });
        target.mTablayout_title = Utils.findRequiredViewAsType(source, R.id.mTablayout_title, "field 'mTablayout_title'", SegmentTabLayout.class);
        target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
        // The kefu text view is bound separately on the line above; clicks land on its container
        // lineKefu.
        view = Utils.findRequiredView(source, R.id.line_kefu, "field 'lineKefu' and method 'onclick'");
        target.lineKefu = Utils.castView(view, R.id.line_kefu, "field 'lineKefu'", LinearLayout.class);
        view7f0a04bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_buycar, "field 'linear_buycar' and method 'onclick'");
        target.linear_buycar = Utils.castView(view, R.id.linear_buycar, "field 'linear_buycar'", LinearLayout.class);
        view7f0a04e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The field buyCar is bound to the view with id image2, so the field name and id differ
        // here.
        target.buyCar = Utils.findRequiredViewAsType(source, R.id.image2, "field 'buyCar'", ImageView.class);
        target.tvDotNum = Utils.findRequiredViewAsType(source, R.id.tvDotNum, "field 'tvDotNum'", TextView.class);
        target.tvBestPrice = Utils.findRequiredViewAsType(source, R.id.tvBestPrice, "field 'tvBestPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_quali_ent, "field 'cl_quali_ent' and method 'onclick'");
        target.cl_quali_ent = Utils.castView(view, R.id.cl_quali_ent, "field 'cl_quali_ent'", ConstraintLayout.class);
        view7f0a019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.area_ll = Utils.findRequiredViewAsType(source, R.id.area_ll, "field 'area_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.clickOnIV, "field 'clickOnIV' and method 'onclick'");
        target.clickOnIV = Utils.castView(view, R.id.clickOnIV, "field 'clickOnIV'", MoveImageView.class);
        view7f0a01b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btUpload, "field 'btUpload' and method 'onclick'");
        target.btUpload = Utils.castView(view, R.id.btUpload, "field 'btUpload'", Button.class);
        view7f0a00ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_offline_sales, "field 'bt_offline_sales' and method 'onclick'");
        target.bt_offline_sales = Utils.castView(view, R.id.bt_offline_sales, "field 'bt_offline_sales'", Button.class);
        view7f0a010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailsNewActivity target = this.target;
        // A second unbind finds target already null and fails fast instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets its views be released even if the activity object
        // itself is still referenced.
        target.mVpDetail = null;
        target.ivBack = null;
        target.mTablayout_title = null;
        target.kefu = null;
        target.lineKefu = null;
        target.linear_buycar = null;
        target.buyCar = null;
        target.tvDotNum = null;
        target.tvBestPrice = null;
        target.cl_quali_ent = null;
        target.area_ll = null;
        target.clickOnIV = null;
        target.btUpload = null;
        target.bt_offline_sales = null;

        // Clearing each listener drops the anonymous listener's reference back to the activity
        // before the stored view reference is dropped.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
        view7f0a04bc.setOnClickListener(null);
        view7f0a04bc = null;
        view7f0a04e4.setOnClickListener(null);
        view7f0a04e4 = null;
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;
        view7f0a01b2.setOnClickListener(null);
        view7f0a01b2 = null;
        view7f0a00ff.setOnClickListener(null);
        view7f0a00ff = null;
        view7f0a010a.setOnClickListener(null);
        view7f0a010a = null;
    }
}
