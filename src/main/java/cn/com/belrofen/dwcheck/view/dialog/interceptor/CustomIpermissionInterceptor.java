/*
 * Hooks into XXPermissions requests to show an explanatory top dialog while permissions are being
 * requested. launchPermissionRequest starts the default request first and opens the dialog only
 * when some of the requested permissions are still missing. The granted, denied and finish
 * callbacks each close that dialog before delegating to the default behaviour, so it never
 * outlives the request. The two constructor integers are passed unchanged to the dialog to choose
 * its background and feature variant.
 */
package cn.com.belrofen.dwcheck.view.dialog.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.com.belrofen.dwcheck.view.dialog.PermissionTopUsedDialg;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class CustomIpermissionInterceptor implements OnPermissionInterceptor {
    /**
     * Holds only the most recently created dialog; each perDialog call replaces it, and dismiss
     * acts on that one.
     */
    private PermissionTopUsedDialg dialog;
    private int bgType, fType;

    public CustomIpermissionInterceptor(int bgType, int fType) {
        this.bgType = bgType;
        this.fType = fType;
    }

    // 弹窗提示：弹框提示
    @Override
    public void launchPermissionRequest(Activity activity, @NonNull List<String> allPermissions, @NonNull OnPermissionCallback callback) {
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
        // When every permission is already granted no dialog is created, and the later dismiss
        // calls do nothing because dialog is still null.
        if (XXPermissions.isGranted(activity, allPermissions)) {
            return;
        }
        perDialog(activity, bgType, fType);
    }

    // 弹窗提示：弹框关闭
    @Override
    public void grantedPermissionRequest(Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean all, @NonNull OnPermissionCallback callback) {
        dismiss();
        OnPermissionInterceptor.super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean never, @NonNull OnPermissionCallback callback) {
        dismiss();
        OnPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // The dialog is also dismissed here, which covers requests that end without a granted or
        // denied callback.
        dismiss();
        OnPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions, skipRequest, callback);
    }

    /**
     * A new dialog is built for each call; it is 95% of the screen width, bounces in from the top
     * and slides out at the bottom.
     */
    public void perDialog(Context context, int bgType, int fType) {
        dialog = new PermissionTopUsedDialg(context);
        dialog.bgType(bgType).FeatureType(fType)
                .widthScale(0.95f)
                .showAnim(new BounceTopEnter())
                .dismissAnim(new SlideBottomExit())
                .show();
    }


    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
