package com.cybevel.holo2.exposed

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.cybevel.holo2.core.exposed.HoloController
import com.cybevel.holo2.core.exposed.HoloException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/** Starts a load into this view, tied to the fragment's lifecycle. */
fun HoloView.with(fragment: Fragment): HoloRequest = HoloRequest(this, Glide.with(fragment))

/** Starts a load into this view, tied to the activity's lifecycle. */
fun HoloView.with(activity: FragmentActivity): HoloRequest = HoloRequest(this, Glide.with(activity))

/**
 * For Java-style callers.
 */
object HoloKt {
    @JvmStatic
    fun with(view: HoloView, fragment: Fragment): HoloRequest = view.with(fragment)
}

/**
 * One load into a [HoloView]: a picture (url or resource) through Glide, or a video url
 * (.mp4, .m3u8, .webm) through ExoPlayer. The callbacks run on the main thread; onAlways runs
 * after either outcome.
 */
class HoloRequest internal constructor(private val view: HoloView, private val glide: RequestManager) {

    private var waitForLayout = false
    private var transition = true
    private var transform = true
    private var onError: ((HoloException) -> Unit)? = null
    private var onSuccess: ((HoloController) -> Unit)? = null
    private var onAlways: ((Any?, HoloException?, DataSource?, Boolean) -> Unit)? = null

    fun waitForLayout() = apply { waitForLayout = true }
    fun noTransition() = apply { transition = false }
    fun dontTransform() = apply { transform = false }
    fun onError(callback: (HoloException) -> Unit) = apply { onError = callback }
    fun onSuccess(callback: (HoloController) -> Unit) = apply { onSuccess = callback }
    fun onAlways(callback: (Any?, HoloException?, DataSource?, Boolean) -> Unit) = apply { onAlways = callback }

    fun load(url: String?) {
        if (url != null && VIDEO.containsMatchIn(url)) loadVideo(url) else loadImage(glide.load(url), url)
    }

    fun load(@DrawableRes resId: Int) = loadImage(glide.load(resId), resId)

    private fun loadImage(builder: RequestBuilder<Drawable>, model: Any?) {
        view.clearVideo()
        view.showImage()
        var request = builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                val error = HoloException(e, HoloException.IMAGE, model)
                onError?.invoke(error)
                onAlways?.invoke(model, error, null, isFirstResource)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onSuccess?.invoke(size(resource.intrinsicWidth, resource.intrinsicHeight))
                onAlways?.invoke(model, null, dataSource, isFirstResource)
                return false
            }
        })
        if (transition) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (!transform) request = request.dontTransform()
        val target = DrawableImageViewTarget(view.imageView())
        request.into(if (waitForLayout) target.waitForLayout() else target)
    }

    private fun loadVideo(url: String) {
        view.clearVideo()
        view.showVideo()
        val player = ExoPlayer.Builder(view.context).build()
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                onSuccess?.invoke(size(player.videoSize.width, player.videoSize.height))
                onAlways?.invoke(url, null, DataSource.REMOTE, true)
            }

            override fun onPlayerError(error: PlaybackException) {
                val exception = HoloException(error, HoloException.VIDEO, url)
                onError?.invoke(exception)
                onAlways?.invoke(url, exception, null, true)
            }
        })
        player.setMediaItem(MediaItem.fromUri(url))
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.volume = 0f
        player.playWhenReady = true
        player.prepare()
        view.videoView().player = player
    }

    private fun size(width: Int, height: Int) = object : HoloController {
        override fun width() = width
        override fun height() = height
    }

    private companion object {
        val VIDEO = Regex("\\.(mp4|m3u8|webm)(\\?.*)?$", RegexOption.IGNORE_CASE)
    }
}

/**
 * The layout_width or layout_height given in XML (a size in pixels, MATCH_PARENT or
 * WRAP_CONTENT), WRAP_CONTENT when absent.
 */
internal fun getInnerViewDimensions(view: View, attrs: AttributeSet, name: String, attr: Int): Int {
    val array: TypedArray = view.context.obtainStyledAttributes(attrs, intArrayOf(attr))
    return try {
        array.getLayoutDimension(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    } finally {
        array.recycle()
    }
}
