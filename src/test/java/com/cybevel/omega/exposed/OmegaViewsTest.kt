package com.cybevel.omega.exposed

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.cybevel.omega.R
import com.cybevel.omega.exposed.components.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OmegaViewsTest {

    @Test
    fun bannerShowsTheTextItsAttributesGive() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Free delivery").build()
        val banner = Banner(activity, attrs)
        activity.setContentView(banner)
        val text = banner.findViewById<TextView>(R.id.text)!!
        assertEquals("Free delivery", text.text.toString())
        assertTrue(text.isShown)
    }

    @Test
    fun infoBannerHidesItsEmptyParts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = InfoBanner(activity)
        activity.setContentView(banner)
        banner.setTitle("Your address")
        assertTrue(banner.findViewById<View>(R.id.title)!!.isShown)
        assertEquals(View.GONE, banner.findViewById<View>(R.id.underlinedText)!!.visibility)
    }

    @Test
    fun dotsIndicatorDrawsItsDots() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DotsIndicator(count = 5, selectedIndex = 1) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val dots = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // One row of 10dp dots: a row that composes no dot is 0 px high.
        assertEquals(Math.round(10 * activity.resources.displayMetrics.density), dots.height)
    }

    @Test
    fun anAnimationPlaysOnFromItsCurrentFrameEitherWay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LottieAnimationView(activity)
        activity.setContentView(view)
        view.setComposition(LottieCompositionFactory.fromJsonStringSync("""{"v":"5.7.0","fr":30,"ip":0,"op":60,"w":10,"h":10,"layers":[]}""", null).value!!)
        // Robolectric's window stays hidden; the view is shown as on a device.
        view.onVisibilityAggregated(true)
        view.progress = 0.5f
        view.playBackward()
        assertEquals(0.5f, view.progress, 0.02f)
        view.pauseAnimation()
        view.playForward()
        assertEquals(0.5f, view.progress, 0.02f)
    }
}
