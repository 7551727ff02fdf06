/*
 * Returns the full height unchanged, so entering content starts one full height below.
 */
package com.zalvirex.showroom.components

object CartCountIdentity : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
