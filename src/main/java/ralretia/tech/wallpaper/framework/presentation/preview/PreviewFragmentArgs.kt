/*
 * Reads the Preview screen's navigation Bundle into typed arguments. fromBundle reads the three
 * required ints through requireInt, which throws when a key is absent rather than letting getInt
 * return 0. IS_PROO2 is read with a default of 0.
 */
package ralretia.tech.wallpaper.framework.presentation.preview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of previewFragment, under the keys the Directions put in the bundle. IS_PROO2 is
 * optional and defaults to 0; the others are required.
 */
data class PreviewFragmentArgs(
    val IDCATEGORY: Int,
    val IDMEDIA: Int,
    val IDTHEME: Int,
    val ISPROO2: Int = 0
) : NavArgs {

    companion object {
        // navArgs() finds this static method by reflection.
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
            bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
            return PreviewFragmentArgs(
                IDCATEGORY = bundle.requireInt("ID_CATEGORY"),
                IDMEDIA = bundle.requireInt("ID_MEDIA"),
                IDTHEME = bundle.requireInt("ID_THEME"),
                ISPROO2 = bundle.getInt("IS_PROO2", 0)
            )
        }

        /**
         * Example: a bundle with ID_CATEGORY and ID_MEDIA but without ID_THEME throws
         * IllegalArgumentException naming ID_THEME.
         */
        private fun Bundle.requireInt(key: String): Int {
            if (!containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return getInt(key)
        }
    }
}
