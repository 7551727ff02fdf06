package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFavoritesFragmentTest {

    @Test
    fun favouritesTabShowsProductAndSaleTabs() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_favorites)
        assertTrue(waitUntil { home.navScreen() is MyFavoritesFragment })

        val favorites = home.navScreen() as MyFavoritesFragment
        val pager = favorites.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.count)
        assertTrue(waitUntil { favorites.childFragmentManager.fragments.any { it is ProductFavoritesFragment } })
    }

    @Test
    fun aSaleAndAProductAddedFromTheirPagesShowInFavouritesAndOneCanBeRemoved() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        val sale = Robolectric.buildActivity(SaleDetailActivity::class.java, Intent(home, SaleDetailActivity::class.java)
            .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_SALE_ID" to 302L))).setup().get()
        val saleFragment = (sale.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SaleDetailFragment
        assertTrue(waitUntil { saleFragment.view?.findViewById<View>(R.id.favoriteBtn) != null })
        saleFragment.requireView().findViewById<View>(R.id.favoriteBtn)!!.performClick()
        assertTrue(waitUntil { saleFragment.saleViewModel.saleDetail.value?.headerInfo == true })

        val product = Robolectric.buildActivity(ProductActivity::class.java, Intent(home, ProductActivity::class.java)
            .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_PRODUCT_ID" to "101"))).setup().get()
        val productFragment = product.supportFragmentManager.fragments.first { it is ProductFragment }
        assertTrue(waitUntil { productFragment.view?.findViewById<View>(R.id.favoriteButton)?.isShown == true })
        waitUntil(1_000) { false }
        productFragment.requireView().findViewById<View>(R.id.favoriteButton)!!.performClick()

        home.navigateHome(R.id.action_global_navigation_favorites)
        assertTrue(waitUntil { home.navScreen() is MyFavoritesFragment })
        val tabs = (home.navScreen() as MyFavoritesFragment).childFragmentManager
        assertTrue(waitUntil { tabs.fragments.any { it is ProductFavoritesFragment } && tabs.fragments.any { it is SaleFavoritesFragment } })
        val products = tabs.fragments.first { it is ProductFavoritesFragment } as ProductFavoritesFragment
        val sales = tabs.fragments.first { it is SaleFavoritesFragment } as SaleFavoritesFragment
        assertTrue(waitUntil { products.viewModel.products.value?.map { it.name } == listOf("Linen shirt") })
        assertTrue(waitUntil { sales.viewModel.sales.value?.map { it.name } == listOf("Kitchen week") })

        // The sale row's delete icon.
        val list = sales.requireView().findViewById<RecyclerView>(R.id.sales)!!
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete)!!.performClick()
        assertTrue(waitUntil { sales.viewModel.sales.value?.isEmpty() == true })
    }
}
