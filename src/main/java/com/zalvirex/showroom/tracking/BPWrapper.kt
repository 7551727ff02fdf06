/*
 * Reports add-to-cart events to StatRepository. The constructor fetches the repository from the
 * application component and builds a crash-reporting handler. addToCart runs the base behaviour,
 * then in a background coroutine checks a data-layer flag and sends the product ids with source,
 * page and bloc pairs read from the parameters map.
 */
package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context

import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.StatRepository
import com.cybevel.pulsar.exposed.models.PulsarProduct

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.S
import kotlinx.coroutines.launch

@SuppressLint("MissingSuperCall")
class BPWrapper(application: MobileApplication, name: String = WRAPPER_BP_TRACKER) : BaseWrapper(name) {

    @Inject
    lateinit var statRepository: StatRepository

    /**
     * Keyed by CoroutineExceptionHandler's companion Key, so coroutines launched with it hand
     * their uncaught failures to CrashExceptionHandler.
     */
    private val errorHandler: CoroutineExceptionHandler = CrashExceptionHandler(CoroutineExceptionHandler, application)

    companion object {
        const val DL_SRC = "src"
        const val DL_PAGE = "page"
        const val DL_BLOC = "bloc"
        const val DL_B = "B"
        const val DL_S = "S"
        const val DL_U = "U"
        const val DL_BTN = "BTN"
        const val DL_CMS = "CMS"
        const val DL_FP = "FP"
        const val DL_VP = "VP"
        const val DL_RECO = "RECO"
        const val DL_RECO_HP = "RECO-HP"
        const val DL_CAT = "CAT"
        const val DL_ADD = "ADD"
        const val DL_MDR = "MDR"
        const val DL_EB = "EB"
        const val DL_CART = "CART"
        // Built from DL_MDR by string template, giving "MDR-AC".
        const val DL_MDR_AC = "$DL_MDR-AC"
        const val DL_ENABLE_ADD_TO_CART_TRACKING = "DL_ENABLE_ADD_TO_CART_TRACKING"
    }

    init {
        statRepository = application.appComponent.userProvider.get()
    }

    override fun start(context: Context) {
        // Nothing to start for this tracker
    }

    /**
     * Returns without waiting for the report: the repository call runs in a new coroutine scope
     * whose failures go to errorHandler.
     */
    override fun addToCart(product: PulsarProduct, parameters: Map<String, Any?>) {
        super.addToCart(product, parameters)
        CoroutineScope(S.b + errorHandler).launch {
            // Only an explicit false skips sending; null, true or any other value still sends the
            // event.
            if (getDataLayer(DL_ENABLE_ADD_TO_CART_TRACKING) != false) {
                // A missing or non-Pair entry for src, page or bloc falls back to the pair "" to
                // "".
                statRepository.trackAddToCart(
                    product.id,
                    product.variantId,
                    parameters[DL_SRC] as? Pair<String, String> ?: "" to "",
                    parameters[DL_PAGE] as? Pair<String, String> ?: "" to "",
                    parameters[DL_BLOC] as? Pair<String, String> ?: "" to "",
                )
            }
        }
    }

}
