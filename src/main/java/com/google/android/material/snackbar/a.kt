package com.google.android.material.snackbar

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentProductsBinding
import com.zalvirex.showroom.activity.WebViewRoutingActivity
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.openInAppWebPage
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

/**
 * Click listener of the screens; kind tells what first and second are:
 * 1 (menu item, activity) hands the click of an action view to its menu item, 2 (uri,
 * WebViewRoutingActivity) opens the link in the app, 7 (fragment, cart) follows the cart's button
 * action, 9 (products binding, fragment) opens the filters drawer, 10 (fragment, activity) opens the
 * size filter, 12 (link, fragment) opens a banner link, 13 (fragment, context) opens the favourite
 * products, 14 (product, fragment) opens the product's size guide, 15 (fragment, activity) opens the
 * cart.
 */
class a(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> (second as Activity).onOptionsItemSelected(first as MenuItem)
            2 -> (second as WebViewRoutingActivity).openUrl(first as Uri, null)
            7 -> open((first as Fragment).requireContext(), (second as MpCartViewModel).buttonAction)
            9 -> (first as FragmentProductsBinding).drawerLayout.openDrawer(GravityCompat.END)
            10 -> {
                val context = second as Context
                Vortex.get(context.getString(R.string.ROUTE_BP_APP_SIZE_FILTER_V2))
                    .from(first as Fragment)
                    .done(m0.z(context))
                    .fail(ErrorCallback(context))
            }
            12 -> open((second as Fragment).requireContext(), first as String)
            13 -> {
                val fragment = first as Fragment
                val context = second as Context
                Vortex.get(context.getString(R.string.ROUTE_BP_APP_MY_FAVORITES))
                    .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_TAB" to "products"))
                    .from(fragment)
                    .done(m0.z(context))
                    .fail(ErrorCallback(context))
            }
            14 -> (first as PurchaseProductViewModel).guideLink?.url?.let { v.openInAppWebPage(it) }
            15 -> {
                val context = second as Context
                Vortex.get(context.getString(R.string.ROUTE_BP_APP_CART))
                    .from(first as Fragment)
                    .done(m0.z(context))
                    .fail(ErrorCallback(context))
            }
        }
    }

    private fun open(context: Context, action: String?) = m0.i(context, action)
}
