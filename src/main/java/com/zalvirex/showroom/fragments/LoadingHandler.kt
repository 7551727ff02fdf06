/*
 * Forwards each loading value unchanged to updateProgress.
 */
package com.zalvirex.showroom.fragments

private class LoadingHandler(private val fragment: ProductFragment) : (Int) -> Unit {
    override fun invoke(loading: Int) = fragment.updateProgress(loading)
}
