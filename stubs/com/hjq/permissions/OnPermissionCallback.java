package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (XXPermissions is not served here).
 */
public interface OnPermissionCallback {
    /**
     * granted: the permissions held now; all: whether every requested one is held.
     */
    void onGranted(List<String> granted, boolean all);
}
