/*
 * Sets up the Live tab. init posts the sticky bar event, sets Constants.isLive and wires the
 * purchase button. subscribeObserver rebuilds the category pager each time categoryLive emits. A
 * media tap logs the item id and navigates to Content Direction with the category, the media, the
 * Live theme id, the pro flag and the media type.
 */
package ralretia.tech.wallpaper.framework.presentation.live

import android.view.View
import org.greenrobot.eventbus.EventBus
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.LiveFragmentBinding
import ralretia.tech.wallpaper.framework.EventIap
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.presentation.common.adapter.CategoryAdapter
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.HideTopBottomEvent
import ralretia.tech.wallpaper.util.setPreventDoubleClick

/**
 * Live tab: a tab per live category, each page the category's media grid. A media tap opens
 * Content Direction on that category.
 */
class LiveFragment : BaseFragment<LiveFragmentBinding>(LiveFragmentBinding::inflate) {

    override fun init(view: View) {
        logEvent("Live_Show")
        // A tab: the bar BaseFragment hid for this screen shows again
        EventBus.getDefault().postSticky(HideTopBottomEvent(true))
        // Content Direction reads this to tell live media from 3D.
        Constants.isLive = true
        binding.btnIapLive.setPreventDoubleClick {
            logEvent("Live_Iap_Tap")
            // Asks for the purchase screen over EventBus, with IAP_Live as the placement name.
            EventBus.getDefault().post(EventIap(EventIap.SHOW, true, "IAP_Live"))
        }
    }

    override fun subscribeObserver(view: View) {
        // Every emission calls setUp again, which detaches the old tabs and builds a new adapter
        // with an empty media map.
        commonViewModel.categoryLive.observe(viewLifecycleOwner) { listCategory ->
            CategoryAdapter.setUp(
                commonViewModel, binding.tlLive, binding.vpLive, listCategory, Constants.ID_LIVE
            ) { category, media ->
                logParams("Live_ItemView_Param") {
                    param("ItemView_ID", media.idMedia.toString())
                }
                // safeNav gets this fragment's destination id, liveFragment2, together with the
                // action.
                safeNav(
                    R.id.liveFragment2,
                    LiveFragmentDirections.actionLiveFragment2ToContentDirectionFragment(
                        category.name, category.idCategory, media.idMedia, Constants.ID_LIVE
                    ).setISPROO2(media.isPro).setTypeMedia(media.typeMedia)
                )
            }
        }
    }

    override fun screenName(): String {
        return "Live_View"
    }
}
