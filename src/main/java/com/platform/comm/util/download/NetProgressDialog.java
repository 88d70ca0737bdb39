/*
 * Keeps one loading dialog per activity in a process-wide singleton whose map holds activities as
 * weak keys. builder first sweeps the map: it closes and drops any dialog still showing and drops
 * entries whose activity is finishing or destroyed. It then returns the remaining entry for the
 * activity, or creates one with the animated default view. The inner Builder owns the AlertDialog;
 * show, dismiss and isShowing all go through it, and dismiss cancels the dialog and drops the
 * reference.
 */
package com.platform.comm.util.download;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.platform.comm.R;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class NetProgressDialog {
    /**
     * Maps each activity to its loading dialog; getMaps hands out this live map, so changes made
     * through it affect every caller.
     */
    private WeakHashMap<Activity, Builder> maps = new WeakHashMap<>();

    private static class NetBuild {
        private static NetProgressDialog INSTANCE = new NetProgressDialog();
    }

    /**
     * The nested holder class is loaded on first access, which creates the single shared instance.
     */
    public static NetProgressDialog getInstance() {
        synchronized (NetProgressDialog.class) {
            return NetBuild.INSTANCE;
        }
    }

    public WeakHashMap<Activity, Builder> getMaps() {
        return maps;
    }

    public NetProgressDialog.Builder builder(Activity activity) {
        // Because the sweep runs first, opening a dialog for one activity closes any dialog
        // showing elsewhere. For example, with A's dialog showing, builder(B) cancels it, removes
        // A and creates B's dialog.
        dismissAll();
        if (maps.isEmpty() || !maps.containsKey(activity) || maps.get(activity) == null) {
            Builder dialog = new Builder()
                    .setActivity(activity)
                    .setView(getDefView(activity))
                    .setCancelable(false)
                    .create();
            maps.put(activity, dialog);
            System.out.println("dialog create=" + activity.getClass().getSimpleName());
            return dialog;
        }
        // An entry that survives the sweep is not showing, so it is reused as is.
        return maps.get(activity);
    }

    private View getDefView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_aq_progress, null);
        try {
            LottieAnimationView lottieIv = view.findViewById(R.id.lottieIv);
            if (lottieIv != null) {
                lottieIv.setImageAssetsFolder("lotties/");
                // The animation is read from the assets folder; any failure is printed and the
                // view is returned without animation.
                lottieIv.setAnimation("lotties/editor_9llfhqy9.json");
                lottieIv.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Closes the dialogs of all activities, not only the caller's.
     */
    public void dismiss() {
        dismissAll();
    }

    public void dismiss(Activity activity) {
        // Only a showing dialog is dismissed and removed; a hidden one stays mapped.
        if (maps.containsKey(activity) && maps.get(activity) != null && maps.get(activity).isShowing()) {
            maps.get(activity).dismiss();
            maps.remove(activity);
        }
    }

    public boolean isShowing() {
        // True when any mapped dialog is showing, whichever activity owns it.
        if (!maps.isEmpty()) {
            for (Map.Entry<Activity, Builder> item : maps.entrySet()) {
                if (item.getValue() != null) {
                    if (item.getValue() != null && item.getValue().isShowing())
                        return true;
                }
            }
        }
        return false;
    }

    public void clear() {
        // Drops every entry without cancelling any dialog still on screen.
        maps.clear();
    }

    public void dismissAll() {
        if (!maps.isEmpty()) {
            try {
                Iterator<Map.Entry<Activity, Builder>> iterator = maps.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Activity, Builder> next = iterator.next();
                    System.out.println("map each " + next.getKey().getClass().getSimpleName());
                    // Showing dialogs are cancelled and their entries removed; hidden ones stay
                    // unless their activity is finishing or destroyed. An exception anywhere stops
                    // the sweep and is swallowed, leaving later entries untouched.
                    if (next.getValue().isShowing()) {
                        next.getValue().dismiss();
                        iterator.remove();
                        System.out.println("map dismiss " + next.getKey().getClass().getSimpleName());
                    } else if (next.getKey().isFinishing() || next.getKey().isDestroyed()) {
                        // The entry holds its activity, so the weak key alone never lets it go.
                        iterator.remove();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public static class Builder {
        private AlertDialog alertDialog;
        private Activity activity;
        private View view;
        private boolean cancelable;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public View getView() {
            return view;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder create() {
            // No dialog is built for a finishing or destroyed activity, so alertDialog stays null.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                alertDialog = new AlertDialog
                        .Builder(activity, R.style.dialog_no_bg)
                        .setView(view)
                        .create();
                // A touch outside never closes the dialog; the back key follows cancelable, which
                // builder sets to false.
                alertDialog.setCancelable(cancelable);
                alertDialog.setCanceledOnTouchOutside(false);
            }
            return this;
        }

        public Builder dismiss() {
            if (alertDialog != null) {
                alertDialog.cancel();
                // Nulling the field makes isShowing return false afterwards.
                alertDialog = null;
            }
            return this;
        }

        public boolean isShowing() {
            return alertDialog != null && alertDialog.isShowing();
        }

        public Builder show() {
            // Shows only while the activity is alive and never twice; the size comes from the
            // dp_80 dimension and is reapplied on every call.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (!isShowing()) {
                    alertDialog.show();
                    System.out.println("dialog show=" + activity.getClass().getSimpleName());
                }
                alertDialog.getWindow().setLayout(activity.getResources().getDimensionPixelOffset(R.dimen.dp_80), activity.getResources().getDimensionPixelOffset(R.dimen.dp_80));
            }
            return this;
        }
    }
}
