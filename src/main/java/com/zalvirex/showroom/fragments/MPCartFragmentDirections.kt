/*
 * Exposes two cart navigation actions without arguments, to the advantage and empty-cart
 * destinations, as NavDirections; the private constructor leaves only these companion functions
 * callable.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class MPCartFragmentDirections private constructor() {

    companion object {

        fun actionCartFragmentToCartAdvantageFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_cart_fragment_to_cart_advantage_fragment)
        }

        fun actionCartFragmentToCartEmptyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_cart_fragment_to_cart_empty_fragment)
        }
    }
}
