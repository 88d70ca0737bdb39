/*
 * Binds six views of QualificationsMailActivity to its fields and wires its back button, following
 * Butter Knife's generated-binding pattern. The constructor finds each required view by id under a
 * root view and assigns it to the matching activity field. The back button is looked up only to
 * attach a debouncing click listener that calls onViewClicked. It is not stored on the activity.
 * unbind nulls the six fields, removes that listener and clears its own references, and a second
 * call throws.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class QualificationsMailActivity_ViewBinding implements Unbinder {
    private QualificationsMailActivity target;

    private View backRlView;

    @UiThread
    public QualificationsMailActivity_ViewBinding(QualificationsMailActivity target) {
        // Defaults the lookup root to the window's decor view, which covers the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualificationsMailActivity_ViewBinding(final QualificationsMailActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.accept_person_name_tv = Utils.findRequiredViewAsType(source, R.id.accept_person_name_tv, "field 'accept_person_name_tv'", TextView.class);
        target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
        // The description names only the method, because back_rl has no matching field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        // The reference is kept only so that unbind can detach the listener later.
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationsMailActivity target = this.target;
        // Because target is cleared right after this check, calling unbind twice throws instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.titleNameTv = null;
        target.address_tv = null;
        target.accept_person_name_tv = null;
        target.mobile_tv = null;

        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
