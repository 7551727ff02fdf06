/*
 * Negates the full height, so outgoing content leaves upward by one full height.
 */
package com.zalvirex.showroom.components

object CartCountNegate : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight;
    }
}
