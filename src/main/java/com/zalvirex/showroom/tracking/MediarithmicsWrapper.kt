/*
 * Sends app tracking events to a Mediarithmics repository: login, one tagged page view, product
 * and list views, checkout start and finished transactions. start picks the phone or tablet Device
 * from the tracker configuration. Each event method first runs its super method, then builds a
 * MediarithmicsConfiguration from that device and drops the event if any key is missing. Events
 * that pass launch a new main-dispatcher coroutine that checks c.E(), loads the client session,
 * wraps it with the app version code in a MediarithmicsUser and calls the repository. Failures in
 * those coroutines go to errorHandler, which reports them as crashes.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.c
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getAdvertisingIdOrSessionId
import com.zalvirex.showroom.extensions.getAppVersionCode
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.MediarithmicsRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsUser
import com.cybevel.core.local.models.tracking.ProductListType
import com.cybevel.core.local.models.tracking.toMediarithmicsProduct
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.models.Device
import com.cybevel.pulsar.exposed.models.LoginType
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@SuppressLint("MissingSuperCall")
class MediarithmicsWrapper(application: MobileApplication, name: String = "Mediarithmics") :
    BaseWrapper(name) {

    @Inject
    lateinit var mediarithmicsRepository: MediarithmicsRepository

    @Inject
    lateinit var clientRepository: ClientRepository

    init {
        // Injection runs at construction so both lateinit repositories are set before any tracking
        // method reads them; reading one earlier would throw UninitializedPropertyAccessException.
        application.appComponent.inject(this)
    }

    /**
     * Installed in every launched scope, it catches uncaught exceptions there, such as getOrThrow
     * on a failed session, and reports them through the crash call.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        getPulsar().crash(exception)
    }

    /**
     * Stays null until start finds a tracker configuration, so every event before that is dropped
     * with a crash report.
     */
    private var device: Device? = null

    /**
     * Called at the top of each event method, so a bad device is reported once per event, not once
     * at start.
     */
    private fun requireConfiguration(): MediarithmicsConfiguration? {
        val datamartId = device?.datamartId
        val appId = device?.appId
        val secretKey = device?.secretKey
        val mrKeyId = device?.mrKeyId
        val conf = if (datamartId != null && appId != null && secretKey != null && mrKeyId != null) {
            MediarithmicsConfiguration(
                datamartId,
                appId,
                secretKey,
                mrKeyId
            )
        } else {
            // The message shows which pieces were present. For example, a device without appId
            // gives "true / true / false / true / true", and a null device gives "false / false /
            // false / false / false".
            getPulsar().crash(
                ApplicationError(
                    "Couldn't create Mediarithmics configuration : ${device != null} / ${datamartId != null} / ${appId != null} / ${secretKey != null} / ${mrKeyId != null}"
                )
            )
            null
        }
        return conf
    }

    override fun start(context: Context) {
        // create configuration
        if (!isInitialized) {
            // If tracker or its configuration is null, device stays null and initialized(true) is
            // never reached.
            tracker?.configuration(locale)?.let {
                device = if (context.isTablet) {
                    it.tablet
                } else {
                    it.phone
                }
                initialized(true)
            }
        }
    }

    override fun login(method: String, loginType: LoginType, parameters: Params) {
        super.login(method, loginType, parameters)
        val configuration = requireConfiguration() ?: return
        // Each call makes a new scope tied to no lifecycle, so nothing cancels the work once it is
        // launched.
        CoroutineScope(Dispatchers.Main + errorHandler).launch {
            if (!c.E()) return@launch
            // getOrThrow throws when the session result is a failure. The handler reports it and
            // nothing is sent for this event.
            val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
            val user = MediarithmicsUser(session, getAppVersionCode())
            // trackLogin and trackIdentification run at the same time. If one fails, structured
            // concurrency cancels the other and the whole launch.
            val deferred_1 = async {
                mediarithmicsRepository.trackLogin(
                    configuration,
                    user,
                    getAdvertisingIdOrSessionId(true)
                )
            }
            val deferred_2 = async {
                mediarithmicsRepository.trackIdentification(
                    configuration,
                    user,
                    getAdvertisingIdOrSessionId(true)
                )
            }
            listOf(deferred_1, deferred_2).awaitAll()
        }
    }

    override fun tag(
        wrapperName: String,
        variant: Variant,
        parameters: Map<String, Any?>
    ) {
        super.tag(wrapperName, variant, parameters)
        val configuration = requireConfiguration() ?: return
        CoroutineScope(Dispatchers.Main + errorHandler).launch {
            if (!c.E()) return@launch
            val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
            val user = MediarithmicsUser(session, getAppVersionCode())
            // Only "sale_page_view" sends anything. Any other variant still fetches the session
            // and then does nothing.
            when (variant.name) {
                "sale_page_view" -> {
                    // A missing argument is sent as an empty string, not skipped.
                    mediarithmicsRepository.trackSalePageView(
                        configuration,
                        user,
                        getAdvertisingIdOrSessionId(true),
                        variant.arguments["page_sale_id"]?.toString() ?: "",
                        variant.arguments["page_sale_name"]?.toString() ?: "",
                        variant.arguments["env_template"]?.toString() ?: "",
                    )
                }
            }

        }
    }

    override fun viewItem(
        product: PulsarProduct,
        parameters: Map<String, Any?>
    ) {
        super.viewItem(product, parameters)
        val configuration = requireConfiguration() ?: return
        CoroutineScope(Dispatchers.Main + errorHandler).launch {
            if (!c.E()) return@launch
            val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
            val user = MediarithmicsUser(session, getAppVersionCode())
            // The product is converted without a sale id here. The sale id and name go separately
            // and become empty strings when null.
            val mediaProduct = product.toMediarithmicsProduct()
            mediarithmicsRepository.trackProductView(
                configuration,
                user,
                getAdvertisingIdOrSessionId(true),
                product.saleId.orEmpty(),
                product.saleName.orEmpty(),
                parameters["category_name"]?.toString() ?: "",
                parameters["env_template"]?.toString() ?: "",
                mediaProduct
            )
        }
    }

    override fun viewList(products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.viewList(products, parameters)
        val configuration = requireConfiguration() ?: return
        // Only the two sale list types are tracked. Any other value, or a missing key, sends
        // nothing, though the configuration check above has already run.
        when(parameters["param_product_list_type"]){
            ProductListType.SALE_ALL_PRODUCTS,
            ProductListType.SALE_CATEGORY -> {
                CoroutineScope(Dispatchers.Main + errorHandler).launch {
                    if (!c.E()) return@launch
                    val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
                    val user = MediarithmicsUser(session, getAppVersionCode())
                    // Only the first three products are sent. A list of 8 sends items 1 to 3, and
                    // a list of 2 sends both.
                    val mediaProducts = products.take(3).map { it.toMediarithmicsProduct() }
                    mediarithmicsRepository.trackProductListView(
                        configuration,
                        user,
                        getAdvertisingIdOrSessionId(true),
                        parameters["sale_id"]?.toString() ?: "",
                        parameters["sale_name"]?.toString() ?: "",
                        parameters["category_name"]?.toString() ?: "",
                        mediaProducts
                    )
                }
            }
        }
    }

    override fun checkout(step: Int, products: List<PulsarProduct>, parameters: Map<String, Any?>) {
        super.checkout(step, products, parameters)
        val configuration = requireConfiguration() ?: return
        // Only steps 0 (checkout start) and 4 (transaction) are forwarded. Other steps only run
        // the super method.
        when (step) {
            0 -> {
                CoroutineScope(Dispatchers.Main + errorHandler).launch {
                    if (!c.E()) return@launch
                    val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
                    val user = MediarithmicsUser(session, getAppVersionCode())
                    // Unlike the list view, every product in the cart is sent here.
                    val mediaProducts = products.map { it.toMediarithmicsProduct() }
                    mediarithmicsRepository.trackCheckoutStart(
                        configuration,
                        user,
                        getAdvertisingIdOrSessionId(true),
                        mediaProducts
                    )
                }
            }
            4 -> {
                CoroutineScope(Dispatchers.Main + errorHandler).launch {
                    if (!c.E()) return@launch
                    val session = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
                    val user = MediarithmicsUser(session, getAppVersionCode())
                    // Each product is converted with its own saleId. Only three are sent, so with
                    // 5 products totalItemCount is "5" while only 3 products go out.
                    val mediaProducts = products.take(3).map { it.toMediarithmicsProduct(it.saleId) }
                    // Missing transaction_id, value, payment_method or delivery_method parameters
                    // are sent as empty strings.
                    mediarithmicsRepository.trackTransaction(
                        configuration = configuration,
                        user = user,
                        deviceId = getAdvertisingIdOrSessionId(true),
                        transactionId = parameters["transaction_id"]?.toString() ?: "",
                        transactionTotal = parameters["value"]?.toString() ?: "",
                        totalItemCount = products.count().toString(),
                        paymentMethod = parameters["payment_method"]?.toString() ?: "",
                        shippingMethod = parameters["delivery_method"]?.toString() ?: "",
                        products = mediaProducts
                    )
                }
            }
        }

    }

}
