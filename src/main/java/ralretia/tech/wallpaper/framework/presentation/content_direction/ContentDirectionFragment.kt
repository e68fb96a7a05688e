/*
 * Holds the state of the Content Direction screen: its navigation arguments, the shared media list
 * and the carousel adapter. init builds the adapter, preloads the banner when needed and runs the
 * setup helpers in a fixed order. subscribeObserver loads the category's media, inserts the ad
 * placeholders and scrolls the carousel to the chosen media.
 */
package ralretia.tech.wallpaper.framework.presentation.content_direction

import android.view.View
import androidx.navigation.fragment.navArgs
import com.ralretia.ads.AdsController
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.ContentDirectionFragmentBinding
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.framework.presentation.content_direction.adapter.ContentDirectionAdapter
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.haveNetworkConnection

/**
 * Carousel of one category's media, opened from a media tap on the Live or 3D tab and starting
 * at that media. Its behaviour lives in ContentDirectionFragmentEx.kt.
 */
class ContentDirectionFragment(val prefUtil: PrefUtil) :
    BaseFragment<ContentDirectionFragmentBinding>(ContentDirectionFragmentBinding::inflate) {

    /**
     * Filled from the navigation bundle through ContentDirectionFragmentArgs.fromBundle.
     */
    private val args: ContentDirectionFragmentArgs by navArgs()
    val nameCategory: String by lazy {
        args.NAMECATEGORY
    }

    // Media of the category plus the ad placeholders; the carousel adapter shows this same list.
    val listMedia: MutableList<MediaModel> = ArrayList()
    var idMedia = -1
    var numberItemScroll = 0
    lateinit var contentDirectionAdapter: ContentDirectionAdapter

    override fun init(view: View) {
        logEvent("CD_Show")
        // -1 means not set yet. Back from Preview, idMedia keeps the media last opened there.
        if (idMedia == -1) idMedia = args.IDMEDIA
        // Ad pages are filled by showAdsNative under their placement name, using the ad layout and
        // the failure text of the bound page.
        contentDirectionAdapter = ContentDirectionAdapter(listMedia) { ads ->
            showAdsNative("ADMOB_ContentDirection_Native", ads.layoutNative, ads.tvLoadingFail)
        }
        // Taps on ad placeholders are ignored. A media tap passes its carousel position to
        // onClickMedia.
        contentDirectionAdapter.setOnBannerListener { media, position ->
            if (media.thumbnail != "ads_native") onClickMedia(position)
        }
        // loadBanner shows this banner only once it is loaded, so it is requested first.
        if (!Constants.isPremium && context?.haveNetworkConnection() == true &&
            !checkPreLoadBanner(BANNER_SPACE)
        ) {
            AdsController.instance.preload(BANNER_SPACE)
        }
        initOnClick()
        showTipsCd()
        loadBanner()
        initViewpager()
    }

    override fun subscribeObserver(view: View) {
        // Each answer refills the list in place before setDatas, so the placeholders from
        // addAdsNative are inserted again on every update.
        commonViewModel.getMediaCategoryById(args.IDCATEGORY, args.IDTHEME, false, { list ->
            listMedia.clear()
            listMedia.addAll(list)
            addAdsNative()
            contentDirectionAdapter.setDatas(listMedia)
            // coerceAtLeast(0) opens the first page when idMedia is not in the list. Example: a
            // match at index 3 in an infinite-loop banner gives page 4, because that mode shifts
            // page indexes by one.
            val index = listMedia.indexOfFirst { it.idMedia == idMedia }.coerceAtLeast(0)
            val page = if (binding.slideViewpager.isInfiniteLoop) index + 1 else index
            // Banner hands a page selection to its listener only while scrolling, so the page is
            // reached by a smooth scroll (from its neighbour when already on it): that runs
            // onPageSelected for it (background, title, logs).
            if (binding.slideViewpager.currentItem == page) {
                // From page 0 the step goes to page 1; from any other page it goes to the page
                // before.
                binding.slideViewpager.setCurrentItem(if (page > 0) page - 1 else page + 1, false)
            }
            binding.slideViewpager.setCurrentItem(page, true)
        }, {})
    }

    override fun screenName(): String {
        return "CD_View"
    }

    companion object {
        /**
         * The same placement name is used for the preload check and for the preload call.
         */
        private const val BANNER_SPACE = "ADMOB_ContentDirection_Banner_Adaptive"
    }
}
