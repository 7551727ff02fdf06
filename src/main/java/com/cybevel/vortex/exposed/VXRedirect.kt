package com.cybevel.vortex.exposed

import org.jdeferred.Promise

/**
 * A target that hands the transaction on to another route.
 */
interface VXRedirect {
    suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any>
}
