package com.cybevel.vortex.exposed

/**
 * Runs on a transaction before its target is prepared; it may add extras, rewrite the path,
 * resolve the transaction itself or add a redirect.
 */
interface VXFilter {
    suspend fun execute(transaction: VXTransaction)
}
