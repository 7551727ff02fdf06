package com.cybevel.pulsar.exposed

import android.app.Application
import android.content.Context
import com.cybevel.pulsar.exposed.models.PulsarProduct
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PulsarTest {

    private val viewed = CopyOnWriteArrayList<String>()

    private inner class Recorder(name: String) : Wrapper(name) {
        override fun start(context: Context) {}
        override fun viewItem(product: PulsarProduct, parameters: Params) {
            viewed.add("$name:${product.id}:${parameters["page"]}")
        }
    }

    private val product = PulsarProduct("42", "Bag", "7", "Sale", 1, 10.0, "EUR", null, null, null, null, null, null, null, null)

    /** The trackers come from the app's pulsar.json: crash and first-party tracking start before consent, GTM does not. */
    private fun pulsar() = Pulsar(RuntimeEnvironment.getApplication(), "pulsar.json").apply {
        register(listOf(Recorder("FirebaseCrashlytics"), Recorder("BPTracker"), Recorder("GTM")))
        init()
    }

    private fun waitFor(count: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (viewed.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(100)
    }

    @Test
    fun anEventReachesEveryWrapperThatMayTrackAndNoOther() {
        pulsar().viewItem(product, mapOf("page" to "product"))
        waitFor(2)
        assertEquals(listOf("BPTracker:42:product", "FirebaseCrashlytics:42:product"), viewed.sorted())
    }

    @Test
    fun consentLetsAWrapperTrack() {
        val pulsar = pulsar()
        pulsar.start(wrappers = listOf("GTM"), consents = mapOf("GTM" to true))
        pulsar.viewItem(product)
        waitFor(3)
        assertEquals(3, viewed.size)
        assertEquals(1, viewed.count { it.startsWith("GTM:") })
    }

    @Test
    fun aWrapperWithoutATrackerIsNotRegistered() {
        val pulsar = pulsar()
        pulsar.register(Recorder("Unknown"))
        assertNull(pulsar.wrapper("Unknown"))
    }
}
