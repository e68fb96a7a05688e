/*
 * The screens' constructor arguments come from fields that Hilt injects in onAttach, which runs
 * before onCreate installs the factory. So glide and prefUtil are already set when the factory
 * first builds a child.
 */
package ralretia.tech.wallpaper.framework.presentation.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ralretia.tech.wallpaper.framework.presentation.content_direction.ContentDirectionFragment
import ralretia.tech.wallpaper.framework.presentation.preview.PreviewFragment
import ralretia.tech.wallpaper.framework.presentation.splash.PolicyFoFragment
import ralretia.tech.wallpaper.framework.presentation.splash.SplashFragment
import ralretia.tech.wallpaper.util.PrefUtil

/**
 * The nav host of activity_main. Its fragment factory builds the screens that take constructor
 * arguments from the injected objects.
 */
@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {
    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, because NavHostFragment creates and restores child
        // fragments there. Without it, restored screens would go through the no-argument path and
        // lose their constructor arguments.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (loadFragmentClass(classLoader, className)) {
                    SplashFragment::class.java -> SplashFragment(glide, prefUtil)
                    PolicyFoFragment::class.java -> PolicyFoFragment(prefUtil)
                    PreviewFragment::class.java -> PreviewFragment(glide, prefUtil)
                    ContentDirectionFragment::class.java -> ContentDirectionFragment(prefUtil)
                    else -> super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
    }
}
