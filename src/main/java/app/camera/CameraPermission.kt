/*
 * Companion-object helpers that check and request the CAMERA runtime permission for a given
 * Activity.
 */
package app.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class CameraPermission {

    companion object {
        /**
         * Code 0 identifies this request when the answer, which arrives asynchronously, reaches
         * the activity's onRequestPermissionsResult.
         */
        private val requestCode = 0
        private val permission = Manifest.permission.CAMERA

        fun isPermissionGranted(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun requestPermission(activity: Activity) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

}
