/*
 * Turns the navigation Bundle into typed arguments for Content Direction. fromBundle runs each
 * required key through require before reading it. A missing key therefore throws
 * IllegalArgumentException instead of getInt quietly returning 0, and a null name also throws.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of contentDirectionFragment, under the keys the Live and Parallax Directions put in
 * the bundle. IS_PROO2 and typeMedia are optional and default to 0; the others are required.
 */
data class ContentDirectionFragmentArgs(
    val NAMECATEGORY: String,
    val IDCATEGORY: Int,
    val IDMEDIA: Int,
    val IDTHEME: Int,
    val ISPROO2: Int = 0,
    val typeMedia: Int = 0
) : NavArgs {

    companion object {
        // navArgs() finds this static method by reflection.
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentDirectionFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ContentDirectionFragmentArgs::class.java.classLoader
            return ContentDirectionFragmentArgs(
                NAMECATEGORY = bundle.getString(require(bundle, "NAME_CATEGORY"))
                    ?: throw IllegalArgumentException("Argument \"NAME_CATEGORY\" is marked as non-null but was passed a null value."),
                IDCATEGORY = bundle.getInt(require(bundle, "ID_CATEGORY")),
                IDMEDIA = bundle.getInt(require(bundle, "ID_MEDIA")),
                IDTHEME = bundle.getInt(require(bundle, "ID_THEME")),
                ISPROO2 = bundle.getInt("IS_PROO2", 0),
                typeMedia = bundle.getInt("typeMedia", 0)
            )
        }

        /**
         * Returns the key unchanged so the check can sit inside the getter call; the check's only
         * effect is the throw. A key that is present with a null value passes here.
         */
        private fun require(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return key
        }
    }
}
