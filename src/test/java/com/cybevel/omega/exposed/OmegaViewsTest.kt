package com.cybevel.omega.exposed

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.cybevel.omega.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
