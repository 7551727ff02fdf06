/*
 * Asks the client repository for a push message built from the transaction's query. If a message
 * comes back, it is attached as the "message" parcelable extra and the same transaction is sent to
 * the message bottom-sheet route. If no message comes back, a crash is reported and a promise
 * rejected with the default error text is returned.
 */
package com.zalvirex.showroom

import com.quadatro.store.R
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.cybevel.core.api.repositories.requestPushBA
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXRedirect
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

class PushAdvantageRedirect(val application: MobileApplication) : VXRedirect {

    override suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        val query = transaction.query
        val pushAdvantage = application.clientRepository.requestPushBA(query)

        // The extra must be added before Vortex.get(...).from(...) so that the forwarded
        // transaction carries it.
        return pushAdvantage.message?.let { message ->
            transaction.addParcelableExtra("message", message)
            Vortex.get(application.getString(R.string.ROUTE_BP_APP_MESSAGE_BOTTOM_SHEET))
                .from(transaction.context, transaction)
        } ?: DeferredObject<VXTransaction, VXError, Any>().apply {
            // The crash is reported first, then the promise is rejected, so each null response is
            // logged exactly once.
            application.getPulsarFromContext().crash(ApplicationError("WS returned a null message from client.svc/pushBA"))
            reject(VXError(application.getString(R.string.error_default_error_message)))
        }.promise()
    }
}
