/*
 * Forwards product, list, cart and checkout events to an Early Birds repository as activity
 * records, after the base wrapper has handled each event. start picks a tracker key from the
 * tracker configuration for phone or tablet, and stop clears it; while the key is null, nothing is
 * sent. Each record is sent from its own coroutine on the IO dispatcher. The user part of each
 * record is built from data-layer values, including an age in whole years taken from a date of
 * birth.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context

import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.api.repositories.EarlyBirdsRepository
import com.cybevel.core.api.repositories.activity
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.models.PulsarProduct

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat

@SuppressLint("MissingSuperCall")
class EarlyBirdsWrapper(val application: MobileApplication, name: String = "EarlyBirds") :
    BaseWrapper(name) {

    companion object {
        const val DL_RECOMMENDATION_ID = "recommendationId"
        const val DL_WIDGET_ID = "widgetId"
        const val DL_SESSION_ID = "sessionId"
        const val BASE_URL = "https://collect-eu.attraqt.io"
    }

    @Inject
    lateinit var repository: EarlyBirdsRepository

    /**
     * Null until start finds a configuration and reset by stop, so it decides whether any activity
     * is sent.
     */
    private var trackerKey: String? = null

    /**
     * Injection fills repository here, before any event can reach trackActivity.
     */
    init {
        application.appComponent.inject(this)
    }

    /**
     * Exceptions thrown inside the launched coroutines go to the crash reporter instead of being
     * rethrown.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        application.pulsar.crash(exception)
    }

    /**
     * Returns null without launching when there is no tracker key, otherwise the launched Job,
     * which the callers here ignore.
     */
    private fun trackActivity(product: PulsarProduct, action: String, parameters: Map<String, Any?>): Job? {
        // The local copy is captured by the coroutine, so a later stop does not change a request
        // already launched.
        val trackerKey = trackerKey ?: return null
        return CoroutineScope(Dispatchers.IO + errorHandler).launch {
            // Load contextual data.
            val context = mapOf("product" to product.id.orEmpty())
            // Price is sent in hundredths, for example 19.99 becomes 1999 after rounding, and a
            // quantity of zero or less is sent as null.
            val catalog = mapOf(
                "price" to product.price?.let { price -> Math.round(price * 100).toInt() },
                "quantity" to product.quantity?.takeIf { quantity -> quantity > 0 },
                "currency" to product.currency,
                "orderId" to parameters["transaction_id"],
                "widgetId" to parameters[DL_WIDGET_ID],
                "additionalProperties" to mapOf("locale" to locale?.country),
            )
            // Source is an empty string when the recommendation id is missing or is not a String.
            repository.activity(
                action = action,
                target = context,
                source = (parameters[DL_RECOMMENDATION_ID] as? String).orEmpty(),
                metadata = catalog,
                user = buildUser(),
                trackerKey = trackerKey,
            )
        }
    }

    //region Product actions

    override fun selectItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.selectItem(product, parameters)
        // Clicks are reported only for items that carry a recommendation id.
        if (parameters.containsKey(DL_RECOMMENDATION_ID)) {
            trackActivity(product, "click", parameters)
        }
    }

    override fun viewItemList(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.viewItemList(product, parameters)
        trackActivity(product, "view", parameters)
    }

    override fun viewItem(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.viewItem(product, parameters)
        trackActivity(product, "view", parameters)
    }

    override fun addToCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToCart(product, parameters)
        trackActivity(product, "add-to-cart", parameters)
    }

    override fun removeFromCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.removeFromCart(product, parameters)
        trackActivity(product, "remove-from-cart", parameters)
    }

    //endregion


    //region Checkout

    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.checkout(step, products, parameters)
        // Only step 4 sends anything, with one purchase activity per product, all sharing the same
        // parameters.
        if (step == 4) products.forEach { product ->
            trackActivity(product, "purchase", parameters)
        }
    }

    //endregion


    //region User helper

    /**
     * Builds Early Birds user model.
     */
    private fun buildUser(): Map<String, Any?> = buildMap {
        // A missing session id is sent as an empty string, while a missing user id stays null.
        put(
            "identities", mapOf(
                "sessionId" to (getDataLayer(DL_SESSION_ID) ?: ""),
                "userid" to getDataLayer("user_id")
            )
        )
        // Segments are added only when the data layer holds rfm as a String.
        put(
            "traits", mapOf(
                "gender" to getDataLayer("user_sexe"),
                "age" to buildAge(getDataLayer("dateofbirth") as? String?),
            )
        )
        (getDataLayer("rfm") as? String?)?.let { rfm ->
            put("segments", listOf(rfm))
        }
    }

    /**
     * Builds the age from a date of birth.
     */
    private fun buildAge(dob: String?): Int? {
        // A null date returns null without parsing, and a parse failure is reported and also
        // returns null.
        if (dob != null) try {
            val birthDate = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(dob)
            val now = DateTime()
            // Counts only full years, so a birthday not yet reached this year is not counted.
            return Years.yearsBetween(birthDate, now).years
        } catch (ex: Exception) {
            getPulsar().crash(ex,)
        }
        return null
    }

    //endregion


    override fun start(context: Context) {
        // If the tracker or its configuration is null, trackerKey keeps its previous value.
        getTracker()?.configuration(locale)?.let { config ->
            trackerKey = if (context.isTablet) config.tablet?.trackerId else config.phone?.trackerId
        }
    }

    override fun stop(context: Context) {
        super.stop(context)
        // Sending stays off until start sets a key again.
        trackerKey = null
    }

}
