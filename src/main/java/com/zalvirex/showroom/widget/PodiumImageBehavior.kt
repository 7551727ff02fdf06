/*
 * A CoordinatorLayout behavior that follows an AppBarLayout and, as it collapses, posts a
 * PodiumImageUpdater with a progress value to the child view. Sizes, padding and margin offsets,
 * and elevations are read from XML, and a target id is required. On the first change where the
 * child has a size, the behavior records the child's size, padding and margins, finds the target
 * view, and derives the target size and pivot. Each value is set only while it is zero or null, so
 * it stays fixed afterwards. Every later change computes collapse progress, remaps the last
 * stretch of the scroll to 0..1 and updates the child's elevation.
 */
package com.zalvirex.showroom.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.quadatro.store.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class PodiumImageBehavior @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(ctx, attrs) {

    @IdRes
    var targetId: Int = 0
    var targetWidth: Int = 0
    var targetHeight: Int = 0
    var initialPadding: Rect? = null
    var initialMargins: Rect? = null
    var paddingOffsets: Rect? = null
    var marginOffsets: Rect? = null
    var childWidth: Int = 0
    var childHeight: Int = 0
    var targetPivotX: Int = 0
    var targetPivotY: Int = 0
    var restingElevation: Float = 0f
    var collapsedElevation: Float = 0f
    var target: View? = null

    init {
        if (attrs != null) {
            val values = ctx.obtainStyledAttributes(attrs, R.styleable.PodiumImageBehavior)

            targetId = values.getResourceId(3, 0)
            targetWidth = values.getDimensionPixelSize(14, 0)
            targetHeight = values.getDimensionPixelSize(2, 0)
            restingElevation = values.getDimension(0, 0f)
            collapsedElevation = values.getDimension(1, 0f)

            val defaultPadding = values.getDimensionPixelSize(12, 0)
            // Rect order is left, top, right, bottom. Each side falls back to the shared default
            // read just above; margins work the same way.
            paddingOffsets = Rect(
                values.getDimensionPixelSize(10, defaultPadding),
                values.getDimensionPixelSize(13, defaultPadding),
                values.getDimensionPixelSize(11, defaultPadding),
                values.getDimensionPixelSize(9, defaultPadding)
            )

            val defaultMargin = values.getDimensionPixelSize(7, 0)
            marginOffsets = Rect(
                values.getDimensionPixelSize(5, defaultMargin),
                values.getDimensionPixelSize(8, defaultMargin),
                values.getDimensionPixelSize(6, defaultMargin),
                values.getDimensionPixelSize(4, defaultMargin)
            )

            values.recycle()
        }

        // Also thrown when attrs is null, since targetId then stays 0, so the behavior cannot be
        // built without the attribute.
        if (targetId == 0) {
            throw IllegalStateException("layout_target attribute not specified on view for behavior")
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Only makes sense in certain cases
        val shouldAnimate = dependency is AppBarLayout && child.height != 0 && child.width != 0
        if (shouldAnimate) {
            // Grab details about our starting scale
            if (childWidth == 0) {
                childWidth = child.width
            }
            if (childHeight == 0) {
                childHeight = child.height
            }
            if (initialPadding == null) {
                initialPadding = Rect(child.paddingLeft, child.paddingTop, child.paddingRight, child.paddingBottom)
            }
            if (initialMargins == null) {
                (child.layoutParams as ViewGroup.MarginLayoutParams).also { layoutParams ->
                    initialMargins = Rect(
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                }
            }
            if (target == null) {
                // Searched across the whole parent; a missing target throws, so it must sit inside
                // the same CoordinatorLayout.
                target = parent.findViewById(targetId)
                if (target == null) {
                    throw IllegalStateException("target view not found")
                }
            }
            target?.also { target ->

                val lp = target.layoutParams

                if (targetHeight == 0) {
                    // Values at or below zero cover match_parent (-1), wrap_content (-2) and 0; in
                    // those cases the target's measured height is used instead.
                    targetHeight = when (lp.height) {
                        in Integer.MIN_VALUE..0 -> {
                            target.height
                        }
                        else -> lp.height
                    }
                }

                if (targetWidth == 0) {
                    targetWidth = when (lp.width) {
                        in Integer.MIN_VALUE..0 -> {
                            // Keeps the child's aspect ratio with integer math: a 200x100 child
                            // and a target height of 50 give 100. childHeight is non-zero because
                            // of the guard above.
                            childWidth * targetHeight / childHeight
                        }
                        else -> lp.width
                    }
                }

                if (targetPivotX == 0) {
                    // The pivot is the target's center; a result of 0 is recomputed on the next
                    // call.
                    targetPivotX = target.width / 2
                }
                if (targetPivotY == 0) {
                    targetPivotY = target.height / 2
                }
            }
            val appBar = dependency as AppBarLayout
            // appBar.y is zero or negative, so progress runs from 0 when expanded to 1 when fully
            // collapsed.
            val progress = abs(appBar.y) / appBar.totalScrollRange
            // The fraction of the scroll at which animation starts, leaving the last two child
            // heights of scroll. With a range of 600 and childHeight 100 it is 400/600 ≈ 0.667.
            val scroll = (appBar.totalScrollRange - childHeight * 2.toFloat()) / appBar.totalScrollRange

            // Maps the remaining stretch onto 0..1: progress 0.8 gives (0.8 − 0.667) / 0.333 ≈
            // 0.4.
            val revisedProgress = (progress - scroll) / (1 - scroll)

            // Between 0 and the start point nothing is posted; exactly 0 posts a reset. Posting
            // runs the update on the view's thread after the current pass.
            if (progress > scroll) {
                // Invoke on main thread.
                child.post(PodiumImageUpdater(this, child, revisedProgress))
            } else if (progress == 0.0f) {
                child.post(PodiumImageUpdater(this, child, 0.0f))
            }

            target?.also {
                // Treated as fully collapsed only when the truncated offset equals the range. A
                // collapsed elevation of 0 borrows the target's elevation instead.
                child.elevation = if (abs(appBar.y).toInt() == appBar.totalScrollRange) {
                    collapsedElevation.let { elevation -> if (elevation == 0f) ViewCompat.getElevation(it) else elevation }
                } else {
                    restingElevation
                }
            }
        }
        // Tells CoordinatorLayout whether the child was changed for this dependency.
        return shouldAnimate
    }
}
