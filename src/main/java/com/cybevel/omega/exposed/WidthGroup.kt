/*
 * Makes every view referenced by this ConstraintLayout helper as wide as the widest one. After
 * each measure pass it records the largest measured width among the referenced views found in the
 * container. After layout it writes that width into any layout params that differ and requests a
 * new layout. maxWidth is shared between the two callbacks and is applied only once a measure pass
 * has set it above zero.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class WidthGroup @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintHelper(ctx, attrs, defStyle) {

    private var maxWidth = -1

    /**
     * A null container skips the block, and ids with no matching view are dropped.
     */
    private fun ConstraintLayout?.getViews(block: (List<View>) -> Unit) {
        this ?: return
        block(referencedIds.map {
            findViewById<View>(it)
        }.filterNotNull())
    }

    override fun updatePostLayout(container: ConstraintLayout?) {
        super.updatePostLayout(container)

        if (maxWidth > 0) {
            container.getViews { views ->
                views.forEach {
                    val lp = it.layoutParams as? ConstraintLayout.LayoutParams
                    // Comparing first means requestLayout is called only for views whose width
                    // differs, so no further layout is requested once all widths match.
                    val changed = lp?.width != maxWidth
                    if (changed) {
                        (it.layoutParams as? ConstraintLayout.LayoutParams)?.width = maxWidth
                        it.requestLayout()
                    }
                }
            }
        }
    }

    override fun updatePostMeasure(container: ConstraintLayout?) {
        super.updatePostMeasure(container)

        container.getViews { views ->
            var maxView: View? = null
            var max = -1
            views.forEach {
                // Strict less-than keeps the first of equally wide views; widths 80, 120, 120 give
                // 120.
                if (max < it.measuredWidth) {
                    maxView = it
                    max = it.measuredWidth
                }
            }
            // With no views found this stays -1, which the greater-than-zero check in
            // updatePostLayout skips.
            maxWidth = maxView?.measuredWidth ?: -1
        }
    }
}
