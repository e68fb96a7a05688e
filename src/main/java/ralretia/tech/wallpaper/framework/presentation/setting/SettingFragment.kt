/*
 * Settings tab that logs its analytics events, shows the bottom bar, fills in the version label
 * and wires each row to its action. init does all of this setup in one call. Every row uses the
 * debounced click listener, so a quick second tap does nothing. Removing ads is asked for by
 * posting an EventIap on EventBus; this screen does not open the purchase flow itself.
 */
package ralretia.tech.wallpaper.framework.presentation.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.test.dialognew.DialogLib
import org.greenrobot.eventbus.EventBus
import ralretia.tech.wallpaper.BuildConfig
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.SettingFragmentBinding
import ralretia.tech.wallpaper.framework.EventIap
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.HideTopBottomEvent
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.haveNetworkConnection
import ralretia.tech.wallpaper.util.openBrowser
import ralretia.tech.wallpaper.util.setPreventDoubleClick

/**
 * Settings tab: remove ads (Go Pro), report a bug by e-mail, policy and terms pages, the store
 * page for updates, and the app version.
 */
class SettingFragment : BaseFragment<SettingFragmentBinding>(SettingFragmentBinding::inflate) {

    override fun init(view: View) {
        logEvent("Setting_Show")
        // A tab: the bar BaseFragment hid for this screen shows again
        EventBus.getDefault().postSticky(HideTopBottomEvent(true))
        binding.tvVersion.text = BuildConfig.VERSION_NAME
        initListener()
        // The banner needs a non-premium user and a network; a detached fragment has no context,
        // so it also gets no banner.
        if (!Constants.isPremium && context?.haveNetworkConnection() == true) {
            showAdsBanner("ADMOB_Setting_Banner_Adaptive", binding.layoutAd, binding.layoutAd)
        } else {
            binding.layoutAd.gone()
        }
    }

    private fun initListener() {
        binding.layoutRemoveAds.setPreventDoubleClick {
            logEvent("Setting_RemoveAds_Tap")
            // A plain post, not a sticky one, so only subscribers registered at that moment
            // receive it.
            EventBus.getDefault().post(EventIap(EventIap.SHOW, true, "IAP_Setting"))
        }
        binding.layoutBug.setPreventDoubleClick {
            logEvent("Setting_ReportBug_Tap")
            context?.let {
                // The subject reads "Feedback to", then the app name, a dash and the version name;
                // the body is left empty.
                val subject = "Feedback to " + getString(R.string.app_name) + " - " + BuildConfig.VERSION_NAME
                DialogLib.getInstance().sendEmail(
                    it, arrayOf(DialogLib.getInstance().EMAIL_FEEDBACK), subject, ""
                )
            }
        }
        binding.layoutPolicy.setPreventDoubleClick {
            logEvent("Setting_Policy_Tap")
            context?.let { openBrowser(it, "https://policy.example/privacy") }
        }
        binding.layoutTerm.setPreventDoubleClick {
            logEvent("Setting_Terms_Tap")
            context?.let { openBrowser(it, "https://policy.example/terms") }
        }
        binding.layoutUpdate.setPreventDoubleClick {
            logEvent("Setting_Update_Tap")
            // Opens the store page for this app's own package id through the market scheme.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
            )
        }
    }

    /**
     * Left empty; the screen has no data to observe.
     */
    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String {
        return "Setting_View"
    }
}
