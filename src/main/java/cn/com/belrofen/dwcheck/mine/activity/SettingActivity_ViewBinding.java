/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id, stores the
 * ones SettingActivity declares as fields, and attaches a debouncing click listener that forwards
 * every tap to onViewClicked. Each clickable view is also kept in a private field of this binder,
 * so unbind can later detach its listener and drop the reference. unbind clears the activity's
 * view fields, detaches all thirteen listeners, and may run only once.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target marks the bindings as cleared.
     */
    private SettingActivity target;

    /**
     * Each of these holds a clicked view so unbind can remove its listener. Five of them
     * (password, safety center, about message, identity, device management) have no matching field
     * in SettingActivity.
     */
    private View backRlView;
    private View messageRlView;
    private View aboutRlView;
    private View addressRlView;
    private View exitBtnView;
    private View versionRlView;
    private View privacyRlView;
    private View passwordView;
    private View setPayView;
    private View safetyCenterView;
    private View aboutMessageView;
    private View identityView;
    private View sbglView;

    /**
     * Binds against the activity window's decor view, so the content view must already be set when
     * this constructor runs.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backRlView = view;
        // DebouncingOnClickListener collapses repeated clicks posted in the same frame into one,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is display-only, so it is cast to its type without a click listener or a
        // binder field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.message_rl, "field 'messageRl' and method 'onViewClicked'");
        target.messageRl = Utils.castView(view, R.id.message_rl, "field 'messageRl'", RelativeLayout.class);
        messageRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_rl, "field 'aboutRl' and method 'onViewClicked'");
        target.aboutRl = Utils.castView(view, R.id.about_rl, "field 'aboutRl'", RelativeLayout.class);
        aboutRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onViewClicked'");
        target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        addressRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
        target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", Button.class);
        exitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This listener is what starts the version request in SettingActivity's version branch.
        view = Utils.findRequiredView(source, R.id.version_rl, "field 'versionRl' and method 'onViewClicked'");
        target.versionRl = Utils.castView(view, R.id.version_rl, "field 'versionRl'", RelativeLayout.class);
        versionRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacy_rl' and method 'onViewClicked'");
        target.privacy_rl = Utils.castView(view, R.id.privacy_rl, "field 'privacy_rl'", RelativeLayout.class);
        privacyRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay-password row is both assigned to the activity field and given a listener, unlike
        // the password row below.
        view = Utils.findRequiredView(source, R.id.mRelativeLayout_setPay, "field 'mRelativeLayout_setPay' and method 'onViewClicked'");
        target.mRelativeLayout_setPay = Utils.castView(view, R.id.mRelativeLayout_setPay, "field 'mRelativeLayout_setPay'", RelativeLayout.class);
        setPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The version text is display-only; initData later fills it from BaseApplication.
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        // This view is bound for the click handler only and never assigned to SettingActivity, so
        // this binder holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.mRelativeLayout_password, "method 'onViewClicked'");
        passwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.safety_center, "method 'onViewClicked'");
        safetyCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_message, "method 'onViewClicked'");
        aboutMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The identity row's click leads to clearing the login and opening an external URI in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_identity, "method 'onViewClicked'");
        identityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRelativeLayout_sbgl, "method 'onViewClicked'");
        sbglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before any listener is removed, so the guard above still trips on a
        // repeat call even if a later step threw.
        this.target = null;

        // Only the ten views declared as fields in SettingActivity are nulled here. The five
        // click-only views are reached through this binder's own fields below.
        target.backRl = null;
        target.titleTv = null;
        target.messageRl = null;
        target.aboutRl = null;
        target.addressRl = null;
        target.exitBtn = null;
        target.versionRl = null;
        target.privacy_rl = null;
        target.mRelativeLayout_setPay = null;
        target.tvVersionName = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, and then the binder releases its own reference to the view.
        backRlView.setOnClickListener(null);
        backRlView = null;
        messageRlView.setOnClickListener(null);
        messageRlView = null;
        aboutRlView.setOnClickListener(null);
        aboutRlView = null;
        addressRlView.setOnClickListener(null);
        addressRlView = null;
        exitBtnView.setOnClickListener(null);
        exitBtnView = null;
        versionRlView.setOnClickListener(null);
        versionRlView = null;
        privacyRlView.setOnClickListener(null);
        privacyRlView = null;
        setPayView.setOnClickListener(null);
        setPayView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
        safetyCenterView.setOnClickListener(null);
        safetyCenterView = null;
        aboutMessageView.setOnClickListener(null);
        aboutMessageView = null;
        identityView.setOnClickListener(null);
        identityView = null;
        sbglView.setOnClickListener(null);
        sbglView = null;
    }
}
