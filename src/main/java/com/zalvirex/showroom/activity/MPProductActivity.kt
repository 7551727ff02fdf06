/*
 * Marketplace variant of the product screen. It hosts a ProductSizeFragment instead of the default
 * fragment, and its Prepare first runs the base product-id handling and then flags the transaction
 * with extra_is_marketplace set to true.
 */
package com.zalvirex.showroom.activity

import androidx.compose.runtime.internal.StabilityInferred
import com.zalvirex.showroom.fragments.ProductFragment
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction

@StabilityInferred(parameters = 0)
class MPProductActivity : ProductActivity() {

    override fun createFragment(): ProductFragment = ProductSizeFragment()

    @VXPrepare
    @StabilityInferred(parameters = 0)
    class Prepare : ProductActivity.Prepare() {
        override fun updateTransaction(vxTransaction: VXTransaction): VXTransaction {
            super.updateTransaction(vxTransaction)
            vxTransaction.addBooleanExtra("extra_is_marketplace", true)
            return vxTransaction
        }
    }
}
