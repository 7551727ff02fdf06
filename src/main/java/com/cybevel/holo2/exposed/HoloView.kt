/*
 * Shows an image, a zoomable image or a video player inside one FrameLayout, with the zoomable
 * image and the player inflated from ViewStubs only when first needed. The XML attributes set the
 * zoom flag, image resource, scale type and tint. init pushes these onto whichever children exist,
 * and each stub inflation runs initStubs to repeat that for the new view. Width and height set on
 * the container are copied onto the children, and showImage and showVideo switch their visibility.
 * clear cancels Glide loads and releases the player.
 */
package com.cybevel.holo2.exposed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.cybevel.holo2.R
import com.cybevel.holo2.databinding.HoloViewBinding

class HoloView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated children directly to this FrameLayout.
     */
    private val binding = HoloViewBinding.inflate(LayoutInflater.from(context), this)

    var zoomable = false
    private var scaleType = ImageView.ScaleType.FIT_CENTER
    private var srcCompat: Int = -1
    private var tint: ColorStateList? = null

    init {
        // When the view is built in code without attributes, this block is skipped, so init never
        // runs and the children keep their layout defaults.
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HoloView)
            zoomable = typedArray.getBoolean(R.styleable.HoloView_zoomable, zoomable)
            // The value -1 means no image. srcCompat wins, and android:src is read only when
            // srcCompat is absent.
            srcCompat = typedArray.getResourceId(R.styleable.HoloView_srcCompat, -1)
                .takeIf { it != -1 } ?: typedArray.getResourceId(R.styleable.HoloView_android_src, -1)
            scaleType = toScaleType(
                typedArray.getInt(R.styleable.HoloView_android_scaleType, -1)
            )
            tint = typedArray.getColorStateList(R.styleable.HoloView_tint)
            // This runs after all attributes are read, because init applies srcCompat, scaleType
            // and tint to the children.
            init()
            setInnerLayoutParams(
                getInnerViewDimensions(
                    this@HoloView,
                    attrs,
                    "layout_width",
                    android.R.attr.layout_width
                ),
                getInnerViewDimensions(
                    this@HoloView,
                    attrs,
                    "layout_height",
                    android.R.attr.layout_height
                )
            )
            typedArray.recycle()
        }
    }

    private fun init(inflatedFromStub: Boolean = false) {
        scaleType(scaleType)
        videoView(inflate = false)?.apply {
            setShowRewindButton(false)
            setShowFastForwardButton(false)
        }
        // After a stub inflation, only the zoomable image gets the resource and tint. showImage
        // runs only on the first pass and is skipped in the layout editor.
        listOf(if (inflatedFromStub) zoomableImageView(false) else binding.imageViewInternal)
            .forEach { imageView ->
                if (srcCompat != -1) {
                    imageView?.setImageResource(srcCompat)
                    if (!inflatedFromStub && !isInEditMode) showImage()
                }
                tint?.let { imageView?.let { iv -> ImageViewCompat.setImageTintList(iv, it) } }
            }
    }

    /**
     * Reapplies the current layout params so that freshly inflated stub views get sized too
     */
    private fun initStubs() {
        // Assigning through the setLayoutParams override resizes the new children. Before the view
        // has layout params, the override returns early and nothing is resized.
        layoutParams = layoutParams
        init(inflatedFromStub = true)
    }

    /**
     * Apply width and height of parent layout to its children
     */
    private fun setInnerLayoutParams(width: Int, height: Int) {
        // Any width other than WRAP_CONTENT becomes MATCH_PARENT. For example, 300px and
        // MATCH_PARENT both give MATCH_PARENT.
        val innerWidth = if (width == ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val innerHeight = if (height == ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

        listOf(
            binding.imageViewInternal,
            zoomableImageView(inflate = false),
            videoView(inflate = false)
        ).filterNotNull().forEach {
            // Inside FrameLayout, LayoutParams resolves to FrameLayout.LayoutParams, so each child
            // must use that type.
            val layoutParams = it.layoutParams as LayoutParams
            layoutParams.run {
                layoutParams.width = innerWidth
                layoutParams.height = innerHeight
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Maps the index of the android:scaleType attribute. Absent (-1) or unknown values fall back
     * to FIT_CENTER, and 6 gives CENTER_CROP.
     */
    private fun toScaleType(value: Int): ImageView.ScaleType {
        return when (value) {
            0 -> ImageView.ScaleType.MATRIX
            1 -> ImageView.ScaleType.FIT_XY
            2 -> ImageView.ScaleType.FIT_START
            3 -> ImageView.ScaleType.FIT_CENTER
            4 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER
            6 -> ImageView.ScaleType.CENTER_CROP
            7 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Inflates the stub when asked and still present, otherwise looks up the already inflated view
     */
    private fun zoomableImageView(inflate: Boolean): AppCompatImageView? {
        // Inflating a ViewStub removes it from the hierarchy, so later calls find no stub and look
        // up the inflated view by its own id.
        return if (inflate) {
            val view = findViewById<ViewStub>(R.id.zoomableImageViewInternalStub)
                ?.let { stub -> (stub.inflate() as AppCompatImageView).also { initStubs() } }

            view ?: findViewById(R.id.zoomableImageViewInternal)
        } else
            findViewById(R.id.zoomableImageViewInternal)
    }

    /**
     * Cancels pending Glide loads on both image views and stops the player, if one has been
     * inflated.
     */
    fun clear() {
        Glide.with(context).clear(binding.imageViewInternal)
        zoomableImageView(false)?.let { Glide.with(context).clear(it) }
        clearVideo()
    }

    internal fun clearVideo() {
        videoView(false)?.player?.run {
            pause()
            release()
        }
    }

    /**
     * When zoomable is true, the first call inflates the zoomable stub. The non-null assertion
     * expects the layout to provide that view.
     */
    fun imageView(): AppCompatImageView =
        if (zoomable) zoomableImageView(true)!! else binding.imageViewInternal

    fun scaleType(value: ImageView.ScaleType) {
        scaleType = value
        // Only children that already exist are updated. Views inflated later get the stored value
        // when initStubs runs.
        listOf(binding.imageViewInternal, zoomableImageView(false)).forEach {
            it?.scaleType = value
        }
        if (!isInEditMode) {
            // FIT_START fixes the width, FIT_END the height, FIT_XY fills, CENTER_CROP zooms, and
            // every other scale type fits.
            videoView(false)?.setResizeMode(
                when (value) {
                    ImageView.ScaleType.FIT_START -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    ImageView.ScaleType.FIT_END -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    ImageView.ScaleType.FIT_XY -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                    ImageView.ScaleType.CENTER_CROP -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            )
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // A null value is ignored entirely and never reaches FrameLayout.
        if (params == null) return
        super.setLayoutParams(params)
        setInnerLayoutParams(params.width, params.height)
    }

    fun showImage() {
        binding.imageViewInternal.visibility = if (!zoomable) View.VISIBLE else View.GONE
        // The stub is inflated only when zoomable is true, so hiding never creates the zoomable
        // view.
        zoomableImageView(zoomable)?.visibility = if (zoomable) View.VISIBLE else View.GONE
        videoView(false)?.visibility = View.GONE
    }

    fun showVideo() {
        binding.imageViewInternal.visibility = View.GONE
        zoomableImageView(false)?.visibility = View.GONE
        // The first call inflates the player, and initStubs then sets its resize mode and size.
        videoView(true)?.visibility = View.VISIBLE
    }

    /**
     * Always inflates the player on demand, so callers get a non-null view.
     */
    fun videoView() = videoView(inflate = true)!!

    /**
     * Inflates the stub when asked and still present, otherwise looks up the already inflated view
     */
    private fun videoView(inflate: Boolean): StyledPlayerView? {
        return if (inflate) {
            val view = findViewById<ViewStub>(R.id.videoViewInternalStub)
                ?.let { stub -> (stub.inflate() as StyledPlayerView).also { initStubs() } }

            view ?: findViewById(R.id.videoViewInternal)
        } else
            findViewById(R.id.videoViewInternal)
    }
}
