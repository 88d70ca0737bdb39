/*
 * Connects a FullGiftActivity to its layout views. The constructor finds each id under a root view
 * and casts it into the matching field. It gives the back, search and clear views a listener that
 * routes clicks to the activity's onviewClick, while the title and the pager are only stored, with
 * no listener. unbind clears all of it once, and calling it again throws.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class FullGiftActivity_ViewBinding implements Unbinder {
    /**
     * Non-null means bound; unbind nulls it first.
     */
    private FullGiftActivity target;
    /**
     * Held only so unbind can remove the click listener that was given to this view.
     */
    private View view7f0901ab;
    private View view7f090409;
    private View view7f090431;

    public FullGiftActivity_ViewBinding(FullGiftActivity fullGiftActivity) {
        // The search starts from the window's decor view, which covers the whole activity layout.
        this(fullGiftActivity, fullGiftActivity.getWindow().getDecorView());
    }

    public FullGiftActivity_ViewBinding(final FullGiftActivity target, View view) {
        this.target = target;
        // A missing id or a view of another type makes the lookup fail with an error naming the
        // quoted field.
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view1 = Utils.findRequiredView(view, R.id.mImageView_back, "field 'mImageView_back' and method 'onviewClick'");
        target.mImageView_back = Utils.castView(view1, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
        this.view7f0901ab = view1;
        // Rapid repeat clicks are dropped before the tapped view is passed on, so onviewClick can
        // switch on its id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onviewClick(v);
            }
        });
        target.mTextView_title = Utils.findRequiredViewAsType(view, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
        target.mTextView_name = Utils.findRequiredViewAsType(view, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
        View view2 = Utils.findRequiredView(view, R.id.mImageView_search, "field 'mImageView_search' and method 'onviewClick'");
        target.mImageView_search = Utils.castView(view2, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
        this.view7f090409 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onviewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.delete_one_rl, "field 'delete_one_rl' and method 'onviewClick'");
        target.delete_one_rl = Utils.castView(view3, R.id.delete_one_rl, "field 'delete_one_rl'", RelativeLayout.class);
        this.view7f090431 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onviewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FullGiftActivity fullGiftActivity = this.target;
        // A second call finds target already null and reaches the throw below.
        if (fullGiftActivity != null) {
            this.target = null;
            fullGiftActivity.viewPager = null;
            fullGiftActivity.mImageView_back = null;
            fullGiftActivity.mTextView_title = null;
            fullGiftActivity.mTextView_name = null;
            fullGiftActivity.mImageView_search = null;
            fullGiftActivity.delete_one_rl = null;
            this.view7f0901ab.setOnClickListener(null);
            this.view7f0901ab = null;
            this.view7f090409.setOnClickListener(null);
            this.view7f090409 = null;
            this.view7f090431.setOnClickListener(null);
            this.view7f090431 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
