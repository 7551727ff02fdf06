/*
 * Shows one sale and lets the user move through its category tree. onViewCreated reads the sale
 * id, category id and flags from the arguments, wires the adapters and LiveData observers, and
 * then asks SaleDetailViewModel to load the sale. The value from saleLoaded goes to bindSaleData,
 * which tags analytics, loads the header pictures, fills mainSection and, when the sale has
 * categories, calls bindCategories. Category navigation lives in the categoryId and subCategoryId
 * fields, and bindCategories rebuilds the list from them by searching the tree recursively.
 * onResume registers a local broadcast receiver that onPause unregisters, and the cart badge is
 * refreshed on resume and from PurchaseComponent callbacks.
 */
package com.zalvirex.showroom.fragments

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.SaleDetailBaseBinding
import com.zalvirex.showroom.adapters.EarlyBirdsGenericCarouselItem
import com.cybevel.core.local.models.tracking.SourcePageType
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.adapters.CategoryItem
import com.zalvirex.showroom.adapters.CategoryParentItem
import com.zalvirex.showroom.adapters.ExpandableItem
import com.zalvirex.showroom.adapters.SaleDetailInfoItem
import com.zalvirex.showroom.androidviewmodels.EarlyBirdsAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.SaleDetailData
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.androidviewmodels.SaleDetailViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setupWithGraph
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.interfaces.SelectionListener
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.CategoryViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.holo2.exposed.with
import com.cybevel.vortex.exposed.Vortex
import com.xwray.groupie.Group
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Acts as a SelectionListener, so a selection change either rebinds the current sale or closes the
 * hosting activity.
 */
class SaleDetailFragment : BaseFragment(), SelectionListener {
    companion object {
        /**
         * The getter reads UPDATE_ACTION at call time, giving
         * "com.zalvirex.showroom.fragments.SaleDetailFragment.UPDATE"; onResume registers the
         * receiver for this action.
         */
        val BROADCAST_ACTION: String
            get() {
                return UPDATE_ACTION
            }
        private val UPDATE_ACTION: String = SaleDetailFragment::class.java.name + ".UPDATE"

        /**
         * The state argument is the current favorite state: false adds the sale to favorites and
         * true removes it. Only the add path shows feedback and sends an analytics tag, and a null
         * sale does nothing on either path.
         */
        fun toggleFavorite(fragment: SaleDetailFragment, state: Boolean) {
            val saleViewModel = fragment.saleViewModel
            // With no account the function returns right after showing the not-logged-in error, so
            // the sale is never touched.
            saleViewModel.account
                    ?: return fragment.showError(fragment.getString(R.string.error_not_logged_in))

            if (state == false) {
                val sale = saleViewModel.sale
                if (sale != null) {
                    saleViewModel.addFavorite(sale)
                    com.bumptech.glide.c.e(
                            fragment.binding.rootLayout,
                            fragment.getString(R.string.sale_snackbar_added_to_favorites),
                            fragment.getString(R.string.product_snackbar_go_to_favorites)) {
                    }
                    // Keys are added only for non-null values, so the tag can be sent with an
                    // empty map.
                    val tags = mutableMapOf<String, Any>()
                    sale.brandId?.run { tags["brandid"] = this.toLong() }
                    sale.name?.run { tags["salename"] = this }
                    getPulsar().tag("ADD_SALE_FAVORITE_HOME", tags)
                }
            } else {
                val sale = saleViewModel.sale
                if (sale != null) {
                    saleViewModel.removeFavorite(sale)
                }
            }
        }

        /**
         * Walks the tree depth-first, checking each node before its subtree, and returns the first
         * match. For a tree [A(1,[B(2),C(3)])] and id 3, it checks A, recurses into [B,C] and
         * returns C. A null tree, a null id or -1 returns null without searching.
         */
        fun findCategoryById(tree: List<CategoryViewModel>?, categoryId: Long?): CategoryViewModel? {
            if (categoryId != null && categoryId != -1L && tree != null) {
                for (item in tree) {
                    if (item.id == categoryId) {
                        return item
                    }
                    val child = findCategoryById(item.subcategories, categoryId)
                    if (child != null) {
                        return child
                    }
                }
            }
            return null
        }

        /**
         * Uses the same walk but passes the current node down as the parent. For the tree above,
         * id 3 returns A. Id 1 returns the parent argument, which is null in bindCategories, so a
         * top-level category and a missing id both give null.
         */
        fun findParentCategory(tree: List<CategoryViewModel>?, parent: CategoryViewModel?, categoryId: Long?): CategoryViewModel? {
            if (categoryId != null && categoryId != -1L && tree != null) {
                for (item in tree) {
                    if (item.id == categoryId) {
                        return parent
                    }
                    val child = findParentCategory(item.subcategories, item, categoryId)
                    if (child != null) {
                        return child
                    }
                }
            }
            return null
        }

        /**
         * Runs only when saleId is set. It tags the sale, builds the story route with a bundle
         * holding the sale id, launches it from the fragment and hands the resulting promise to
         * StoreHelpers.handleFailure.
         */
        fun openStory(fragment: SaleDetailFragment) {
            fragment.saleId?.run {
                val saleId = this.toLong()
                getPulsar().log("SaleDetailFragment - storyTellingClickListener $saleId")
                val tags = mutableMapOf<String, Any>()
                fragment.saleViewModel.sale?.id?.run { tags["sale_id"] = this.toLong() }
                fragment.saleViewModel.sale?.name?.run { tags["sale_name"] = this }
                getPulsar().tag("FIREBASE_SALE_DESCRIPTION", tags)
                val route = Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_STORY))
                val extras = Bundle()
                extras.putLong("com.zalvirex.showroom.EXTRA_SALE_ID", saleId)
                val route2 = route.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", extras)
                val promise = route2.from(fragment)
                        .done(com.google.firebase.crashlytics.internal.model.m0.z(fragment.context))
                StoreHelpers.handleFailure(fragment.context, promise)
            }
        }
    }

    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    val saleViewModel: SaleDetailViewModel by viewModels()
    internal val cartViewModel: EarlyBirdsAndroidViewModel by viewModels()
    lateinit var binding: SaleDetailBaseBinding
    var saleId: Long? = null
    /**
     * Holds -1 when the argument is missing, and bindCategories turns any id it cannot find, -1
     * included, into null.
     */
    var categoryId: Long? = null
    /**
     * Holds the id of the current category's parent; the parent row's click moves categoryId back
     * to it.
     */
    var subCategoryId: Long? = null
    /**
     * Its inverse is passed to loadSale, so true asks for a load without the cache.
     */
    var noCache = false
    lateinit var sectionsController: PurchaseComponent
    /**
     * Set as the main RecyclerView's adapter. bindCategories sets expanded to true before every
     * rebuild.
     */
    val headerAdapter = ExpandableItem()
    val earlyBirdsAdapter = com.xwray.groupie.GroupieAdapter()
    val mainSection = com.xwray.groupie.Section()
    val categorySection = com.xwray.groupie.Section()
    val footerSection = com.xwray.groupie.Section()
    /**
     * Cleared after the first trackCategoryView call, so only the first tag from a fragment
     * instance carries the sale's start and end dates.
     */
    private var showSaleDates = true
    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * fragment is resumed.
     */
    private val updateReceiver = com.bumptech.glide.manager.r(this, 9)

    /**
     * Ignored while detached. A selection rebinds from the latest saleDetail value, if there is
     * one, and a deselection finishes the activity; viewId is not read.
     */
    override fun onSelectionChanged(viewId: Int, isSelected: Boolean) {
        if (context != null) {
            if (isSelected)
                saleViewModel.saleDetail.value?.run { bindSaleData(this) }
            else {
                activity?.finish()
            }
        }
    }

    fun bindSaleData(saleDetailData: SaleDetailData) {
        saleDetailData.sale?.run {
            // The analytics format depends on login: a non-null account picks the private-sale
            // string, otherwise the public one. It is filled with the sale name and id using the
            // default locale.
            val formattedAnalyticsString = if (saleDetailData.account != null) {
                R.string.ga_vente_privee_accueil_vente
            } else {
                R.string.ga_vente_privee_accueil_vente_public
            }
            SDKTracker.analyticsTrackerFromSale(String.format(
                    Locale.getDefault(),
                    getString(formattedAnalyticsString),
                    saleDetailData.sale?.name,
                    saleDetailData.sale?.id))
            // The sale id goes in under two keys. catid can be -1 when the fragment was opened
            // without a category argument.
            val tags = mutableMapOf<String, Any>()
            saleDetailData.sale?.id?.run { tags["saleid"] = this.toLong() }
            saleDetailData.sale?.id?.run { tags["id_vente"] = this.toLong() }
            saleDetailData.sale?.brandId?.run { tags["brandid"] = this.toLong() }
            saleDetailData.sale?.name?.run { tags["nom_vente"] = this }
            categoryId?.run { tags["catid"] = this.toLong() }
            getPulsar().tag("HV_APPEAR", tags)

            // The postponed enter transition from onViewCreated resumes when the toolbar image
            // loads. The brand request below resumes it on every outcome.
            pictureUrl?.run {
                binding.toolbarImage.with(this@SaleDetailFragment).dontTransform().onSuccess {
                    activity?.supportStartPostponedEnterTransition()
                }.load(this)
            }
            // The request exists only when the layout has detailPicture and the sale has a brand
            // URL. onAlways resumes the transition whether the load succeeds or fails.
            val brandRequest = binding.detailPicture?.takeIf { hasBrandUrl }?.with(this@SaleDetailFragment)?.noTransition()?.onAlways { _, _, _, _ ->
                activity?.supportStartPostponedEnterTransition()
            }
            if (brandRequest != null) {
                brandRequest.load(brandVpHomeUrl)
            } else {
                // without a brand picture nothing else resumes the postponed transition
                activity?.supportStartPostponedEnterTransition()
            }

            // update replaces the section's contents, so a rebind from onSelectionChanged swaps
            // the single info item instead of adding a second one.
            mainSection.update(listOf(SaleDetailInfoItem(
                    this@SaleDetailFragment,
                    BindSaleDataStoryRef(this@SaleDetailFragment),
                    { isFavorite: Boolean -> toggleFavorite(this@SaleDetailFragment, isFavorite) },
                    this,
                    saleDetailData.headerInfo,
                    null)))
            if (hasCategories) {
                bindCategories(this, null)
            }
            // Early birds need a widget id. Tablets fetch them at once. Phones add layout and
            // scroll listeners that share one BooleanRef, so a flag set by one listener is seen by
            // the other.
            saleDetailData.earlyBirds?.run {
                widgetId?.run {
                    if (this@SaleDetailFragment.isTablet()) {
                        cartViewModel.getEarlyBirds(listOf(this), saleId, null)
                    } else {
                        val coordinatorLayout: CoordinatorLayout = binding.rootLayout
                        val recyclerView: View = binding.earlyBirds.root
                        // Listeners can only be added to a live ViewTreeObserver; adding them to a
                        // dead one throws IllegalStateException.
                        if (coordinatorLayout.viewTreeObserver.isAlive) {
                            val hasAlreadyBeenTagged = Ref.BooleanRef()
                            coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutVisibilityListener(hasAlreadyBeenTagged, coordinatorLayout, recyclerView, this@SaleDetailFragment, this))
                            coordinatorLayout.viewTreeObserver.addOnScrollChangedListener(SaleDetailScrollListener(hasAlreadyBeenTagged, coordinatorLayout, recyclerView, this@SaleDetailFragment, this))
                        }
                    }
                }
            }
        }
    }


    fun bindCategories(saleDetailItem: SaleViewModel, highlightUrl: String?) {
        // An unknown id, including -1, resets categoryId to null, and the list then shows the top
        // level. For example, -1 gives category null, then categoryId null, then the root list.
        var category = findCategoryById(saleDetailItem.categories, categoryId)
        if (category == null) {
            categoryId = null
        }
        // Runs after the reset, so subCategoryId becomes null both at the top level and for an
        // unknown id.
        val parentCategory = findParentCategory(saleDetailItem.categories, null, categoryId)
        subCategoryId = parentCategory?.id
        trackCategoryView(category)
        // Lists the children of the current category, or the sale's top-level categories when none
        // is selected.
        val subcategories = category?.subcategories ?: saleDetailItem.categories
        categorySection.clear()
        headerAdapter.expanded = true
        val categoryItems = mutableListOf<Group>()
        // The parent row appears only while a category is selected. Its click moves up to
        // subCategoryId and rebuilds from saleViewModel.sale, not from the item passed in here.
        if (categoryId != null && categoryId != -1L) categoryItems.add(CategoryParentItem(category, {
            categoryId = subCategoryId
            saleViewModel.sale?.let { bindCategories(it, null) }
        }, headerAdapter, highlightUrl))
        subcategories.forEachIndexed { _, subcategory ->
            categoryItems.add(CategoryItem(subcategory, headerAdapter, highlightUrl) { child: CategoryViewModel ->
                // A category with no subcategories opens its products through its action.
                if (child.subcategories.isEmpty()) return@CategoryItem BindCategoriesCategoryClickRef(this).invoke(child)
                // A category with children becomes current and the list rebuilds one level down.
                categoryId = child.id
                saleViewModel.sale?.let { bindCategories(it, null) }
            })
        }
        categorySection.update(categoryItems)
        // Posted so the scroll runs after the section update has reached the RecyclerView.
        binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, and every method that touches it needs this inflation to have run
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sale_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Unregisters before super, pairing each registration made in onResume.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(MobileApplication.context).unregisterReceiver(updateReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Sets the data layer's "page" entry to the pair ("VP", saleId).
        getPulsar().updateDataLayer("page", "VP" to saleId)
        LocalBroadcastManager.getInstance(MobileApplication.context).registerReceiver(updateReceiver, IntentFilter(BROADCAST_ACTION))
        updateCartBadge()
        getPulsar().unlock()
        // Re-tracks only while the fragment is visible. Before the sale loads, saleViewModel.sale
        // is null and nothing is sent.
        if (isVisible) {
            saleViewModel.sale?.run {
                trackCategoryView(findCategoryById(categories, categoryId))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment skips all setup, including reading the arguments and loading the
        // sale.
        val activity = activity ?: return

        // Resumed later by the picture callbacks in bindSaleData.
        activity.supportPostponeEnterTransition()

        val toolbar: Toolbar = binding.toolbar
        toolbar.setupWithGraph(activity)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_white_background)

        // Bundle.getLong returns 0 for a missing key, so saleId is null only when there are no
        // arguments at all.
        saleId = arguments?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID")
        categoryId = arguments?.getLong("com.zalvirex.showroom.EXTRA_CATEGORY_ID", -1)
        saleViewModel.alog = arguments?.getBoolean("alog", false) ?: false
        noCache = arguments?.getBoolean("nocache", false) ?: false

        getPulsar().log("SaleDetailFragment - onCreate $saleId")

        updateCartBadge()

        binding.recyclerView.adapter = headerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // With no item animator, section updates redraw without change animations.
        binding.recyclerView.itemAnimator = null
        binding.earlyBirds.list.layoutManager = LinearLayoutManager(activity)
        binding.earlyBirds.list.adapter = earlyBirdsAdapter

        // Only the value from saleLoaded binds the screen. Every saleDetail value goes to
        // checkDisclaimer instead.
        saleViewModel.saleLoaded.observeOnce(viewLifecycleOwner) {
            bindSaleData(it)
        }
        saleViewModel.saleDetail.observeNonNull(viewLifecycleOwner, ::checkDisclaimer)
        saleViewModel.errorMessage.observeNonNull(viewLifecycleOwner) { showError(it) }
        // Searches without products are dropped. A product click goes to sectionsController, which
        // is assigned at the end of this method.
        cartViewModel.earlyBirdsLiveData.observeNonNull(viewLifecycleOwner) { items ->
            earlyBirdsAdapter.update(items.filter { it.hasProducts }.map { search ->
                EarlyBirdsGenericCarouselItem(this, search.products, { product, position ->
                    sectionsController.setProductToAdd(com.bumptech.glide.c.X(product), product.isMarketPlace, position)
                }, SourcePageType.SALE_HOME)
            })
        }

        // The cache flag is the inverse of noCache.
        saleId?.run {
            saleViewModel.loadSale(this, !noCache)
        }

        binding.menuCart.setOnClickListener(com.google.android.material.snackbar.a(15, this, activity))

        // The callback is tied to the view lifecycle, and it runs the reverse shared-element
        // transition before finishing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            activity.supportFinishAfterTransition()
        }

        com.bumptech.glide.c.G(headerAdapter, mainSection)
        com.bumptech.glide.c.G(headerAdapter, footerSection)
        com.bumptech.glide.c.G(headerAdapter, categorySection)
        // Both cart-change callbacks refresh the badge, the two message callbacks show errors, and
        // the login callback shows the not-logged-in message. The loading callback locks or
        // unlocks getPulsar(), and the last callback does nothing.
        sectionsController = PurchaseComponent(
                this,
                childFragmentManager,
                this.viewLifecycleOwner,
                { activity as? com.zalvirex.showroom.activity.BaseActivity },
                CartOrigin.PRODUCT_LIST,
                { _, _, _, _ -> updateCartBadge() },
                { updateCartBadge() },
                { message: String? -> showError(message) },
                { message: String? -> showError(message) },
                { showError(getString(R.string.error_not_logged_in)) },
                { loading -> if (loading) getPulsar().lock() else getPulsar().unlock() },
                { })
    }

    /**
     * A sale with a disclaimer shows it once, over the loaded sale.
     */
    private fun checkDisclaimer(saleDetailData: SaleDetailData) {
        val sale = saleDetailData.sale ?: return
        val disclaimer = sale.disclaimer ?: return
        // A dialog already attached under the tag stops a second one from being shown for a
        // repeated observation.
        if (childFragmentManager.findFragmentByTag("DISCLAIMER_DIALOG") != null) return
        if (arguments?.getBoolean("DISCLAIMER_SHOWN") == true) return
        // The flag is set in the fragment's own arguments, which are kept across recreation, so
        // the disclaimer is shown once per fragment.
        arguments?.putBoolean("DISCLAIMER_SHOWN", true)
        DisclaimerDialog(true).apply {
            arguments = Bundle().apply {
                putParcelable("com.zalvirex.showroom.EXTRA_DISCLAIMER", disclaimer)
                sale.id?.let { putLong("com.zalvirex.showroom.EXTRA_SALE_ID", it) }
                putString("com.zalvirex.showroom.EXTRA_SALE_NAME", sale.name)
            }
        }.showDialogSafely(childFragmentManager, "DISCLAIMER_DIALOG")
    }

    fun showError(message: String?) {
        // A null message shows nothing.
        message?.run { com.bumptech.glide.c.U(binding.rootLayout, this, 0, false, 6) }
    }

    /**
     * Sends a sub-category event while a real category is selected and a sale-home event
     * otherwise. Both carry the sale id and name, plus the dates on the first call only.
     */
    fun trackCategoryView(category: CategoryViewModel?) {
        val tags = mutableMapOf<String, Any>()
        saleViewModel.sale?.id?.run { tags["sale_id"] = this.toLong() }
        saleViewModel.sale?.name?.run { tags["sale_name"] = this }
        if (showSaleDates) {
            saleViewModel.sale?.startDate?.run { tags["sale_start"] = this }
            saleViewModel.sale?.endDate?.run { tags["sale_end"] = this }
            showSaleDates = false
        }
        if (categoryId != null && categoryId != -1L) {
            category?.id?.run { tags["sub_category_id"] = this.toLong() }
            category?.label?.run { tags["sub_category_name"] = this }
            getPulsar().tag("FIREBASE_SALE_SUB_CATEGORY", tags)
        } else {
            getPulsar().tag("FIREBASE_SALE_HOME", tags)
        }
    }

    /**
     * The returned value is converted with toInt, and null counts as 0; a quantity of 0 hides the
     * badge. A ClassCastException is passed to getPulsar().crash instead of propagating, which
     * leaves the badge unchanged.
     */
    fun updateCartBadge() {
        try {
            val quantity = com.google.android.exoplayer2.extractor.ts.p.M("PREF_CART_ITEMS", null)?.toInt() ?: 0
            binding.menuCartText.text = quantity.toString()
            binding.menuCartText.setVisibleOrGone(quantity > 0)
        } catch (exception: ClassCastException) {
            getPulsar().crash(exception)
        }
    }
}
