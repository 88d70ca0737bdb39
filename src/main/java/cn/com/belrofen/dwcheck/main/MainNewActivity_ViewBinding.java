/*
 * Looks up three views of a MainNewActivity by id and writes them into its fields, then clears
 * them again on unbind. The two-argument constructor searches under the given root view. The
 * one-argument form uses the activity window's decor view as that root. unbind may run once per
 * binding; a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.view.CustomTabView;

public class MainNewActivity_ViewBinding implements Unbinder {
    private MainNewActivity target;

    public MainNewActivity_ViewBinding(MainNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
        this.target = target;

        // If the id is missing from the layout or the view has another type,
        // findRequiredViewAsType throws an error that names this field.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.img_live = Utils.findRequiredViewAsType(source, R.id.img_live, "field 'img_live'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a repeated unbind
        // fails at the null check above.
        this.target = null;

        target.tab = null;
        target.layout = null;
        target.img_live = null;
    }
}
