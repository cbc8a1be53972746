// Small working replacement of RxPermissions (com.tbruyelle.rxpermissions2), which is not served: the result of a permission request.
package com.tbruyelle.rxpermissions2;

/**
 * The answer to a request for one permission, or for several combined (then name lists them all).
 */
public class Permission {
    public final String name;
    /**
     * True only when every permission asked for is granted.
     */
    public final boolean granted;
    /**
     * True when a denied permission may still be asked for again after explaining why; false
     * when the user chose not to be asked again (only the settings page can grant it then).
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Unlike the library's Permission, there is no equals or hashCode, so two results compare by
     * identity.
     */
    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
