/*
 * Shows nothing of its own: on creation it asks the view model to load the Infinity data, and
 * removes itself once a result or an error arrives. A result can start a Vortex navigation from
 * the hosting activity and reports a product view through the Pulsar client. An error is shown
 * through the object returned by `b.d(this)`. The nested `Prepare` class hands Vortex a new,
 * argument-less instance and resolves the transaction at once.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.AccountInfinityAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.InfinityData
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.removeFromParent
import com.cybevel.core.common.models.SRPError
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.chromium.support_lib_boundary.util.b
import org.jdeferred.Deferred
import org.jdeferred.Promise

class BeautyPassFragment : BaseFragment() {
    private val viewModel: AccountInfinityAndroidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results are observed for the fragment's lifetime; errors go through the `observeOnce`
        // extension instead.
        viewModel.infinityLiveData.observe(this, this::processResult)
        viewModel.errorState.observeOnce(this, this::onError)
        viewModel.loadInfinity()
    }

    private fun processResult(data: InfinityData) {
        // A null `vortexId` only skips navigation. The Pulsar report and the removal below still
        // run.
        when (val vortexId = data.infinity.vortexId) {
            null -> Unit
            else -> activity?.also { activity -> Vortex.get(vortexId).from(activity).done(m0.z(activity)).fail(ErrorCallback(activity)) }
        }
        // If the fragment has no context, no view is reported. Price, stock and variant are sent
        // as null, and the currency comes from a string resource.
        context?.also { context ->
            context.getPulsarFromContext().viewItem(
                PulsarProduct(
                    id = data.infinity.productId?.toString(),
                    name = data.infinity.label,
                    saleId = data.infinity.saleId?.toString(),
                    saleName = null,
                    quantity = data.infinity.quantity,
                    price = null,
                    currency = context.getString(R.string.currency_code),
                    variantId = null,
                    variantName = null,
                    stock = null,
                    universeId = null,
                    familyId = null,
                    subFamilyId = null,
                    images = null,
                    categoryName = "Infinity"
                ),
                mapOf("category_name" to "Infinity", "env_template" to "product_page_infinity")
            )
        }
        // Runs last and whether or not an activity or context was present, so the fragment is gone
        // after a single result.
        removeFromParent()
    }

    private fun onError(e: SRPError) {
        removeFromParent()
        // If `b.d(this)` returns null, the error is dropped silently.
        b.d(this)?.showError(e)
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()

            // If `vxResource` is null, no fragment is attached, but the transaction is still
            // resolved, so the returned promise is already settled.
            vxTransaction.vxResource?.apply { resource = BeautyPassFragment() }

            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
