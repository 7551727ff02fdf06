/*
 * Shows the store's home screen: a pager of content pages, a horizontal row of navigation links, a
 * toolbar with search and cart, and skeleton and error views. Data comes from HomeAndroidViewModel
 * through getHome, and LiveData handler classes that receive this fragment render it. The binding
 * exists only from onCreateView to onDestroyView, so every binding!! access must run inside that
 * window. onCreate turns on the options menu; onViewCreated then registers observers, builds
 * purchaseComponent, sets up the pager and links, and starts the first load.
 */
package com.zalvirex.showroom.fragments

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentHomeBinding
import com.zalvirex.showroom.adapters.GridViewHolder
import com.zalvirex.showroom.adapters.HomePagerAdapter
import com.zalvirex.showroom.adapters.NavigationLinkItem
import com.zalvirex.showroom.androidviewmodels.HomeAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.SaleSubscribeAndroidViewModel
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.getRecyclerView
import com.zalvirex.showroom.extensions.isDarkMode
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.openSearch
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.HomeUiState
import com.cybevel.core.api.repositories.CartRepository
import com.xwray.groupie.GroupieAdapter
import kotlin.math.roundToInt
import org.chromium.support_lib_boundary.util.b

class HomeFragment : BaseShowroomFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, while the adapters and view models outlive
     * it.
     */
    internal var binding: FragmentHomeBinding? = null

    /**
     * Scoped to the fragment rather than its view, so loaded state survives view recreation.
     */
    private val mainViewModel by viewModels<HomeAndroidViewModel>()
    internal val subscribeViewModel by viewModels<SaleSubscribeAndroidViewModel>()
    /**
     * Built before any view exists, so its callbacks read the fragment's current state on each
     * call instead of copied values.
     */
    internal val pagerAdapter =
        HomePagerAdapter(this, HomeFragmentAdapter1(this), HomeFragmentAdapter2(this), HomeFragmentAdapter3(this),
            HomeFragmentAdapter4(this), HomeFragmentAdapter5(this), HomeFragmentAdapter6(this),
            HomeFragmentAdapter7(this), HomeFragmentAdapter8(this))
    /**
     * Filled by updateNavigationLinks and attached to the tabs list in onViewCreated.
     */
    private val linksAdapter = GroupieAdapter()
    /**
     * Written in onDestroyView from the visible grid page's layout manager, and kept on the
     * fragment so it outlives the binding.
     */
    internal var savedListState: Parcelable? = null
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var purchaseComponent: PurchaseComponent

    /**
     * Read from the context in onViewCreated and passed to every getHome call.
     */
    internal var isDarkModeEnabled = false
    /**
     * Chooses the dark or black menu colours and is handed to each NavigationLinkItem.
     */
    internal var isDarkTheme = false

    /**
     * All three accessors return the same view model instance.
     */
    val viewModel: HomeAndroidViewModel get() = mainViewModel
    internal val homeFragmentViewModel: HomeAndroidViewModel get() = mainViewModel
    internal fun getMainViewModel(): HomeAndroidViewModel = mainViewModel

    companion object {

        /**
         * Argument keys read by reloadContent.
         */
        private const val ARG_UNIVER_Id = "univerid"
        private const val ARG_GRID_ID = "gridid"
        private const val ARG_FILTER_ID = "filterid"
        private const val ARG_WEBVIEW_URL = "ARG_WEBVIEW_URL"
        /**
         * Duration in milliseconds for the app bar and shadow layout transitions.
         */
        private const val ANIMATION_DURATION = 200L
    }

    internal fun showError() = showHomeError()

    /**
     * Shows the error layout and hides the skeleton, without stopping the shimmer; showLoading
     * handles that.
     */
    private fun showHomeError() {
        binding!!.contentHomeError.contentHomeError.visibility = View.VISIBLE
        binding!!.contentSkeleton.shimmerSkeleton.visibility = View.GONE
    }

    /**
     * For example, a count of 2 with no cmsPageState runs the shimmer, and a count of 0 stops it
     * and clears the pull-to-refresh spinner.
     */
    internal fun showLoading(loadingCount: Int) {
        val shimmer = binding!!.contentSkeleton.shimmerSkeleton
        // The skeleton only animates while no page has been loaded yet
        if (loadingCount > 0 && mainViewModel.cmsPageState == null) {
            shimmer.startShimmerAnimation()
        } else {
            shimmer.stopShimmerAnimation()
        }
        if (loadingCount <= 0) {
            binding!!.swipeRefreshLayout.isRefreshing = false
        }
        // The error layout's spinner shows only while loading continues and an error is still set.
        binding!!.contentHomeError.contentHomeError.isRefreshing =
            loadingCount > 0 && mainViewModel.errorState.value != null
    }

    /**
     * The intent's contents are not read; the home is reloaded without forcing a refresh.
     */
    override fun handleIntent(intent: Intent) {
        reloadContent(false)
    }

    /**
     * If the universe argument is 0 or more and differs from the first loaded page's tabId, cached
     * home data is cleared before loading. For example, arg 5 with tab 3 clears it, arg 3 with tab
     * 3 keeps it, and a missing arg (-1) keeps it.
     */
    private fun reloadContent(refresh: Boolean) {
        arguments?.getInt(ARG_UNIVER_Id, -1)?.let { universeId ->
            if (universeId > -1 && (selectedTabId == null || selectedTabId != universeId)) {
                mainViewModel.homeLiveData.value = null
                mainViewModel.cmsPageState = null
            }
        }
        // Missing arguments fall back to null or -1.
        mainViewModel.getHome(
            arguments?.getString(ARG_GRID_ID, null),
            arguments?.getInt(ARG_UNIVER_Id, -1) ?: -1,
            arguments?.getInt(ARG_FILTER_ID, -1) ?: -1,
            arguments?.getString(ARG_WEBVIEW_URL),
            refresh,
            isDarkModeEnabled
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Saves the visible page's scroll state before the binding goes. Nothing is saved if that page
     * is not a bound GridViewHolder.
     */
    override fun onDestroyView() {
        (binding!!.viewPager.getRecyclerView()
            .findViewHolderForAdapterPosition(binding!!.viewPager.currentItem) as? GridViewHolder)?.let { holder ->
            savedListState = holder.binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
        // Detaching the long-lived adapters stops them keeping references to the destroyed views.
        binding?.tabs?.adapter = null
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    internal val selectedTabId: Int?
        get() {
            // Null until some page data has loaded.
            return pagerAdapter.pageData.firstOrNull { viewModel -> viewModel != null }?.page?.tabId
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_search) {
        // A tab grid gets a title built from its tabTitle; any other case uses the fixed home
        // title.
        val searchTitle =
            mainViewModel.cmsGridViewModel?.run { if (isTab) "Onglet ${this.tabTitle}" else null } ?: run {
                "Accueil"
            }
        activity?.openSearch(null, searchTitle)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val cartMenuItem = menu.findItem(R.id.menu_search)
        cartMenuItem?.apply {
            // On tablets search shows only for a tab grid, elsewhere always. Both cases also need
            // search enabled in the page config for the current key, so a null cmsPageState hides
            // it.
            val visible = (if (isTablet()) {
                mainViewModel.cmsGridViewModel?.isTab == true
            } else true) &&
                    mainViewModel.cmsPageState?.configViewModel?.hasSearchEnabled(mainViewModel.cmsPageState?.key) == true
            this.isVisible = visible
        }

        // Stops before the colouring if the fragment is detached.
        val context = context ?: return
        val defaultBlack = if (isDarkTheme) R.color.omegaPictoDefaultDark else R.color.omegaPictoDefaultBlack
        menu.findItem(R.id.menu_cart)?.apply {
            MenuItemCompat.getActionView(this)?.apply {
                // SRC_IN replaces the icon's colours with the chosen one while keeping its shape.
                findViewById<ImageView>(R.id.menu_cart_icon)?.setColorFilter(
                    ContextCompat.getColor(context,
                        if (isDarkTheme) R.color.omegaPictoDefaultDark else R.color.omegaPictoDefaultBlack),
                    PorterDuff.Mode.SRC_IN
                )
                findViewById<TextView>(R.id.menu_cart_text)?.setTextColor(ContextCompat.getColor(context,
                    if (isDarkTheme) R.color.omegaTextPrimaryDark else R.color.omegaTextPrimaryBlack))
            }
        }
        menu.findItem(R.id.menu_search)?.apply {
            val searchIcon = icon
            if (searchIcon != null) {
                DrawableCompat.setTint(searchIcon, ContextCompat.getColor(context, defaultBlack))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // cmsGridViewModel may be null, in which case null is sent as the value.
        getPulsar().updateDataLayer("page", "U" to mainViewModel.cmsGridViewModel?.tabId)
        mainViewModel.cmsGridViewModel?.let { viewModel ->
            view?.postDelayed({ updateNavigationLinks(viewModel) }, 500L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before reloadContent below, which passes it on.
        isDarkModeEnabled = context?.isDarkMode == true

        // Observables
        mainViewModel.loadingState.observeNonNull(viewLifecycleOwner, HomeLoadingUpdater(this))
        mainViewModel.errorState.observeNonNull(viewLifecycleOwner, HomeErrorHandler(this))
        mainViewModel.homeLiveData.observeNonNull(viewLifecycleOwner, HomeDataHandler(this))
        mainViewModel.welcomePackVisible.observeNonNull(viewLifecycleOwner, HomeWelcomePackHandler(this))
        // Only the first widget emission redraws the pager, while every early-birds emission does.
        mainViewModel.widgetLiveData.observeOnce(viewLifecycleOwner) { pagerAdapter.notifyDataSetChanged() }
        mainViewModel.earlyBirdsLiveData.observe(viewLifecycleOwner) { pagerAdapter.notifyDataSetChanged() }
        subscribeViewModel.loadingState.observeNonNull(viewLifecycleOwner, HomeLoadingUpdater(this))
        subscribeViewModel.errorState.observeNonNull(viewLifecycleOwner, HomeErrorHandlerSecondary(this))
        subscribeViewModel.notificationLiveData.observeOnce(viewLifecycleOwner, HomeSubscribeChangedHandler(this))

        // Created here because it needs the view lifecycle owner; the pager's purchase callback
        // reads it from the fragment and so always sees the current instance.
        purchaseComponent = PurchaseComponent(
            this,
            childFragmentManager,
            viewLifecycleOwner,
            { activity as? BaseActivity },
            CartRepository.CartOrigin.PRODUCT_LIST,
            { product, position, size, quantity -> HomeFragmentOnViewCreated1_10(this)(product, position ?: -1, size, quantity) },
            HomeFragmentOnViewCreated1_11(this),
            { message -> message?.let(HomeFragmentOnViewCreated1_13(this)) },
            { message -> message?.let(HomeTitleUpdater(this)) },
            { error -> error.message?.let(HomeFragmentOnViewCreated1_13(this)) },
            { loading -> binding?.swipeRefreshLayout?.isRefreshing = loading }
        )

        // Views with no layoutTransition are skipped.
        listOf(binding!!.appBarContent, binding!!.toolbarShadowLayout).forEach { view ->
            view.layoutTransition?.setDuration(ANIMATION_DURATION)
        }

        // Toolbar
        b.d(this)?.setSupportActionBar(binding!!.toolbar)
        // Hides the home, up and title elements so only the custom toolbar content shows.
        b.d(this)?.supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        // Content
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            refreshContent()
        }
        // The adapter is reused across views, and since user swipes are off, pages change only
        // from code.
        binding!!.viewPager.adapter = pagerAdapter
        binding!!.viewPager.isUserInputEnabled = false
        // Scales the private touch slop of the pager's inner RecyclerView by 2.5, so a drag must
        // travel farther before it scrolls: 8 px becomes 20. Any failure is passed to
        // getPulsar().crash and the default stays.
        try {
            val swipeSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            swipeSlop.isAccessible = true
            val mScrollTouchSlop = swipeSlop[binding!!.viewPager.getRecyclerView()] as Int
            swipeSlop[binding!!.viewPager.getRecyclerView()] = (mScrollTouchSlop * 2.5f).roundToInt()
        } catch (e: Throwable) {
            getPulsar().crash(e)
        }

        // Toolbar
        binding!!.toolbarSearch.contentLayout.setOnClickListener { searchView ->
            val searchTitle =
                mainViewModel.cmsGridViewModel?.run { if (isTab) "Onglet ${this.tabTitle}" else null } ?: run {
                    "Accueil"
                }
            // Uses the same title rule as onOptionsItemSelected but passes the tapped view to
            // openSearch.
            activity?.openSearch(searchView, searchTitle)
        }

        // Error
        binding!!.contentHomeError.homeErrorRetry.setOnClickListener { refreshContent() }
        // Pulling the error layout refreshes, as the retry button does.
        binding!!.contentHomeError.contentHomeError.setOnRefreshListener {
            refreshContent()
        }

        // NavigationLinks
        binding!!.tabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.tabs.adapter = linksAdapter

        // Runs after the observers and adapters are in place, so the first results reach them.
        reloadContent(true)

        // The result arrives through the welcomePackVisible observer.
        mainViewModel.getShouldShowWelcomePack()
    }

    /**
     * The args bundle is ignored.
     */
    override fun refresh(args: Bundle?) {
        reloadContent(true)
    }

    /**
     * Reuses the query, limit, offset and filter stored in the view model, with refresh forced,
     * instead of the fragment arguments.
     */
    internal fun refreshContent() {
        mainViewModel.getHome(
            mainViewModel.searchQuery,
            mainViewModel.pageLimit,
            mainViewModel.pageOffset,
            mainViewModel.searchFilter,
            true,
            isDarkModeEnabled
        )
    }

    internal fun updateNavigationLinks(uiState: HomeUiState) {
        val links = uiState.navigationLinks.map {
            // Each item gets a callback that invalidates the options menu, so onPrepareOptionsMenu
            // recomputes search visibility and colours.
            NavigationLinkItem(this@HomeFragment, it, isDarkTheme) { activity?.invalidateOptionsMenu() }
        }
        linksAdapter.update(links)
        // Redraws every link after the update.
        linksAdapter.notifyDataSetChanged()
    }
}
