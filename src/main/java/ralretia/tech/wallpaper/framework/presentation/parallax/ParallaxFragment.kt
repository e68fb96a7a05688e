/*
 * Sets up the 3D tab the same way the Live tab is set up, but with the parallax categories and
 * Constants.ID_3D. init posts the sticky bar event, clears Constants.isLive and wires the purchase
 * button. subscribeObserver rebuilds the category pager on each emission of categoryParallax. A
 * media tap logs the item id and opens Content Direction for that category.
 */
package ralretia.tech.wallpaper.framework.presentation.parallax

import android.view.View
import org.greenrobot.eventbus.EventBus
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.ParallaxFragmentBinding
import ralretia.tech.wallpaper.framework.EventIap
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.presentation.common.adapter.CategoryAdapter
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.HideTopBottomEvent
import ralretia.tech.wallpaper.util.setPreventDoubleClick

/**
 * 3D tab: a tab per parallax category, each page the category's media grid. A media tap opens
 * Content Direction on that category.
 */
class ParallaxFragment : BaseFragment<ParallaxFragmentBinding>(ParallaxFragmentBinding::inflate) {

    override fun init(view: View) {
        logEvent("Parallax_Show")
        // A tab: the bar BaseFragment hid for this screen shows again
        EventBus.getDefault().postSticky(HideTopBottomEvent(true))
        // Content Direction reads this to tell live media from 3D.
        Constants.isLive = false
        binding.btnIapParallax.setPreventDoubleClick {
            logEvent("Parallax_Iap_Tap")
            // The purchase request carries the placement IAP_Parallax, which tells it apart from
            // the Live tab's request.
            EventBus.getDefault().post(EventIap(EventIap.SHOW, true, "IAP_Parallax"))
        }
    }

    override fun subscribeObserver(view: View) {
        // The observer is tied to viewLifecycleOwner, so the pager is rebuilt from the current
        // list whenever the view is created again.
        commonViewModel.categoryParallax.observe(viewLifecycleOwner) { listCategory ->
            CategoryAdapter.setUp(
                commonViewModel, binding.tlParallax, binding.vpParallax, listCategory, Constants.ID_3D
            ) { category, media ->
                logParams("Parallax_ItemView_Param") {
                    param("ItemView_ID", media.idMedia.toString())
                }
                // The two setters fill the optional IS_PROO2 and typeMedia arguments, which
                // otherwise default to 0.
                safeNav(
                    R.id.parallaxFragment2,
                    ParallaxFragmentDirections.actionParallaxFragment2ToContentDirectionFragment(
                        category.name, category.idCategory, media.idMedia, Constants.ID_3D
                    ).setISPROO2(media.isPro).setTypeMedia(media.typeMedia)
                )
            }
        }
    }

    override fun screenName(): String {
        return "Parallax_View"
    }
}
