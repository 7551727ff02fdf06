package com.cybevel.holo2.exposed

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cybevel.holo2.R
import com.cybevel.holo2.core.exposed.HoloController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HoloViewTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun sourceAttributeShowsThePicture() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.srcCompat, "@drawable/info_rounded").build()
        val holo = HoloView(activity, attrs)
        activity.setContentView(holo)
        val image = holo.findViewById<View>(R.id.imageViewInternal) as android.widget.ImageView
        assertNotNull(image.drawable)
        assertTrue(image.isShown)
    }

    @Test
    fun zoomableViewTakesThePlaceOfThePlainOne() {
        val holo = HoloView(activity).apply { zoomable = true }
        activity.setContentView(holo)
        holo.showImage()
        assertEquals(View.GONE, holo.findViewById<View>(R.id.imageViewInternal)!!.visibility)
        assertTrue(holo.findViewById<View>(R.id.zoomableImageViewInternal)!!.isShown)
    }

    @Test
    fun loadThroughWithReportsThePictureSize() {
        val holo = HoloView(activity)
        activity.setContentView(holo)
        var loaded: HoloController? = null
        holo.with(activity).onSuccess { loaded = it }.load(R.drawable.info_rounded)
        val end = System.currentTimeMillis() + 5_000
        while (loaded == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(loaded!!.width() > 0)
    }
}
