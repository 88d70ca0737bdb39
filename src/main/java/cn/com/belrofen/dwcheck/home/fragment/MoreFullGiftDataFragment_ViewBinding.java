/*
 * Finds the fragment's views by id in the inflated layout, writes them into its fields and sends
 * clicks on the cart container to onviewClick through a debouncing listener. unbind clears the
 * same fields and that listener, and it can run only once.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreFullGiftDataFragment_ViewBinding implements Unbinder {
    private MoreFullGiftDataFragment target;

    private View mRelativeLayoutCartView;

    /**
     * Each findRequiredViewAsType call fails if its id is missing or has the wrong type, and the
     * field name goes into the error message.
     */
    public MoreFullGiftDataFragment_ViewBinding(MoreFullGiftDataFragment target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.mImageView_img = Utils.findRequiredViewAsType(source, R.id.mImageView_img, "field 'mImageView_img'", ImageView.class);
        target.mTextView_sing = Utils.findRequiredViewAsType(source, R.id.mTextView_sing, "field 'mTextView_sing'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTextView_cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'mTextView_cart_number_tv'", TextView.class);
        target.mRecyclerView_reduction_item = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction_item, "field 'mRecyclerView_reduction_item'", RecyclerView.class);

        target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);

        // The cart view is kept in a field so that unbind can remove its click listener.
        mRelativeLayoutCartView =  Utils.findRequiredView(source,R.id.mRelativeLayout_cart,"method 'onviewClick'");
        mRelativeLayoutCartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onviewClick(view);
            }
        });
    }


    @Override
    public void unbind() {
        MoreFullGiftDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tab = null;
        target.mImageView_img = null;
        target.mTextView_sing =null;
        target.refreshLayout = null;

        target.mTextView_cart_number_tv = null;
        target.mRecyclerView_reduction_item = null;
        target.mLinearLayout_nodata = null;

        mRelativeLayoutCartView.setOnClickListener(null);
        mRelativeLayoutCartView = null;

    }
}
