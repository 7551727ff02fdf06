package com.cybevel.pulsar.exposed

import android.app.Application
import android.content.Context
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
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
        override fun tag(wrapperName: String, variant: Variant, parameters: Params) {
            viewed.add("$name:${variant.type}:${variant.name}:${variant.arguments}")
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

    /** A tag the app sends reaches the trackers pulsar.json lists for it, with the caller's values filled in. */
    @Test
    fun theSaleHomeTagReachesItsTrackers() {
        val pulsar = Pulsar(RuntimeEnvironment.getApplication(), "pulsar.json").apply {
            register(listOf("FirebaseAnalytics", "GTM", "Mediarithmics", "Batch").map { Recorder(it) })
            init()
            start(consents = mapOf("FirebaseAnalytics" to true, "GTM" to true, "Mediarithmics" to true, "Batch" to true))
        }
        pulsar.tag("FIREBASE_SALE_HOME", mapOf("sale_id" to 303, "sale_name" to "Linen"))
        waitFor(3)
        assertEquals(
            listOf(
                "FirebaseAnalytics:screen:sale/Linen:{}",
                "GTM:page_view:/vente-privee/303:{template=sale_home}",
                "Mediarithmics:event:sale_page_view:{page_sale_id=303, page_sale_name=Linen, env_template=sale_home}",
            ),
            viewed.sorted()
        )
    }
}
