// Part of the XXPermissions stand-in: a headless fragment that asks the system and hears its answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest extends Fragment {
    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            // No fragment host to hear the result: ask anyway and answer from the current state.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 0);
            answer(activity, activity, permissions, interceptor, callback, true);
            return;
        }
        PermissionRequest f = new PermissionRequest();
        f.permissions = permissions;
        f.interceptor = interceptor;
        f.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) { // recreated by the system without its request
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] p, @NonNull int[] results) {
        Activity activity = requireActivity();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        answer(activity, activity, permissions, interceptor, callback, false);
    }

    /** Splits the permissions by grant state and reports through the interceptor. */
    static void answer(Activity activity, Context context, List<String> all, OnPermissionInterceptor interceptor,
                       OnPermissionCallback callback, boolean skipRequest) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : all) (XXPermissions.isGranted(context, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            // "never": the system was asked and will not show its prompt again for any of them.
            boolean never = !skipRequest && activity != null;
            for (String p : denied) {
                if (never && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = false;
            }
            interceptor.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        interceptor.finishPermissionRequest(activity, all, skipRequest, callback);
    }
}
