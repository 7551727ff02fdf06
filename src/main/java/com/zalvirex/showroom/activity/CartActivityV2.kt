/*
 * Shows the cart layout on top of BaseActivity's shared setup, which super.onCreate runs first.
 * Navigating up is handled as a back press.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import com.quadatro.store.R
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

class CartActivityV2 : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_v2)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @VXPrepare class Prepare : VXPreparator()
}
