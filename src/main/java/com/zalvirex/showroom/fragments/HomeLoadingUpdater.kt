/*
 * Truncates the emitted Number to Int for showLoading; non-Number input fails the cast.
 */
package com.zalvirex.showroom.fragments

internal class HomeLoadingUpdater(private val receiver: HomeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = (p1 as Number).toInt()
        receiver.showLoading(state)
    }
}
