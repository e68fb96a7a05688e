/*
 * Checks a runtime permission, asks for it when needed, and calls back once it is granted.
 */
package ralretia.tech.wallpaper.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Runs onGranted at once when the permission is held, or when it is WRITE_EXTERNAL_STORAGE on
     * API 30+, where it no longer gates app storage. Otherwise asks the user through the activity
     * and runs onGranted only if the user grants it.
     */
    fun checkPermission(context: Context, permission: String, onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ||
            (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        ) {
            onGranted()
            return
        }
        // Only a ComponentActivity can ask; any other context ends here, and onGranted never runs.
        val activity = context as? ComponentActivity ?: return
        // lateinit lets the result callback reach its own launcher so it can unregister it.
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "permission_$permission",
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            launcher.unregister()
            // A denial ends silently.
            if (isGranted) onGranted()
        }
        launcher.launch(permission)
    }
}
