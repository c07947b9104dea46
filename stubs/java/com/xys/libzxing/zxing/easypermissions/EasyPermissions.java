// Stand-in for the libzxing copy of EasyPermissions: hands on to Android's permission calls.
package com.xys.libzxing.zxing.easypermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /** object: the Activity or support Fragment whose onRequestPermissionsResult gets the answer. */
    public static void requestPermissions(Object object, String rationale, int requestCode, String... perms) {
        // This stub ignores the rationale, while EasyPermissions first shows it in a dialog when
        // Android says a rationale should be given.
        if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) object, perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<String>();
        List<String> denied = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }
}
