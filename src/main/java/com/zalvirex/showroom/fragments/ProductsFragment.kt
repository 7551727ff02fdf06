/*
 * Shows a grid of products in one of two modes set by the launch arguments: a search mode with
 * sorting, filter chips, a filter drawer and early-birds suggestions, or a plain product-list
 * mode. onViewCreated copies the arguments into the fragment-scoped SearchViewModel, wires the
 * views and purchase flow, registers observers on the view model's LiveData, and only then asks it
 * to load. Results are drawn by bindProductList or bindSearchState, which fill the toolbar, filter
 * bar, adapter and promotional banner and send analytics. The view binding exists only between
 * onCreateView and onDestroyView, so every bind method must run inside that window. progressUpdate
 * turns a loading count into spinner state.
 */
package com.zalvirex.showroom.fragments

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentProductsBinding
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.adapters.ProductsAdapter
import com.zalvirex.showroom.adapters.FilterAdapter
import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.androidviewmodels.EarlyBirdsAndroidViewModel
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.extensions.setResultsText
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.setupScrollFab
import com.zalvirex.showroom.extensions.hideOnBottom
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SearchResultState
import com.zalvirex.showroom.viewmodels.ProductListState
import com.zalvirex.showroom.viewmodels.WapsViewModel
import com.zalvirex.showroom.interfaces.SelectionListener
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.common.models.ProductByIdsError
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.WapsMedia
import com.cybevel.holo2.exposed.with
import com.cybevel.omega.exposed.SpacingItemDecoration

/**
 * Acts as the SelectionListener whose callback re-binds whichever state, list or search, is
 * already cached in the view model.
 */
class ProductsFragment : BaseFragment(), SelectionListener {

    /**
     * Both view models are scoped to this fragment, so their state outlives view re-creation and
     * is what refreshSearch checks before loading again.
     */
    internal val searchViewModel: SearchViewModel by viewModels()
    internal val earlyBirdsViewModel: EarlyBirdsAndroidViewModel by viewModels()

    /**
     * Built once with the fragment, so it outlives each view; every callback wrapper holds this
     * fragment rather than the view. onDestroyView detaches it from the RecyclerView.
     */
    val adapter = ProductsAdapter(this, AdapterPurchaseClicked(this), AdapterProductClicked(this), AdapterProductShown(this), AdapterProductFavorite(this), AdapterBrandMoreClicked(this), AdapterShowError(this), AdapterEndOfPage(this))


    /**
     * Set in onCreateView and cleared in onDestroyView; the methods that dereference it with !!
     * must only be called while the view exists.
     */
    internal var binding: FragmentProductsBinding? = null
    /**
     * Assigned in onViewCreated; its span count depends on whether the device is a tablet.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Assigned only in the search branch of onViewCreated, so bindSearchState, which reads it,
     * relies on the fragment being in search mode.
     */
    private lateinit var filterAdapter: FilterAdapter
    internal lateinit var filterNavHostFragment: NavHostFragment
    /**
     * Refreshed by every bindSearchState from the result's filter list and read back through
     * hasFilters.
     */
    private var hasFilterItems: Boolean = false

    /**
     * Assigned in onViewCreated; onPurchaseClick reads it, so purchases must not be started before
     * the view is created.
     */
    internal lateinit var purchaseComponent: PurchaseComponent

    internal var brandInfoBottomSheet: BrandInfoBottomSheet? = null

    /**
     * Registered on the view model's wishlist LiveData in onViewCreated, bound to the view
     * lifecycle.
     */
    internal val wishlistObserver = ProductsWishlistObserver(this)

    internal val viewModel: SearchViewModel get() = searchViewModel

    /**
     * Read by progressUpdate as a gate for showing spinners and set back to true whenever the
     * loading count drops to zero or below.
     */
    private var isRefreshAllowed = true

    /**
     * Set once the last page of results has arrived; a pull-to-refresh starts over.
     */
    var isLastPage = false

    /**
     * Public entry to refreshSearch; passing true reloads even when results are already cached.
     */
    fun loadProducts(forceRefresh: Boolean) = refreshSearch(forceRefresh)

    /**
     * Early-birds carousels shown when a search finds nothing.
     */
    internal val earlyBirdsAdapter = com.xwray.groupie.GroupieAdapter()

    /**
     * True when the last search result carried at least one filter; stays false in list mode
     * because only bindSearchState sets it.
     */
    internal val hasFilters: Boolean get() = hasFilterItems

    /**
     * Safe-call chain: does nothing once the view has been destroyed.
     */
    internal fun updateContentVisibility(showProducts: Boolean, showFilterBar: Boolean) {
        binding?.productsContent?.recyclerView?.setVisibleOrGone(showProducts)
        binding?.filterButtons?.setVisibleOrGone(showFilterBar)
    }

    /**
     * Maps the flag to a count of 1 or 0, so turning loading off always takes the hiding branch of
     * progressUpdate.
     */
    internal fun setLoadingState(loading: Boolean) = progressUpdate(this, if (loading) 1 else 0)

    /**
     * Sends the screen view, impressions and event for a search result. Impression tracking
     * happens only when the result has products; the sale-analytics reset and the final event
     * below run even for an empty result. The screen name depends on the route: a sale listing
     * with no shop and no query, one single sale shared by the products, or the simple search
     * form.
     */
    private fun trackSearchResults(output: SearchResultState) {
        val products = output.searchResult.products
        if (products.isNotEmpty()) {
            pulsar.tag(if (searchViewModel.shopName != null) "FIREBASE_SHOP" else "FIREBASE_SEARCH_RESULTS", mapOf("shop_name" to searchViewModel.shopName))
            context?.let { currentContext -> searchViewModel.trackImpressions(currentContext, products, output.saleState?.id, output.saleState?.name, null, null) }

            val defaultVariantListName = SDKTracker.getScreenBuilderFromSearchList(searchViewModel.searchListId.toString(), searchViewModel.query)
            // A second sale counts only when both its name and its id differ from the last one
            // seen. Example: sales (A,1),(A,1) keep this false; (A,1),(B,2) set it true;
            // (A,1),(B,1) leave it false because the ids match.
            var hasMultipleVariants = false
            var variantListName: String? = null
            var variantListId: Long? = null

            // Each element is cast to ProductItem, so the cast throws if the list holds anything
            // else.
            products.forEachIndexed { index, obj ->
                val product = obj as ProductItem
                // Every product is added to the default list with its zero-based position, whether
                // or not it has a sale.
                defaultVariantListName.addImpression(SDKTracker.getProductBuilder(product.source).setId(product.id ?: "").setName(product.name ?: "").setBrand(product.saleId.toString()).setPrice(product.price).setPosition(index), "Produit|${product.id}")
                // Products without a sale name or with sale id 0 are skipped when looking for the
                // sale shared by the list.
                if (product.saleName != null && product.saleId != 0L) {
                    if (variantListName != null && variantListName != product.saleName && variantListId != null && variantListId != product.saleId) hasMultipleVariants = true
                    variantListName = product.saleName
                    variantListId = product.saleId
                }
            }

            // When no tracker is available, no screen name is set and the built screen is not
            // sent.
            SDKTracker.getTracker()?.apply {
                if( searchViewModel.shopName == null
                    && searchViewModel.query == null
                    && searchViewModel.saleId != null) {

                    output.saleState?.run {
                        setScreenName(getString(R.string.ga_vente_privee_tous_les_produits, name.toString(), id.toString()))
                    }
                }
                else if (variantListName != null && variantListId != null && !hasMultipleVariants) setScreenName(getString(R.string.ga_moteur_de_recherche_resultats_impressions, searchViewModel.shopName, searchViewModel.query, variantListName, variantListId.toString()))
                else setScreenName(getString(R.string.ga_moteur_de_recherche_resultats_impressions_simple, searchViewModel.shopName, searchViewModel.query))
                // Sent after the screen name is chosen, so the hit carries the name picked above.
                send(defaultVariantListName.build())
            }
        }

        // Any query or shop search clears the sale analytics context, even when the result is
        // empty.
        if(searchViewModel.query != null || searchViewModel.shopName != null) SDKTracker.resetSaleAnalytics()

        // Same condition as the screen-name branch above: a sale listing reached with no shop and
        // no query.
        if(searchViewModel.shopName == null
            && searchViewModel.query == null
            && searchViewModel.saleId != null) {

            output.saleState?.run { SDKTracker.analyticsTracker(String.format(getString(R.string.ga_vente_privee_tous_les_produits), name, id)) }

            pulsar.tag("FIREBASE_SALE_ALL_PRODUCTS", mapOf("sale_name" to (output.saleState?.name), "sale_id" to (output.saleState?.id)))
        }
        else {
            // The shop name wins over the query, so a shop search with a query is labelled
            // "shop=<name>".
            val eventName = getString(R.string.ga_moteur_de_recherche_resultats, if (searchViewModel.shopName != null) "shop=${searchViewModel.shopName}" else "query=${searchViewModel.query}")
            SDKTracker.analyticsTrackerFromSearchList(eventName, searchViewModel.searchListId.toString(), searchViewModel.query)
        }
    }

    // SelectionListener
    override fun onSelectionChanged(status: Int, satisfied: Boolean) {
        // Status 1 re-binds the cached product list and status 2 the cached search result; other
        // statuses do nothing, and nothing happens when no state is cached yet. An unsatisfied
        // selection closes the hosting activity.
        if (satisfied) when (status) {
            1 -> searchViewModel.listState.value?.let { product -> bindProductList(product) }
            2 -> searchViewModel.searchState.value?.let { product -> bindSearchState(product) }
        }
        else activity?.finish()
    }

    /**
     * Binds a product-list state. Exactly one of the brand image and the generic logo is visible:
     * the brand image when its URL is non-empty, the logo otherwise. Analytics are sent first,
     * then the adapter items are replaced and the favorite markers refreshed.
     */
    internal fun bindProductList(output: ProductListState) = with(binding!!) {
        trackProducts(output)

        toolbarTitle.visibility = View.GONE
        toolbarBrand.visibility = if (!output.products.brandImageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        toolbarBrand.with(this@ProductsFragment).load(output.products.brandImageUrl)
        toolbarLogo.visibility = if (output.products.brandImageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        bottomHeader.setVisibleOrGone(output.products.hasFilter)
        adapter.items = output.products.productList

        setFacetsOn(output.favorites)

        // The banner is only bound when the state carries promotional data; the returned media is
        // not used here.
        output.waps?.run { bindWaps(this, output.products.mecaWapsSlot) }
    }

    /**
     * Binds a search result and returns without any change when the fragment has no context. A
     * brand header, when present, is put ahead of the products, which is the offset setFacetsOn
     * applies later.
     */
    internal fun bindSearchState(output: SearchResultState) = with(binding!!) {
        val currentContext = context ?: return@with
        val searchResult = output.searchResult
        val variantItems = searchResult.brandInfo?.let { b -> listOf(b) + searchResult.products } ?: searchResult.products
        val hasBrandInfo = searchResult.hasBrandInfo
        val sale = output.saleState

        trackSearchResults(output = output)

        toolbarTitle.text = searchViewModel.query
        // A sale with a brand URL shows its brand image in place of the title.
        toolbarTitle.visibility = if (sale?.hasBrandUrl == true) View.GONE else View.VISIBLE
        toolbarBrand.visibility = if (sale?.hasBrandUrl == true || hasBrandInfo) View.VISIBLE else View.GONE
        // The brand header's logo takes priority over the first brand image of the sale; getOrNull
        // avoids failing on an empty brand list.
        toolbarBrand.with(this@ProductsFragment).load(searchResult.brandInfo?.logo ?: sale?.sale?.brand?.getOrNull(0)?.url)
        // The generic logo shows only with no sale brand URL, an empty or null query and no brand
        // header. Example: query "shoes" hides it; a null query on a plain sale shows it.
        toolbarLogo.visibility = if (sale?.hasBrandUrl == true || (!searchViewModel.query.isNullOrEmpty() || hasBrandInfo)) View.GONE else View.VISIBLE
        // The whole app bar is hidden when a brand header is shown, since the header then leads
        // the list.
        appBarLayout.visibility = if (hasBrandInfo) View.GONE else View.VISIBLE

        sortButton.setVisibleOrGone(searchResult.hasSorts)
        sortSeparator.setVisibleOrGone(searchResult.hasSorts)
        if (searchResult.hasSorts) {
            sortButton.setOnClickListener(ProductsClickListener(this@ProductsFragment, 2))
        }
        filterResult.setResultsText(searchResult.totalCount)
        filterResultSmall.setResultsText(searchResult.totalCount)
        // The filter chips are rebound in full on every result.
        filterAdapter.apply {
            items = searchResult.filters
            notifyDataSetChanged()
        }
        hasFilterItems = searchResult.filters.isNotEmpty()

        // The result names its shortcut by id only, with no label, so the button stays hidden
        // below.
        val shortcut = searchResult.shortcutId
        val shortcutButtonLabel = ""
        // Text is parsed as legacy-mode HTML, so markup in a label is rendered rather than shown
        // literally.
        val shortcutButtonText = HtmlCompat.fromHtml(shortcutButtonLabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
        shortcutButton.apply {
            text = shortcutButtonText
            setOnClickListener(com.google.android.material.snackbar.a(11, shortcut, currentContext))
        }
        // Result text is start-aligned next to a non-empty shortcut button and centred when the
        // button has no text.
        filterResult.textAlignment = if(shortcutButton.text.isNotEmpty()) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER
        filterButtonCount.apply { text = searchResult.filters.size.toString() }

        filterButtonText.setText(if (hasFilterItems) R.string.core_filtered else R.string.core_filter)
        // With both flags true the results list and filter bar are shown, the no-results layout is
        // hidden and the filter drawer can be opened.
        setDrawerLocked(locked = true, isVisible = true)
        // With filters applied, the reset button, chip row and compact result count replace the
        // large result text and the shortcut button.
        shortcutButton.setVisibleOrGone(!hasFilterItems && shortcutButton.text.isNotEmpty())
        filterResult.setVisibleOrGone(!hasFilterItems)
        resetButton.setVisibleOrGone(hasFilterItems)
        frontFiltersList.setVisibleOrGone(hasFilterItems)
        filterResultSmall.setVisibleOrGone(hasFilterItems)
        filterResultSmallSeparator.setVisibleOrGone(hasFilterItems)
        filterButtonCount.setVisibleOrGone(hasFilterItems)

        adapter.run {
            // The adapter flag mirrors whether filters are applied and is set before the new items
            // are handed over.
            hasPendingUpdate = hasFilterItems
            items = variantItems
        }
        // Called after the items are replaced, so the positions it notifies match the new list.
        setFacetsOn(output.favorites)

        output.wapsInfo?.run { bindWaps(this, output.searchResult.wapsSlot) }
    }

    /**
     * Fills the promotional banner from the first media of the slot named by the key. Returns null
     * when the key is null, the slot is missing or the slot has no media; otherwise returns that
     * media, even when it has no label and the banner is left untouched.
     */
    private fun bindWaps(state: WapsViewModel, key: String?): WapsMedia? = with(binding!!) {
        key ?: return@with null

        val wapsMedia = state.findSlot(key)?.medias?.getOrNull(0) ?: return@with null
        // The banner is only filled in when the media carries a label
        wapsMedia.label?.let { label ->
            banner.setText(com.google.firebase.crashlytics.internal.model.m0.d(label))

            var hasBackgroundColor = false
            // When the colour lookup yields null, the flag stays false and the fallback background
            // below is applied.
            wapsMedia.backgroundColor?.let { com.google.firebase.crashlytics.internal.model.m0.s(it) }?.let {
                hasBackgroundColor = true
                banner.setBackgroundColor(it)
            }

            if (!hasBackgroundColor)
                banner.setBackground(R.color.omegaAssetsMecapromoBackground)

            // The icon tint falls back to white when the media has no picto colour or it cannot be
            // read.
            banner.setIconTint(wapsMedia.pictoColor?.let { com.google.firebase.crashlytics.internal.model.m0.s(it) } ?: Color.WHITE)

            wapsMedia.link?.let { link -> banner.setOnClickListener(com.google.android.material.snackbar.a(12, link, this@ProductsFragment)) }

            // The info icon and its click handler are only present when the media carries a
            // condition.
            banner.setInfoVisibility(if (wapsMedia.condition != null) View.VISIBLE else View.GONE)
            wapsMedia.condition?.let { condition -> banner.setOnIconClick(ProductsFragmentBindWapsHandler(this@ProductsFragment, condition)) }
            // The banner is made visible only on this labelled path; other paths leave its
            // visibility as it was.
            banner.visibility = View.VISIBLE
        }
        return@with wapsMedia
    }

    /**
     * Loads only when the current mode has no cached state or a refresh is forced. Example: when
     * the view is recreated and searchState already holds a result, search() is not called again
     * and the cached result is drawn instead.
     */
    private fun refreshSearch(forceRefresh: Boolean) {
        if (searchViewModel.isSearch) {
            if (searchViewModel.searchState.value == null || forceRefresh) {
                searchViewModel.search()
            }
        }
        else {
            if (searchViewModel.listState.value == null || forceRefresh) {
                searchViewModel.loadProductList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.menu_simple, menu)

    /**
     * Keeps the binding so later callbacks can reach the views until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentProductsBinding.inflate(inflater, container, false).apply { binding = this }.root

    /**
     * Detaches the adapters, which live on the fragment, from the old RecyclerViews before
     * dropping the binding, so the discarded view tree is no longer referenced from them.
     */
    override fun onDestroyView() {
        binding?.productsContent?.recyclerView?.adapter = null
        binding?.frontFiltersList?.adapter = null
        binding?.productsContent?.earlyBirdsRecyclerView?.adapter = null
        binding = null

        super.onDestroyView()
    }


    override fun onPause() {
        // Clears the positions the adapter has recorded as tracked before the screen goes to the
        // background.
        adapter.trackedPositions.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, before the visibility check below.
        searchViewModel.refreshState()

        (
                if (searchViewModel.query != null) "MDR" to searchViewModel.query
                else if (searchViewModel.categoryId != null) "CAT" to searchViewModel.categoryId
                else if (searchViewModel.saleId != null) "CAT" to -1
                else if (searchViewModel.shopName != null) "B" to searchViewModel.shopName
                else null)?.let { pulsar.updateDataLayer("page", it) }

        // Impressions are only re-sent when the fragment is visible; the data-layer update above
        // happens regardless.
        if (!isVisible) {
            return
        }

        searchViewModel.listState.value?.let {
            // Only product rows that are currently displayed are reported; the category comes from
            // the first product of the list.
            if (adapter.displayedItems.isNotEmpty()) {
                context?.let { currentContext ->
                    searchViewModel.trackImpressions(currentContext,
                        adapter.displayedItems.filterIsInstance<ProductItem>(),
                        it.products.saleId,
                        it.products.saleName,
                        it.products.productList.firstOrNull()?.catLabel,
                        it.products.productList.firstOrNull()?.catid
                    )
                }

            }
            trackProducts(it)
        }
        // Runs independently of the list tracking above, so whichever states are cached are each
        // tracked.
        searchViewModel.searchState.value?.let { this.trackSearchResults(output = it) }
    }

    /**
     * Setup order matters: the purchase component and arguments come first, then toolbar, list,
     * filters and observers, and only then the load, so results are delivered to registered
     * observers. Nothing is set up when the activity lookup on the first line yields null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            val currentActivity = org.chromium.support_lib_boundary.util.b.d(this@ProductsFragment) ?: return

            purchaseComponent = PurchaseComponent(
                this@ProductsFragment,
                childFragmentManager,
                viewLifecycleOwner,
                { activity as? BaseActivity },
                CartOrigin.PRODUCT_LIST,
                { product, position, size, quantity ->
                    ViewCreatedTrackAddedToCart(this@ProductsFragment)(product, position ?: -1, size, quantity)
                },
                ShowOnProductAddedMessageReference(this@ProductsFragment),
                ShowErrorStringReferenceAlt(this@ProductsFragment),
                ShowErrorStringReference(this@ProductsFragment),
                { error -> ShowErrorStringReference(this@ProductsFragment)(error.message) },
                { loading -> ShowLoadingReference(this@ProductsFragment)(if (loading) 1 else 0) }
            )

            // Missing keys read as null or false; numeric values that do not parse, such as "12a",
            // become null.
            arguments?.getBundle("com.cybevel.vortex.EXTRA_BUNDLE")?.run {
                searchViewModel.shopName = getString("shop")
                searchViewModel.query = getString("query")
                searchViewModel.saleId = getString("saleid")?.toIntOrNull()
                searchViewModel.categoryId = getString("catid")?.toIntOrNull()
                searchViewModel.brandId = getString("brand_id")?.toLongOrNull()
                searchViewModel.merchantId = getString("merchant_id")?.toIntOrNull()
                searchViewModel.isSearch = getBoolean("EXTRA_PRODUCTS_FROM_SEARCH")
                searchViewModel.alog = getBoolean("alog")
                searchViewModel.trackSearchEvent = getBoolean("EXTRA_TRACK_SEARCH_EVENT")
                remove("EXTRA_TRACK_SEARCH_EVENT")
            }

            pulsar.log("Navigation page : ${if (searchViewModel.isSearch) "LP Pertimm" else "LP classique"}")

            currentActivity.setSupportActionBar(toolbar)
            currentActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            // Three columns on tablets and two otherwise; the span lookup can give some rows a
            // different width.
            layoutManager = GridLayoutManager(currentActivity, if (searchViewModel.getApplication<Application>().resources.getBoolean(R.bool.is_tablet)) 3 else 2).apply {
                spanSizeLookup = ProductsSpanSizeLookup(this@ProductsFragment, this@apply)
            }
            // The RecyclerView restores its saved scroll position only once the adapter has items,
            // so a restore is not lost while results are still loading.
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            productsContent.recyclerView.run {
                layoutManager = this@ProductsFragment.layoutManager
                adapter = this@ProductsFragment.adapter

                setupScrollFab(backToTop, ProductsFabClickListener(this@ProductsFragment))
                hideOnBottom(bottomHeader)
            }

            // The drawer starts locked closed; bindSearchState unlocks it once a search result is
            // shown.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            // The cast fails if the filterNavHost container holds anything other than a
            // NavHostFragment.
            filterNavHostFragment = childFragmentManager.findFragmentById(R.id.filterNavHost) as NavHostFragment

            if(searchViewModel.isSearch) {
                filterNavHostFragment.navController.run {
                    // The graph is set only on first creation, so a recreated view keeps the
                    // filter screens already open.
                    if (currentDestination == null) {
                        setGraph(R.navigation.filters)
                    }
                }
                bottomHeader.setOnClickListener(com.google.android.material.snackbar.a(9, this, this@ProductsFragment))

                productsContent.run {
                    // Nested scrolling is off so the early-birds list scrolls with the no-results
                    // layout instead of on its own.
                    earlyBirdsRecyclerView.setHasFixedSize(true)
                    earlyBirdsRecyclerView.adapter = earlyBirdsAdapter
                    earlyBirdsRecyclerView.isNestedScrollingEnabled = false
                }

                productsContent.textNoResultForQuery.text = searchViewModel.query
                toolbarTitle.text = searchViewModel.query

                // Added once per new view; the decoration is not duplicated because each
                // onViewCreated gets a fresh list.
                SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.search_filters_spacing)).apply {
                    frontFiltersList.addItemDecoration(this)
                }
                frontFiltersList.apply {
                    layoutManager = LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false)
                    filterAdapter = FilterAdapter().apply {
                        // Chip taps go straight to the view model, which owns the filter state.
                        onFilterClicked = searchViewModel::toggleFilter
                        notifyDataSetChanged()
                    }
                    adapter = filterAdapter
                }

                resetButton.setOnClickListener(ProductsClickListener(this@ProductsFragment, 0))

            }
            else {
                bottomHeader.setOnClickListener(com.google.android.material.snackbar.a(10, this@ProductsFragment, currentActivity))
            }

            // Initial visibility depends only on the mode; bindSearchState refines the sort
            // controls once a result arrives.
            sortButton.setVisibleOrGone(searchViewModel.isSearch)
            sortSeparator.setVisibleOrGone(searchViewModel.isSearch)
            bottomHeader.setVisibleOrGone(searchViewModel.isSearch)
            toolbarTitle.setVisibleOrGone(searchViewModel.isSearch)

            productsContent.swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this@ProductsFragment, 2))
            productsContent.newSearch.setOnClickListener(ProductsClickListener(this@ProductsFragment, 1))

            // All observers are bound to the view lifecycle so they stop with the view; error and
            // message events use observeOnce.
            searchViewModel.listState.observeNonNull(viewLifecycleOwner, PopulateProductsReference(this@ProductsFragment))
            searchViewModel.searchState.observeNonNull(viewLifecycleOwner, PopulateSearchReference(this@ProductsFragment))
            searchViewModel.loadingCount.observeNonNull(viewLifecycleOwner, ShowLoadingReferenceAlt(this@ProductsFragment))
            searchViewModel.errorEvent.observeOnce(viewLifecycleOwner, ShowErrorReference(this@ProductsFragment))
            searchViewModel.wishlist.observe(viewLifecycleOwner, wishlistObserver)
            searchViewModel.selectedProducts.observeNonNull(viewLifecycleOwner, ShowFavoritesReference(this@ProductsFragment))
            searchViewModel.messageEvent.observeOnce(viewLifecycleOwner, ShowErrorStringReference(this@ProductsFragment))
            earlyBirdsViewModel.earlyBirdsLiveData
                .observeNonNull(viewLifecycleOwner, ShowEarlyBirdsReference(this@ProductsFragment))

            // Loads without forcing, so a cached state from an earlier view is reused.
            refreshSearch(forceRefresh = false)
        }
    }

    /**
     * Stores the favorite items on the adapter and notifies each product row with a Boolean
     * payload telling whether its id appears among them. Example: with a brand header, product 0
     * is notified at position 1. Each product is compared against every item of the list.
     */
    internal fun setFacetsOn(output: List<Any>) = adapter.run {
        brandItems = output
        when {
            searchViewModel.isSearch -> searchViewModel.searchState.value?.searchResult?.let { result ->
                // Brand info sits at adapter position 0, ahead of the products.
                val offset = if (result.brandInfo != null) 1 else 0
                // Every element of both lists is cast to ProductItem, so either cast throws on
                // another type.
                result.products.forEachIndexed { index, obj -> notifyItemChanged(index + offset, output.any { (it as ProductItem).id == (obj as ProductItem).id }) }
            }
            else -> searchViewModel.listState.value?.products?.productList?.forEachIndexed { index, product -> notifyItemChanged(index, output.any { (it as ProductItem).id == product.id }) }
        }
        // Forces the expression body to evaluate to Unit whichever branch of the when ran.
        Unit
    }

    /**
     * The locked flag picks which of the results list and the no-results layout is shown and sets
     * the action bar elevation to 0dp or 4dp; the drawer is unlocked only when both flags are true
     * and locked closed otherwise.
     */
    private fun setDrawerLocked(locked: Boolean, isVisible: Boolean) {
        val currentContext = context ?: return

        binding!!.run {
            productsContent.layoutNoResults.setVisibleOrGone(!locked)
            productsContent.recyclerView.setVisibleOrGone(locked)
            filterButtons.setVisibleOrGone(locked)

            org.chromium.support_lib_boundary.util.b.d(this@ProductsFragment)?.supportActionBar?.elevation = (if (locked) 0 else 4).dpToPx(currentContext).toFloat()

            if (locked && isVisible) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    /**
     * The list always jumps to the top without animation; the flag only decides whether the
     * back-to-top event is sent. The app bar is expanded and the no-results layout reset as well.
     */
    internal fun scrollToTop(smooth: Boolean) {
        binding?.productsContent?.recyclerView?.scrollToPosition(0)
        binding!!.appBarLayout.setExpanded(true, true)
        binding?.productsContent?.layoutNoResults?.scrollTo(0, 0)
        if (smooth) {
            SDKTracker.analyticsEventTracker("Navigation", if (searchViewModel.isSearch) "Moteur de recherche" else "Liste Produits", "back2top")
        }
    }

    internal fun showError(err : SRPError) {
        // A product-by-ids error outside the first page asks for early-birds suggestions for the
        // requested products instead of showing a message; no request is made when none of them
        // has an id.
        if(err is ProductByIdsError && !searchViewModel.isLoadingFirstPage) {
            val saleIds = searchViewModel.requestedProducts.mapNotNull { it.id }
            if(saleIds.isNotEmpty()) {
                earlyBirdsViewModel.getEarlyBirds(saleIds, null, null)
            }
        }
        else {
            // Other errors show their message, or the default message when it is null, and nothing
            // is shown once the view is gone.
            binding?.root?.let { root -> com.bumptech.glide.c.U(root, (err.message) ?: getString(R.string.error_default_error_message), 0, false, 4) }
        }
    }

    /**
     * Tracks the product list impressions and the sale category events.
     */
    private fun trackProducts(output: ProductListState) = with(output.products) {
        val products = productList
        val category = productList.firstOrNull()
        // The filtered-products callback is replaced on every call and bound to this state's
        // product list.
        adapter.onProductsFiltered = ProductsFragmentTrackProducts(this@ProductsFragment, this@with)
        if (products.isNotEmpty()) {
            // The first product supplies the category id and label used for the whole list.
            val screenBuilder = SDKTracker.getScreenBuilderFromProductList("1", null, category?.catid, category?.catLabel)
            products.forEachIndexed {
                    index, product -> screenBuilder.addImpression(
                    SDKTracker.getProductBuilder("1", null, product.source)
                        .setId(product.id ?: "")
                        .setName(product.name ?: "")
                        .setBrand(product.saleId.toString())
                        .setPrice(product.price)
                        .setPosition(index),
                    "Vente|$saleId"
                       )
            }
            SDKTracker.getTracker()?.send(screenBuilder.build())
        }

        // The category slot falls back to 0 while the last argument turns a null category id into
        // the text "null". Example: a null category id gives "0" and "null".
        SDKTracker.analyticsTrackerFromProductList(
            getString(R.string.ga_vente_privee_liste_produits, saleName, (searchViewModel.categoryId?.toLong() ?: 0L).toString(), searchViewModel.categoryId.toString()),
            "1",
            null,
            category?.catid,
            category?.catLabel
        )

        // The category id is only added to the map when one is set, in which case the tag name
        // also changes.
        pulsar.tag(
            if (searchViewModel.categoryId != null) "LP_APPEAR" else "LP_APPEAR_WITHOUT_CATEGORY",
            mutableMapOf<String, Any?>("brandid" to brandId, "nom_vente" to saleName).apply { searchViewModel.categoryId?.run { set("id_categorie", this) } }
        )

        pulsar.tag("FIREBASE_SALE_CATEGORY", mapOf("sale_name" to saleName, "sale_id" to saleId, "category_name" to category?.catLabel, "category_id" to category?.catid))
    }

    companion object {

        /**
         * Takes the launch bundle as the fragment arguments; onViewCreated reads its nested
         * "com.cybevel.vortex.EXTRA_BUNDLE" entry.
         */
        fun newInstance(bundle: Bundle = Bundle()): ProductsFragment {
            return ProductsFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Sends the quantity tag for the click, then hands the product to the purchase component.
         * The tag name follows a priority: shop first, then search, then sale category.
         */
        internal fun onPurchaseClick(fragment: ProductsFragment, product: ProductItem, adapterPosition: Int) {
            pulsar.log("ProductsFragment - onPurchaseClick ${product.id}")
            pulsar.tag(
                if(fragment.searchViewModel.shopName != null) "FIREBASE_SHOP_QUANTITY"
                else if(fragment.searchViewModel.isSearch) "FIREBASE_SEARCH_QUANTITY"
                else "FIREBASE_SALE_CATEGORY_QUANTITY",
                mapOf(
                    "shop_name" to fragment.searchViewModel.shopName,
                    "filter_name" to product.selectedSize,
                    "product_name" to product.name,
                    "product_id" to product.id,
                    "sale_name" to product.saleName,
                    "sale_id" to product.saleId,
                    "category_id" to product.catid,
                    "category_name" to product.catLabel
                )
            )
            fragment.purchaseComponent.setProductToAdd(model = com.bumptech.glide.c.X(product), isMarketPlace = product.isMarketPlace, adapterPosition = adapterPosition)
        }

        /**
         * A positive count shows the full-screen spinner while the first page loads and the
         * load-more spinner afterwards, but only while refresh is allowed; a positive count
         * otherwise changes nothing. A count of zero or less hides both spinners, ends the
         * pull-to-refresh animation and allows refresh again. Example: a count of 2 during the
         * first page shows the full-screen spinner.
         */
        internal fun progressUpdate(fragment: ProductsFragment, count: Int) {
            when {
                // Spinners show only while refresh is allowed. The first page uses the screen's
                // progress bar, and later pages the load-more one.
                count > 0 && fragment.isRefreshAllowed ->
                    if (fragment.searchViewModel.isLoadingFirstPage) fragment.binding?.progressBar?.show() else fragment.binding?.productsContent?.loadMoreProgressBar?.show()

                count <= 0 -> {
                    fragment.binding?.progressBar?.hide()
                    fragment.binding?.productsContent?.loadMoreProgressBar?.hide()
                    fragment.binding?.productsContent?.swipeRefreshLayout?.isRefreshing = false
                    fragment.isRefreshAllowed = true
                }
            }
        }
    }
}
