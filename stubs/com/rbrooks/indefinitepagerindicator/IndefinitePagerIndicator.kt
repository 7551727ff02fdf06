// Stand-in for IndefinitePagerIndicator (not served): one dot per page, the current one filled.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

open class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var snapHelper: SnapHelper? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val dotSize = 6f * resources.displayMetrics.density

    var currentPage = 0
        private set

    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidate()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            val snapped = snapHelper?.findSnapView(layoutManager) ?: layoutManager.getChildAt(0) ?: return
            currentPage = layoutManager.getPosition(snapped)
            invalidate()
        }
    }

    @JvmOverloads
    fun attachToRecyclerView(recyclerView: RecyclerView?, snapHelper: SnapHelper? = null) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        recyclerView?.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = recyclerView?.adapter?.itemCount ?: 0
        for (page in 0 until count) {
            paint.style = if (page == currentPage) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(dotSize * (2 * page + 1), height / 2f, dotSize / 2, paint)
        }
    }
}
