/*
 * Shows one product's detail screen and lets the user buy it, favorite it, open its sections and
 * browse linked product carousels. onViewCreated reads the arguments, wires the purchase component
 * and the view-model observers, then asks BundleViewModel to load the product; each productData
 * emission runs showProduct, which refills the image, picto and section lists and records a
 * product view. Later results (early-birds widgets, merchant products, cart and favorite outcomes)
 * arrive through other LiveData and refill Sections that showProduct has already placed in the
 * section list. A local broadcast received while resumed swaps in another product through
 * reloadWithArguments, which uses the same view and view models.
 */
package com.zalvirex.showroom.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.FragmentProductBinding
import com.quadatro.store.databinding.FragmentProductContentBinding
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.adapters.BadgesSegmentedItem
import com.zalvirex.showroom.adapters.FinancingItem
import com.zalvirex.showroom.adapters.EarlyBirdsProductsCarouselItem
import com.zalvirex.showroom.adapters.OneyItem
import com.zalvirex.showroom.adapters.PictoInfoItem
import com.zalvirex.showroom.adapters.ProductCategoriesItem
import com.zalvirex.showroom.adapters.ProductHeaderItem
import com.zalvirex.showroom.adapters.ProductImageItem
import com.zalvirex.showroom.adapters.MPRatingItem
import com.zalvirex.showroom.adapters.SectionItem
import com.zalvirex.showroom.adapters.TitleItem
import com.zalvirex.showroom.adapters.WebSectionWithButtonsItem
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.androidviewmodels.EarlyBirdsAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.ProductData
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.observeStateChanges
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.resetLiveData
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.interfaces.SelectionListener
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.holo2.exposed.with
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.cybevel.vortex.exposed.Vortex

/**
 * Open so subclasses can react to size choices through onSizeSelected; it also listens for
 * selection changes.
 */
open class ProductFragment : BaseFragment(), SelectionListener {

    /**
     * Fragment-scoped view models, so they survive a view rebuild but not the fragment itself.
     */
    internal val productViewModel by viewModels<BundleViewModel>()

    internal val widgetViewModel by viewModels<EarlyBirdsAndroidViewModel>()

    /**
     * Both bindings are set in onCreateView and cleared in onDestroyView, so the non-null
     * assertions elsewhere hold only while the view exists.
     */
    internal var binding: FragmentProductBinding? = null
    internal var contentBinding: FragmentProductContentBinding? = null

    /**
     * These adapters are fields, so they live longer than the RecyclerViews they are attached to.
     */
    private val sectionsAdapter = com.xwray.groupie.GroupieAdapter()
    private val imagesAdapter = com.xwray.groupie.GroupieAdapter()
    private val pictosAdapter = com.xwray.groupie.GroupieAdapter()
    /**
     * These Sections are reused across rebuilds: showProduct places the same instance in the
     * section list each time and observers fill it later, so the items in the list change without
     * a full rebuild.
     */
    internal val brandAdapter = com.xwray.groupie.Section()
    internal val favoriteAdapter = com.xwray.groupie.Section()
    internal val sectionsHeaderAdapter = com.xwray.groupie.Section()
    /**
     * Stays null when the content layout has no bottomSheet view; the null-checked uses then skip
     * sheet handling.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Registered only between onResume and onPause, so broadcasts sent while the screen is paused
     * are not received; the intent extras become the new arguments.
     */
    val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            reloadWithArguments(intent?.extras)
        }
    }

    /**
     * Assigned in onViewCreated; showProduct and onEarlyBirdPurchaseClick need it, so they must
     * not run before the view is created.
     */
    internal lateinit var purchaseComponent: PurchaseComponent

    /**
     * Read from the arguments, then stamped onto the product item in showProduct and sent with
     * view tracking.
     */
    private var recommendationId: String? = null
    private var widgetId: String? = null

    /**
     * A selected state redraws the product already loaded, if any; a deselected state closes the
     * whole activity.
     */
    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        if (isSelected) {
            productViewModel.productData.value?.let { showProduct(it) }
        } else {
            activity?.finish()
        }
    }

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
        // The content binding is bound to the same root, so both bindings refer to views in one
        // inflated hierarchy.
        return FragmentProductBinding.inflate(inflater, container, false).let {
            binding = it
            contentBinding = FragmentProductContentBinding.bind(it.root)
            it.root
        }
    }

    /**
     * Adapters are detached before the bindings are dropped, so the old RecyclerViews no longer
     * hold the field adapters once the view is gone.
     */
    override fun onDestroyView() {
        contentBinding?.images?.adapter = null
        contentBinding?.sections?.adapter = null
        binding = null
        contentBinding = null
        super.onDestroyView()
    }

    /**
     * Unregisters before super.onPause, matching the registration made in onResume.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(MobileApplication.context).unregisterReceiver(
            updateReceiver
        )
        super.onPause()
    }

    /**
     * Each resume sets the page data layer to the current product id and re-registers the update
     * receiver.
     */
    override fun onResume() {
        super.onResume()
        pulsar.updateDataLayer(
            "page",
            "FP" to productViewModel.productId
        )
        LocalBroadcastManager.getInstance(MobileApplication.context).registerReceiver(
            updateReceiver,
            IntentFilter(BROADCAST_ACTION)
        )
        pulsar.unlock()
        // A product view is tracked here only when data is already loaded, for example on
        // returning to the screen; the first view is tracked by showProduct.
        if (isVisible) {
            val productData = productViewModel.productData.value ?: return
            trackProductView(productData)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the next call yields null, the method returns before the back handler, toolbar,
        // observers or lists are set up.
        val binding = binding!!
        val activity = org.chromium.support_lib_boundary.util.b.d(this) ?: return

        pulsar.log("ProductFragment - onViewCreated")
        // Tied to viewLifecycleOwner, so the callback goes away with the view. With the sheet
        // expanded, Back closes the sheet and scrolls the sections to the top instead of leaving.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                scrollSectionsToTop()
            } else {
                this@ProductFragment.activity?.finish()
            }
        }

        // Must run before loadProduct at the end of this method, because it sets productId and
        // offerId on the view model.
        readArguments()

        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The callbacks read the fragment and its view model each time they are called, so after
        // reloadWithArguments the component works on the new product without being rebuilt. A
        // product added to the cart is reloaded so its stock is current.
        purchaseComponent = PurchaseComponent(
            this,
            childFragmentManager,
            viewLifecycleOwner,
            { activity as? com.zalvirex.showroom.activity.BaseActivity },
            CartOrigin.PRODUCT_SHEET,
            { _, _, _, _ -> productViewModel.loadProduct() },
            CartAddedMessageAction(this),
            { message -> showError(message ?: getString(R.string.product_out_of_stock)) },
            { message -> message?.let { showError(it) } },
            { error -> showError(error.message ?: getString(R.string.error_default_error_message)) },
            { loading -> updateProgress(if (loading) 1 else 0) },
            { size -> size?.let { onSizeSelected(it) } }
        )

        // productData drives showProduct through ProductDataHandler, while the other streams route
        // messages to showError or cart events to the purchase component.
        productViewModel.productData.observeNonNull(viewLifecycleOwner, ProductDataHandler(this))
        productViewModel.favoriteSale.observeOnce(viewLifecycleOwner, AddToFavoritesHandler(this))
        productViewModel.favoriteAdded.observeOnce(viewLifecycleOwner, FavoritesAddedHandler(this))
        productViewModel.progress.observeNonNull(viewLifecycleOwner) {
            updateProgress(it)
        }
        productViewModel.infoMessage.observeOnce(viewLifecycleOwner) {
            showError(it)
        }
        productViewModel.errorMessage.observeOnce(viewLifecycleOwner) {
            showError(it)
        }
        productViewModel.quantityRequest.observeNonNull(viewLifecycleOwner) {
            purchaseComponent.showQuantitySelector(it)
        }
        productViewModel.cartProduct.observeOnce(viewLifecycleOwner) {
            purchaseComponent.onProductAdded(it)
        }
        productViewModel.failure.observeOnce(viewLifecycleOwner) {
            showError(it)
        }
        productViewModel.snackbarMessage.observeNonNull(viewLifecycleOwner) {
            showError(it)
        }
        // The carousel is rebuilt only once showProduct has met a type 13 section and stored its
        // title; until then the results are ignored. Only the first widget result's products are
        // shown.
        widgetViewModel.earlyBirdsLiveData.observeNonNull(viewLifecycleOwner) { earlyBirds ->
            val title = productViewModel.earlyBirdsTitle ?: return@observeNonNull
            brandAdapter.update(
                listOf(
                    TitleItem(title, true),
                    EarlyBirdsProductsCarouselItem(
                        this,
                        earlyBirds.getOrNull(0)?.products,
                        ProductPurchaseHandler(this),
                        { loadEarlyBirds() },
                        SourcePageType.PRODUCT_SHEET
                    )
                )
            )
        }
        widgetViewModel.errorState.observeNonNull(viewLifecycleOwner) {
            showError(it.message ?: getString(R.string.error_default_error_message))
        }
        productViewModel.sectionProducts.observeNonNull(viewLifecycleOwner, MerchantProductsHandler(this))

        // Image pager: a horizontal list with a PagerSnapHelper, so each swipe settles on one
        // picture. The indicator shares the snap helper and observes the adapter, so its page
        // count follows imagesAdapter updates.
        contentBinding!!.run {
            images.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(images)
            images.setHasFixedSize(true)
            images.adapter = imagesAdapter
            imagesIndicator.attachToRecyclerView(images, snapHelper)
            imagesAdapter.registerAdapterDataObserver(imagesIndicator.adapterDataObserver)

            sections.adapter = sectionsAdapter
            sections.layoutManager = LinearLayoutManager(activity)

            // The picto strip and the bottom sheet are looked up in the content layout; a layout
            // without them leaves them out.
            val pictos: RecyclerView? = root.findViewById(R.id.pictos)
            val bottomSheet: View? = root.findViewById(R.id.bottomSheet)
            pictos?.adapter = pictosAdapter
            pictos?.layoutManager = LinearLayoutManager(context)
            pictos?.replaceItemDecoration(SpacingItemDecorationV2(dpToPx(4, activity)))

            // Every sheet state change calls loadEarlyBirds, which only fetches while the sheet is
            // expanded, so the early-birds widget is requested when the user opens the sheet.
            val contentBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            this@ProductFragment.bottomSheetBehavior = contentBehavior
            contentBehavior?.observeStateChanges(viewLifecycleOwner) {
                loadEarlyBirds()
            }
            purchase.setOnClickListener(ProductActionListener(this@ProductFragment, 0))
        }
        binding.retryLayout.retryButton.setOnClickListener(ProductActionListener(this, 1))
        contentBinding!!.favoriteButton.onCheckedChanged = FavoriteToggleListener(this)
        // Starts the first load; its result reaches showProduct through the productData observer
        // registered above.
        productViewModel.loadProduct()
    }

    fun showError(message: String): Snackbar? =
        com.bumptech.glide.c.U(binding!!.rootView, message, 0, false, 6)

    /**
     * Example: progress 1 with no currentProduct shows both the top bar and the centered spinner;
     * once a product is known, only the top bar shows; 0 hides both.
     */
    internal fun updateProgress(progress: Int) {
        val binding = binding!!
        binding.progressBar.progressBar.isVisible = progress > 0
        binding.centerProgressBar.isVisible =
            !(progress <= 0 || productViewModel.currentProduct != null)
    }

    /**
     * Acts only while the sheet is expanded. Because of that check, the state line below moves the
     * sheet to its closed state, hidden if hideable, otherwise collapsed. The section list then
     * returns to its first item.
     */
    internal fun scrollSectionsToTop() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.apply {
                // Toggles between expanded and the closed (hidden or collapsed) state
                val closedState =
                    if (isHideable) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED
                state = if (state != closedState) closedState else BottomSheetBehavior.STATE_EXPANDED
            }
            contentBinding!!.sections.scrollToPosition(0)
        }
    }

    /**
     * Rebuilds the whole screen from one ProductData and is called for every emission, so it must
     * be repeatable: the section list is cleared and refilled, and the image and picto lists are
     * replaced.
     */
    @Suppress("LongMethod")
    internal fun showProduct(products: ProductData) {
        val productDetails = products.product
        val product = productDetails.item
        // The ids come from readArguments and are set on the item before it is handed to the
        // purchase component and to tracking.
        product.recommendationId = recommendationId
        product.widgetId = widgetId
        purchaseComponent.setProduct(com.bumptech.glide.c.X(product), productViewModel.offerId)

        val binding = binding!!
        val brandLogoUrl = productDetails.brandLogoUrl
        // The brand view is hidden when there is no logo URL, but the load call still runs with
        // the null URL.
        binding.toolbarBrand.isVisible = brandLogoUrl != null
        binding.toolbarBrand.with(this).load(brandLogoUrl)

        val stockLabel = product.tagInfoStock
        // The almost-sold-out label shows only for a non-empty stock tag; the favorite toggle is
        // hidden for marketplace products.
        contentBinding!!.almostSoldOutLabel.isVisible = !stockLabel.isNullOrEmpty()
        contentBinding!!.almostSoldOutLabel.text = stockLabel
        contentBinding!!.favoriteButton.isVisible = !productViewModel.isMarketplace
        contentBinding!!.favoriteButton.setChecked(products.isFavorite)

        // The pager is reset to the first picture before its items are replaced, so a reloaded
        // product does not open on a later image.
        contentBinding!!.images.scrollToPosition(0)
        val images = product.medias
        imagesAdapter.update(images.map { media ->
            ProductImageItem(this, media, ImageClickHandler(this))
        })
        context?.let {
            pulsar.viewItemPhoto(
                com.google.firebase.crashlytics.internal.model.m0.u(
                    productDetails.item,
                    it,
                    productViewModel.offerId,
                    productViewModel.offerId,
                    null,
                    null,
                    null,
                    114
                ),
                mapOf("zoom" to false)
            )
        }
        // A single picture gets no page indicator.
        contentBinding!!.imagesIndicator.isVisible = images.size > 1

        pictosAdapter.update(product.pictosInfo.map { PictoInfoItem(this, it) })

        contentBinding!!.purchaseContainer.isVisible = true
        context?.let {
            // Needs a context for the label; without one, the purchase button keeps its previous
            // enabled state and text.
            contentBinding!!.purchase.isEnabled = product.isInStock
            contentBinding!!.purchase.text = product.getAddToCartLabel(it, false)
        }

        // The header item comes first, then warranties when present, then one entry per recognized
        // section type.
        sectionsAdapter.clear()
        com.bumptech.glide.c.G(sectionsAdapter, ProductHeaderItem(product) { scrollSectionsToTop() })
        if (product.hasWarranties) {
            com.bumptech.glide.c.G(
                sectionsAdapter,
                com.zalvirex.showroom.adapters.WarrantyItem(this, product.warranties, productViewModel.isMarketplace, productViewModel.offerId, productViewModel.productId ?: product.id.orEmpty())
            )
        }

        // Section types map to items in product.sections order, after the header; unlisted types
        // add nothing. Types 14 and 15 need their sectionsVisibility flag (a null
        // sectionsVisibility hides them), 17 needs bundle brands, and 19 needs merchant product ids.
        for (section in product.sections) {
            when (section.type) {
                18 -> com.bumptech.glide.c.G(
                    sectionsAdapter,
                    SectionItem(this, section, { handleSectionClick(it) }, true)
                )

                8 -> com.bumptech.glide.c.G(sectionsAdapter, favoriteAdapter)

                1 -> com.bumptech.glide.c.G(sectionsAdapter, BadgesSegmentedItem(this, section))

                // Oney is preferred: when hasOneyMedia is true, payment facilities are not used,
                // even if oney is null and nothing gets added.
                2 -> {
                    if (product.hasOneyMedia) {
                        product.oney?.let {
                            com.bumptech.glide.c.G(sectionsAdapter, OneyItem(this, it, section))
                        }
                    } else if (product.hasPaymentFacilities) {
                        product.paymentFacilities?.let {
                            com.bumptech.glide.c.G(sectionsAdapter, FinancingItem(this, it, section.title))
                        }
                    }
                }

                // Both the title and the categories item depend on showCategories, so they appear
                // together or not at all.
                3 -> {
                    if (product.showCategories) {
                        com.bumptech.glide.c.G(sectionsAdapter, TitleItem(section.title))
                    }
                    if (product.showCategories) {
                        com.bumptech.glide.c.G(
                            sectionsAdapter,
                            ProductCategoriesItem(
                                this,
                                product.categoriesPaths,
                                productViewModel.isMarketplace,
                                productViewModel.offerId,
                                productViewModel.productId
                            )
                        )
                    }
                }

                5, 11, 12, 16, 20 -> com.bumptech.glide.c.G(
                    sectionsAdapter,
                    SectionItem(this, section, { handleSectionClick(it) })
                )

                14 -> {
                    if (products.sectionsVisibility?.showBundleBrand == true) {
                        com.bumptech.glide.c.G(
                            sectionsAdapter,
                            SectionItem(this, section, { handleSectionClick(it) })
                        )
                    }
                }

                15 -> {
                    if (products.sectionsVisibility?.showInfo == true) {
                        com.bumptech.glide.c.G(
                            sectionsAdapter,
                            SectionItem(this, section, { handleSectionClick(it) })
                        )
                    }
                }

                17 -> {
                    if (section.hasBundleBrands) {
                        com.bumptech.glide.c.G(
                            sectionsAdapter,
                            SectionItem(this, section, { handleSectionClick(it) })
                        )
                    }
                }

                // Stores the title so the earlyBirdsLiveData observer can rebuild the carousel
                // later. The carousel starts with whatever widget result is already cached,
                // possibly none, until loadEarlyBirds brings data.
                13 -> {
                    productViewModel.earlyBirdsTitle = section.title
                    val carouselItems = arrayListOf(
                        TitleItem(section.title, true),
                        EarlyBirdsProductsCarouselItem(
                            this,
                            widgetViewModel.earlyBirdsLiveData.value?.getOrNull(0)?.products,
                            ProductPurchaseHandler(this),
                            { loadEarlyBirds() },
                            SourcePageType.PRODUCT_SHEET
                        )
                    )
                    brandAdapter.update(carouselItems)
                    com.bumptech.glide.c.G(sectionsAdapter, brandAdapter)
                }

                9 -> com.bumptech.glide.c.G(sectionsAdapter, MPRatingItem(product))

                // Places the empty header Section now and asks for the merchant products; the
                // result comes back through sectionProducts to MerchantProductsHandler.
                19 -> {
                    if (section.hasMerchantProductIds) {
                        com.bumptech.glide.c.G(sectionsAdapter, sectionsHeaderAdapter)
                        productViewModel.loadSectionProducts(section.merchantProductIds)
                    }
                }

                21 -> com.bumptech.glide.c.G(
                    sectionsAdapter,
                    WebSectionWithButtonsItem(this, section, true)
                )

                else -> Unit
            }
        }
        // Every showProduct call, including reloads and reselection, records a product view.
        trackProductView(products)
    }

    /**
     * Adds a carousel product to the cart with this screen's offerId and the item's position in
     * the carousel.
     */
    internal fun onEarlyBirdPurchaseClick(item: ProductItem, position: Int) {
        pulsar.log("ProductFragment - Early birds carousel - onPurchaseClick ${item.id}")
        purchaseComponent.addToCart(
            com.bumptech.glide.c.X(item),
            item.isMarketPlace,
            productViewModel.offerId,
            position
        )
    }

    /**
     * A non-empty action takes precedence and is routed through Vortex. Otherwise the section type
     * picks a bottom-sheet dialog; types with no dialog, such as 18 or 21, do nothing on click.
     */
    internal fun handleSectionClick(section: ProductSectionViewModel) {
        val action = section.action
        if (!action.isNullOrEmpty()) {
            val promise = Vortex.from(Vortex.get(action), this)
                .done(com.google.firebase.crashlytics.internal.model.m0.z(context))
            StoreHelpers.failPromise(context, promise)
        } else {
            val dialog: BottomSheetDialogFragment? = when (section.type) {
                5, 22 -> ProductSectionHtmlDialog()
                11, 16 -> ProductSectionCharacteristicDialog()
                20 -> ProductUrlBottomSheet()
                12 -> ProductSectionTextDialog()
                14 -> ProductSectionBundleBrandDialog()
                15 -> ProductSectionInfoDialog()
                17 -> ProductSectionBrandDialog()
                else -> null
            }
            if (dialog != null) {
                // Each dialog gets the same three arguments: the section, its title and its web
                // view URL.
                dialog.arguments = bundleOf(
                    "com.zalvirex.showroom.EXTRA_PRODUCT_SECTION" to section.section,
                    "com.zalvirex.showroom.EXTRA_TITLE" to section.title,
                    "com.zalvirex.showroom.EXTRA_URL" to section.webviewUrl
                )
                dialog.showDialogSafely(childFragmentManager, "PRODUCT_SECTION_DIALOG")
            }
        }
    }

    /**
     * Sends the same view to several trackers: a FIREBASE_PRODUCT_SHEET tag built from
     * currentProduct (its fields are null when no product is set), a view-item event, an Analytics
     * screen hit with a detail action, and an FP_APPEAR tag.
     */
    private fun trackProductView(products: ProductData) {
        pulsar.tag(
            "FIREBASE_PRODUCT_SHEET",
            mapOf(
                "sale_name" to productViewModel.currentProduct?.saleName,
                "sale_id" to productViewModel.currentProduct?.saleId,
                "category_id" to productViewModel.currentProduct?.catid,
                "product_name" to productViewModel.currentProduct?.name,
                "product_id" to productViewModel.currentProduct?.id
            )
        )
        context?.let {
            it.pulsar.viewItem(
                com.google.firebase.crashlytics.internal.model.m0.u(
                    products.product.item,
                    it,
                    productViewModel.offerId,
                    productViewModel.offerId,
                    productViewModel.position,
                    products.product.saleId.toString(),
                    products.product.saleName,
                    2
                ),
                mapOf(
                    "recommendationId" to recommendationId,
                    "widgetId" to widgetId,
                    "category_name" to products.product.item.catLabel,
                    "env_template" to "product_page",
                    "source" to CartOrigin.PRODUCT_SHEET
                )
            )
        }
        // The screen name uses the merchant name for marketplace items and the sale name
        // otherwise. A missing category id becomes "-1", and " - Page Ouverte" is appended when
        // the product has no disclaimer.
        val productScreenName = getString(
            R.string.ga_vente_privee_fiche_produit_cat,
            if (productViewModel.isMarketplace) products.product.item.merchantName else products.product.saleName,
            products.product.saleId.toString(),
            products.product.item.catid?.toString() ?: "-1",
            productViewModel.productId
        )
            .run { if (products.disclaimer == null) plus(" - Page Ouverte") else this }

        val item = products.product.item
        SDKTracker.analyticsTrackerFromProduct(
            productScreenName,
            item.source
        )

        // Null names, categories and brands become empty strings before being passed to the
        // builder. The hit is sent only if getTracker returns a tracker.
        val product: Product = SDKTracker.getProductBuilder(item.source)
            .setId(productViewModel.productId)
            .setName(item.name ?: "")
            .setCategory(item.catLabel ?: "")
            .setBrand(
                if (productViewModel.isMarketplace) item.merchantName ?: ""
                else products.product.saleName ?: ""
            )
            .setPrice(item.price)
        val screenBuilder = SDKTracker.getScreenBuilderFromProduct(item.source)
            .addProduct(product)
            .setProductAction(ProductAction(ProductAction.ACTION_DETAIL))
        SDKTracker.getTracker()?.send(screenBuilder.build())

        // Example: catid 12 gives FP_APPEAR with id_categorie 12; catid 0 or null gives
        // FP_APPEAR_WITHOUT_CATEGORY and no id_categorie key.
        val firebaseEventName = item.catid?.takeIf { it > 0 }?.let {
            "FP_APPEAR"
        } ?: "FP_APPEAR_WITHOUT_CATEGORY"

        val firebaseEventMap = mutableMapOf<String, Any?>(
            "brandid" to products.brand?.brandId,
            "nom_vente" to products.product.saleName,
            "id_produit" to productViewModel.productId,
            "nom_produit" to item.name
        ).apply {
            val categoryId = item.catid
            if (categoryId != null && categoryId > 0) {
                put("id_categorie", categoryId)
            }
        }

        pulsar.tag(
            firebaseEventName,
            firebaseEventMap
        )
    }

    /**
     * Opens the list of the merchant's products.
     */
    internal fun onSeeViewAll(merchantId: Int?, products: List<ProductItem>, section: ProductSectionViewModel?) {
        // Returns without navigating when detached. A null merchantId is passed as a null string
        // in the extras bundle.
        val context = context ?: return
        Vortex.get(getString(R.string.ROUTE_BP_APP_PRODUCTS))
            .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("merchant_id" to merchantId?.toString()))
            .from(this)
            .done(com.google.firebase.crashlytics.internal.model.m0.z(context))
    }

    /**
     * No-op hook called by the purchase component whenever a non-null size is chosen; subclasses
     * override it.
     */
    open fun onSizeSelected(size: SizeViewModel) = Unit

    /**
     * Fills the view model and the tracking ids from the arguments. Missing booleans default to
     * false and a missing position defaults to 0.
     */
    private fun readArguments() {

        val activity = activity ?: return

        val arguments = arguments
        // Arguments routed through Vortex nest the real values under its extras bundle; otherwise
        // the arguments are read directly.
        val bundle = arguments?.getBundle("com.cybevel.vortex.EXTRA_BUNDLE") ?: this.arguments

        val productId = bundle?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_ID")
        // Without a product id, the activity is finished and no view-model field is changed.
        if (bundle == null || productId == null) {
            activity.finish()
            return
        }
        productViewModel.productId = productId

        productViewModel.offerId = bundle.getString("com.zalvirex.showroom.EXTRA_OFFER_ID")

        // These flags are read but not kept
        bundle.getBoolean("isShopIt")
        bundle.getBoolean("EXTRA_PRODUCTS_FROM_SEARCH")

        // Drives several branches: hiding the favorite toggle, the warranty and category items,
        // the screen name and the tracked brand.
        productViewModel.isMarketplace = bundle.getBoolean("extra_is_marketplace")

        productViewModel.position = bundle.getInt("com.zalvirex.showroom.EXTRA_POSITION")

        productViewModel.alog = bundle.getBoolean("alog")
        recommendationId = bundle.getString("recommendationId")
        widgetId = bundle.getString("widgetId")
    }

    /**
     * Used to reload a different product into the current screen
     */
    fun reloadWithArguments(bundle: Bundle?) {
        // Replacing the arguments lets readArguments pick up the new product's values.
        arguments = bundle
        readArguments()
        // Old early-birds results and merchant products are dropped first so the previous
        // product's carousels do not appear under the new one.
        widgetViewModel.earlyBirdsLiveData.resetLiveData()
        brandAdapter.clear()
        sectionsHeaderAdapter.clear()
        productViewModel.loadProduct()
        // Only acts if the sheet is expanded, closing it and scrolling the sections to the top for
        // the new product.
        scrollSectionsToTop()
    }

    /**
     * Without a bottom sheet, the fetch runs right away; with one, it runs only while the sheet is
     * expanded.
     */
    internal fun loadEarlyBirds() {
        val behavior = bottomSheetBehavior
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        // Only the first early-birds entry's widget id is requested, and nothing happens before
        // productData holds a product.
        productViewModel.productData.value?.product?.earlyBirds?.firstOrNull()?.widgetId?.let {
            widgetViewModel.getEarlyBirds(listOf(it), null, productViewModel.productId)
        }
    }

    companion object {

        /**
         * Resolves to "com.zalvirex.showroom.fragments.ProductFragment.UPDATE", and subclasses
         * share the same action.
         */
        val BROADCAST_ACTION = "${ProductFragment::class.java.name}.UPDATE"
    }
}
