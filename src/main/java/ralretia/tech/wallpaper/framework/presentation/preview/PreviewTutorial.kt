/*
 * Extension functions on PreviewFragment show tutorial overlays from its binding and record their
 * dismissal in prefUtil. The first swipe overlay animates two arrow images sideways without end,
 * and a tap hides it and then opens the preview-button overlay. The second swipe overlay clears
 * its own preference flag when tapped. The button overlay clears a flag chosen by idTheme.
 */
package ralretia.tech.wallpaper.framework.presentation.preview

import android.animation.ObjectAnimator
import ralretia.tech.wallpaper.databinding.PreviewFragmentBinding
import ralretia.tech.wallpaper.util.Constants
import ralretia.tech.wallpaper.util.gone
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import ralretia.tech.wallpaper.util.show

fun PreviewFragment.showTutorialPreviewButton() {
    binding.layoutTutorialPreview.apply {
        group.show()
        group.setOnClickListener {
            group.gone()
            // Only ID_3D clears the 3D flag; any other theme id clears the video flag, so one
            // dismissal never clears both.
            if (idTheme == Constants.ID_3D) prefUtil.isShowTutorialPreview3D = false
            else prefUtil.isShowTutorialPreviewVideo = false
        }
    }
}

fun PreviewFragment.showTutorialViewSwipeView() {
    var animator1: ObjectAnimator
    var animator2: ObjectAnimator
    binding.layoutTutorialSwipe.apply {
        clSwipe1.show()

        // Slides the image from its current translationX to -80 pixels over one second, then
        // restarts from the beginning each cycle (the default repeat mode).
        animator1 = ObjectAnimator.ofFloat(imvSwipeStart, "translationX", -80f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        animator1.start()
        animator2 = ObjectAnimator.ofFloat(imvSwipeEnd, "translationX", 80f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        animator2.start()

        // No preference is written here; the preview-button overlay opened next writes its flag
        // when that overlay is tapped.
        clSwipe1.setPreventDoubleClick {
            clSwipe1.gone()
            showTutorialPreviewButton()
        }
    }
}

fun PreviewFragment.showTutorialViewSwipeView4() {
    var animator1: ObjectAnimator
    var animator2: ObjectAnimator
    binding.layoutTutorialSwipe4.apply {
        clSwipe4.show()

        animator1 = ObjectAnimator.ofFloat(imvSwipeStart4, "translationX", -80f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        animator1.start()
        animator2 = ObjectAnimator.ofFloat(imvSwipeEnd4, "translationX", 80f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        animator2.start()

        // Unlike the first swipe overlay, this tap records the dismissal itself and opens no
        // further tutorial.
        clSwipe4.setPreventDoubleClick {
            clSwipe4.gone()
            prefUtil.isShowTutorialSwipePreview = false
        }
    }
}
