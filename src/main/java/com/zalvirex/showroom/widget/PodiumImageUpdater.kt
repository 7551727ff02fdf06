package com.zalvirex.showroom.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Moves the child a step towards the target of the behavior: at progress 0 it has its own size,
 * padding and margins, at 1 the target's size plus the padding and margin offsets.
 */
internal class PodiumImageUpdater(
    private val behavior: PodiumImageBehavior,
    private val child: View,
    private val progress: Float
) : Runnable {

    private fun step(from: Int, to: Int): Int = (from + (to - from) * progress).toInt()

    override fun run() {
        with(behavior) {
        val padding = initialPadding ?: Rect()
        val paddingTo = paddingOffsets ?: Rect()
        child.setPadding(
            step(padding.left, paddingTo.left),
            step(padding.top, paddingTo.top),
            step(padding.right, paddingTo.right),
            step(padding.bottom, paddingTo.bottom)
        )
        val margins = initialMargins ?: Rect()
        val marginsTo = marginOffsets ?: Rect()
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = step(childWidth, targetWidth)
        lp.height = step(childHeight, targetHeight)
        lp.setMargins(
            step(margins.left, marginsTo.left),
            step(margins.top, marginsTo.top),
            step(margins.right, marginsTo.right),
            step(margins.bottom, marginsTo.bottom)
        )
        child.layoutParams = lp
        }
    }
}
