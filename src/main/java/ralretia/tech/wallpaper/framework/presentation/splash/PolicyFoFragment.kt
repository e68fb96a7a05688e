/*
 * Shows a policy agreement screen whose text has two bold, coloured links that open the privacy
 * and terms pages in a browser. Each tap and the screen's display are logged as events. The agree
 * button clears prefUtil.IS_FO and moves to the splash destination. While this screen is shown, a
 * back press closes the host activity instead of returning to an earlier screen.
 */
package ralretia.tech.wallpaper.framework.presentation.splash

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.databinding.PolicyFoFragmentBinding
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment
import ralretia.tech.wallpaper.util.PrefUtil
import ralretia.tech.wallpaper.util.openBrowser
import ralretia.tech.wallpaper.util.setPreventDoubleClick

@AndroidEntryPoint
class PolicyFoFragment(private val prefUtil: PrefUtil): BaseFragment<PolicyFoFragmentBinding>(PolicyFoFragmentBinding::inflate) {


    override fun init(view: View) {

		logEvent("AgreePolicy_show")

            // The sentence is built in reading order: leading text, privacy link, the word
            // between, terms link and trailing text, with single spaces appended between the
            // pieces.
            val build = SimplifySpanBuild()
            build
                .append(getString(R.string.fo1))
                .append(" ")
                .append(
                    SpecialTextUnit(getString(R.string.priva_policy))
                        .setClickableUnit(
                            SpecialClickableUnit(this.binding.tvClick, object : OnClickableSpanListener {
                                override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
	                                // If the fragment is no longer attached, context is null and
	                                // the tap does nothing, so neither the event nor the browser
	                                // launch happens.
	                                context?.let {
		                                logEvent("AgreePolicy_Privacy_tap")
		                                openBrowser(it, "https://policy.example/privacy")

	                                }

                                }
                            }).setTag("2"   )
                        )
                        .setTextColor(Color.parseColor("#15FFFF"))
                        .setTextStyle(Typeface.BOLD)
                )
                .append(" ")
                .append(getString(R.string.and))
                .append(" ")
                .append(
                    SpecialTextUnit(getString(R.string.priva_policy2))
                        .setClickableUnit(
                            SpecialClickableUnit(this.binding.tvClick, object : OnClickableSpanListener {
                                override fun onClick(tv: TextView, clickableSpan: CustomClickableSpan) {
	                                context?.let {
		                                logEvent("AgreePolicy_Terms_tap")
		                                openBrowser(it, "https://policy.example/terms")

	                                }
                                }
                            }).setTag("2")
                        )
                        .setTextColor(Color.parseColor("#15FFFF"))
                        .setTextStyle(Typeface.BOLD)
                )
                .append(" ")
                .append(getString(R.string.fo2))

            // The clickable spans only respond to taps because they were created against this same
            // TextView.
            binding.tvClick.text = build.build()

            binding.btnAgree.setPreventDoubleClick {
				logEvent("AgreePolicy_Agree_tap")

				// The flag is written before navigate is called, so it already reads false by the
				// time the splash destination is reached.
				prefUtil.IS_FO = false
                navController.navigate(R.id.splashFragment)
            }

                  
        // The callback is tied to this fragment's lifecycle and is enabled at once, so it only
        // applies while this screen is active.
        activity?.onBackPressedDispatcher?.addCallback (this, true) {
            activity?.finish ()
        }

    }

    override fun subscribeObserver(view: View) {

             

    }

	override fun screenName(): String {
		return "AgreePolicy_view"
	}

}
