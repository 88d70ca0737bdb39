// Stand-in for XXPermissions' OnPermissionCallback: the answer to one request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all permissions are granted; all is true when every asked one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; never is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {}
}
