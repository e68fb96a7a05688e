/*
 * Reads the set-as screen's navigation arguments from a Bundle into a data class that holds the
 * media id.
 */
package ralretia.tech.wallpaper.framework.presentation.setas

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of setAsFragment: the media to apply, under ID_MEDIA (required).
 */
data class SetAsFragmentArgs(
    val IDMEDIA: Int
) : NavArgs {

    companion object {
        // navArgs() finds this static method by reflection.
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetAsFragmentArgs {
            bundle.classLoader = SetAsFragmentArgs::class.java.classLoader
            // Checked first, because getInt would quietly return 0 for a key that is absent.
            if (!bundle.containsKey("ID_MEDIA")) {
                throw IllegalArgumentException("Required argument \"ID_MEDIA\" is missing and does not have an android:defaultValue")
            }
            return SetAsFragmentArgs(bundle.getInt("ID_MEDIA"))
        }
    }
}
