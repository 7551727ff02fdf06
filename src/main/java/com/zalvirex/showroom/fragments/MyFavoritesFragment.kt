/*
 * Favorites screen with a tab layout over a view pager whose adapter gets product and sale tab
 * titles from string resources. The binding is created in onCreateView, used in onViewCreated and
 * cleared in onDestroyView, so it is non-null only between those callbacks. When the arguments
 * carry a string under the tab extra key, a FragmentTaskRunnable built from it is posted to the
 * pager. The fragment also adds a simple options menu and installs its toolbar as the action bar
 * with home and title display turned off.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.quadatro.store.R
import com.quadatro.store.databinding.FavoritesBinding2
import com.zalvirex.showroom.adapters.FavoritesPagerAdapter
import org.chromium.support_lib_boundary.util.b

class MyFavoritesFragment : BaseFragment() {

    companion object {

        /**
         * The bundle becomes the arguments as is; the empty default carries no tab key, so no
         * runnable is posted.
         */
        fun newInstance(bundle: Bundle = Bundle()): MyFavoritesFragment {

            val fragment = MyFavoritesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var binding: FavoritesBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_simple, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FavoritesBinding2.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy go while the fragment instance
        // may live on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on onCreateView having set the binding just before this callback.
        val binding = binding!!


        // create adapter
        val productsTabTitle = getString(R.string.product_favorites_tab)

        val saleTabTitle = getString(R.string.sale_favorite_tab)

        val adapter = FavoritesPagerAdapter(childFragmentManager, productsTabTitle, saleTabTitle)

        // set up the adapter for view pager
        binding.viewPager.adapter = adapter


        // set up tabs
        binding.tabLayout.let {
            // Ties the tabs to the pager's pages so that selecting a tab and paging stay in step.
            it.setupWithViewPager(binding.viewPager)
        }

        // if arguments contains tab key, navigate to tab
        (arguments?.get("com.zalvirex.showroom.EXTRA_TAB") as? String)?.let {
            // Posting delays the runnable until the current setup pass, including the adapter
            // assignment above, has finished.
            binding.viewPager.post(FragmentTaskRunnable(1, it, this))
        }



        // If b.d returns null, neither the toolbar nor the action bar flags are applied.
        b.d(this)?.setSupportActionBar(binding.toolbar)

        b.d(this)?.supportActionBar?.let {

            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }

    }
}
