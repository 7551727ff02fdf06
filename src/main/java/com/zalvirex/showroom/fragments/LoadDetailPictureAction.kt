/*
 * Pans the toolbar image back and forth without end, over a distance set by the picture size from
 * the HoloController. The picture's aspect ratio, scaled to the view's height, gives how far the
 * picture overflows the view's width. A negative start margin pulls the image left by that
 * distance, and a reversing TranslateAnimation moves it across the same distance.
 */
package com.zalvirex.showroom.fragments

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.updateLayoutParams
import com.quadatro.store.R
import com.cybevel.holo2.core.exposed.HoloController
import kotlin.math.roundToInt

internal class LoadDetailPictureAction(
    private val fragment: SaleDetailFragment,
) : (HoloController) -> Unit {
    override fun invoke(holo: HoloController) {
        val ratio = 1f * holo.width() / holo.height()
        // Example: a 2000x1000 picture gives ratio 2, so in a view 400 high and 600 wide it
        // renders 800 wide and maxStart is 200.
        val maxStart = ratio * fragment.binding.toolbarImage.height - fragment.binding.toolbarImage.width

        val afterWidth = maxStart

        val offset = afterWidth.roundToInt()
        val from = 0
        // A picture narrower than the view gives a negative offset, which is clamped to 0 so the
        // image does not move.
        val to = if (offset < 0) 0 else offset

        fragment.binding.toolbarImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = -to
        }
        val animation = TranslateAnimation(
            from.toFloat(), to.toFloat(),
            0f, 0f
        )

        animation.duration =
            fragment.resources.getInteger(R.integer.sale_detail_animation_duration).toLong()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE

        animation.setInterpolator(
            fragment.activity,
            android.R.anim.linear_interpolator
        )
        animation.fillAfter = false
        fragment.binding.toolbarImage.setAnimation(animation)
        fragment.binding.toolbarImage.isDrawingCacheEnabled = true
        animation.start() // Start animation
    }
}
