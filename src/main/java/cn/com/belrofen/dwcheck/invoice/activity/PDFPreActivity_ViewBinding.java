/*
 * Connects a PDFPreActivity to its layout. Six views are looked up under a root view and stored in
 * the activity's fields. The download icon and the back row both get debounced click listeners
 * that call onViewClick with the tapped view. unbind nulls those fields, detaches both listeners,
 * and throws if called a second time.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;

public class PDFPreActivity_ViewBinding implements Unbinder {
    private PDFPreActivity target;

    /**
     * The two views with listeners are kept so unbind can detach them; back_rl is held only here,
     * since the activity has no field for it.
     */
    private View view7f090301;
    private View view7f0902c0;

    public PDFPreActivity_ViewBinding(PDFPreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PDFPreActivity_ViewBinding(final PDFPreActivity target, View source) {
        this.target = target;

        View view;
        target.mTextView_tt = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTextView_tt'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        view = Utils.findRequiredView(source, R.id.download_img, "field 'download_img' and method 'onViewClick'");
        target.download_img = Utils.castView(view, R.id.download_img, "field 'download_img'", ImageView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        // back_rl is bound for its click alone, so it is looked up but never cast or stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClick'");
        view7f0902c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClick tell back from download by id.
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PDFPreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTextView_tt = null;
        target.pdfView = null;
        target.download_img = null;
        target.tv_progress = null;
        target.viewPager = null;
        target.tab_layout = null;

        // Both listeners capture the activity, so they are cleared along with the fields.
        view7f090301.setOnClickListener(null);
        view7f090301 = null;

        view7f0902c0.setOnClickListener(null);
        view7f0902c0 = null;

    }
}
