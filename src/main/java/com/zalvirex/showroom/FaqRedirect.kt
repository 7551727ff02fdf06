package com.zalvirex.showroom

import com.quadatro.store.R
import com.cybevel.core.common.CachePolicy
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXRedirect
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

/**
 * Opens the FAQ page the configuration names; without one the route is rejected.
 */
class FaqRedirect(val application: MobileApplication) : VXRedirect {
    override suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        val faq = application.settingsRepository.getConfig(CachePolicy(true)).faq
        return if (faq.isNullOrBlank()) {
            DeferredObject<VXTransaction, VXError, Any>()
                .reject(VXError(application.getString(R.string.error_default_error_message)))
                .promise()
        } else {
            Vortex.get(faq).from(transaction.context, transaction)
        }
    }
}
