/*
 * Shows the shopping cart screen as a Groupie list whose sections are filled from
 * MPCartAndroidViewModel's LiveData, and sends tracking data for every cart value it binds.
 * onCreateView inflates the binding. onViewCreated attaches the adapter, registers observers for
 * the cart, states and one-shot events, builds a PurchaseComponent and then calls loadCart.
 * Callbacks from list rows and bottom sheets (advantages, promo codes, quantities, favorites) go
 * to the view model, and its results come back through those observers. The binding exists only
 * from onCreateView to onDestroyView, and the timer is cancelled when the view is destroyed.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.MpCartBinding
import com.google.firebase.crashlytics.internal.model.ClickResolver
import com.zalvirex.showroom.adapters.AdvantageCartItem
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.EarlyBirdsAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.MPCartAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.AdvantageState
import com.zalvirex.showroom.androidviewmodels.CartState
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setupWithGraph
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.AdvantageItem
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.MPCartMergedData
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.zalvirex.showroom.adapters.EarlyBirdsGenericCarouselItem
import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.cybevel.core.local.models.tracking.SourcePageType
import com.xwray.groupie.Section

class MPCartFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every `!!` read of it assumes the view
     * is alive.
     */
    @JvmField internal var binding: MpCartBinding? = null
    val viewModel: MPCartAndroidViewModel by viewModels()

    internal val couponAndroidViewModel: EarlyBirdsAndroidViewModel by viewModels()
    private val sharedViewModel: ConsentsAndroidViewModel by viewModels()

    /**
     * One adapter serves the fragment's whole life. It is cleared and reattached each time a view
     * is created, and detached from the RecyclerView in onDestroyView.
     */
    internal val adapter = GroupieAdapter()

    internal val productSection = Section()
    internal val advantageSection = Section()
    internal val footerSection = Section()
    /**
     * summarySection gets the early-birds headers and carousels from showEarlyBirds, which
     * replaces its whole content on each update.
     */
    internal val summarySection = Section()

    internal var infinityConditionBottomSheet: MPInfinityConditionBottomSheet? = null
    internal var advantageChooserSheet: MPAdvantageChooserBottomSheet? = null

    /**
     * Row callbacks for the advantage block: open the advantage screen, delete one advantage, or
     * apply a typed promo code.
     */
    internal val advantageAdapter = AdvantageCartItem(
            ::onAdvantage,
            ::onAdvantageDeleted,
            ::onPromoCode
    )

    internal var timer: CartExpiryTimer? = null
    private var cartController: PurchaseComponent? = null
    /**
     * Only the first true from loadingState shows the progress bar. Later loads leave it hidden,
     * and any false hides it.
     */
    internal var firstLoad = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can read it.
        return MpCartBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clear()
        // The adapter is detached before the binding is dropped; after that line the binding is
        // gone.
        binding!!.contentBinding.addressList.adapter = null
        binding = null
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // When the view is visible, the latest merged cart is bound again, which repeats its
        // tracking. If no cart has arrived yet, nothing happens.
        if (isVisible) {
            viewModel.mergedCart.value?.let { bindCartData(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity the fragment returns early: no observers are registered and no load
        // starts.
        val activity = activity ?: return
        getPulsar().log("MPCartFragment - onCreate")
        // Back navigates up in the activity, or finishes it when there is nowhere to go up to. The
        // callback is tied to the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, true
        ) {
            activity.run {
                if (!onNavigateUp()) {
                    finish()
                }
            }
        }

        binding!!.toolbar.setupWithGraph(activity)

        val recyclerView = binding!!.contentBinding.addressList
        // Clearing first means rows left from an earlier view are not shown twice once the list is
        // rebuilt.
        adapter.clear()
        recyclerView.adapter = adapter

        // This observer only sends tracking for each merged cart; the rows come from the next
        // observer on the same LiveData.
        viewModel.mergedCart.observe(viewLifecycleOwner) { viewData ->
            bindCartData(viewData)
        }
        // The cart's lines: the list's sections, then their rows and the advantages of each new cart.
        viewModel.mergedCart.observe(viewLifecycleOwner, MPCartFragmentOnViewCreated3(this)::invoke)
        // cartState has two separate handlers, each registered as its own observer.
        viewModel.cartState.observe(viewLifecycleOwner, MPCartFragmentOnViewCreated4(this)::invoke)
        viewModel.cartState.observe(viewLifecycleOwner, MPCartFragmentOnViewCreated5(this)::invoke)

        // The binding gets its lifecycle owner only on a successful cart; other states are ignored
        // here.
        viewModel.mediatorCart.observeNonNull(viewLifecycleOwner) { cartState ->
            when (cartState) {
                is CartState.Success -> binding!!.lifecycleOwner = viewLifecycleOwner
            }
        }

        // getContentIfNotHandled gives null for an event that was already consumed, so a message
        // shows once; only failures show anything.
        viewModel.advantageResult.observeOnce(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is AdvantageState.Failure -> showErrorDialog(state.msg)
                null -> {}
            }
        }
        viewModel.promoResult.observeOnce(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is AdvantageState.Failure -> showErrorDialog(state.msg)
                null -> {}
            }
        }
        viewModel.messageEvents.observeOnce(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { message ->
                showErrorDialog(message)
            }
        }
        viewModel.errorState.observeOnce(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is CartState.Loading -> binding?.progressBar?.visibility = View.VISIBLE
                is CartState.Failure -> if (adapter.itemCount == 0) openDialog(state.msg)
            }
        }
        viewModel.sectionsState.observeOnce(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is CartState.Failure -> if (adapter.itemCount == 0) openDialog(state.msg)
            }
        }

        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            when (it) {
                true -> {
                    if (firstLoad) {
                        firstLoad = false
                        binding?.progressBar?.visibility = View.VISIBLE
                    }
                }

                false -> {
                    binding?.progressBar?.visibility = View.GONE

                }
            }
        }

        couponAndroidViewModel.earlyBirdsLiveData.observe(viewLifecycleOwner) {
            // A null value is ignored. The early-birds products go under the cart, one carousel
            // per widget, titled as the cart's early-birds entry of the same position.
            if (it != null) showEarlyBirds(it)
        }

        // Its callbacks reload the cart, show messages and exception messages in the snackbar, and
        // write loadingState directly.
        cartController = PurchaseComponent(
                this,
                childFragmentManager,
                viewLifecycleOwner,
                { activity as? BaseActivity },
                CartOrigin.PRODUCT_LIST,
                { _, _, _, _ -> },
                { viewModel.loadCart() },
                { msg -> showErrorDialog(msg) },
                { msg -> showErrorDialog(msg) },
                { e -> showErrorDialog(e.message) },
                { viewModel.loadingState.value = it }
        )

        // The first load starts only after every observer and the purchase component are in place.
        viewModel.loadCart()
    }

    internal fun showEarlyBirds(earlyBirds: List<ProductsSearchViewModel>) {
        val groupItems = mutableListOf<Group>()
        // Indexes are kept when an entry is skipped. With three widgets where the second has no
        // products, headers and carousels are added for 0 and 2, with titles from earlyBirds[0]
        // and [2]. A title is null when cartState has no entry at that index.
        earlyBirds.forEachIndexed { index, searchViewModel ->
            val products = searchViewModel.products?.takeIf { it.isNotEmpty() } ?: return@forEachIndexed
            val title = viewModel.cartState.value?.earlyBirds?.getOrNull(index)?.title
            groupItems.add(EarlyBirdsHeaderItem(title = title, dividerVisible = false))
            // A tap on a carousel product is handed to cartController. Nothing happens if the
            // controller has not been built.
            groupItems.add(EarlyBirdsGenericCarouselItem(this, products, { p, _ ->
                cartController?.setProductToAdd(com.bumptech.glide.c.X(p), false)
            }, origin = SourcePageType.BASKET))
        }
        summarySection.update(groupItems)
    }

    /** The first cart shown starts at the top of the list. */
    internal fun handleFirstLoad(data: MPCartMergedData) {
        binding?.contentBinding?.addressList?.scrollToPosition(0)
    }

    private fun onAdvantage() {
        getPulsar().log("MPCartFragment - goToAdvantageFragment")
        // Navigation goes through the cart graph action to the advantage screen.
        findNavController().navigate(R.id.action_cart_fragment_to_cart_advantage_fragment)
    }

    private fun onPromoCode(code: String) {
        getPulsar().log("MPCartFragment - onAddAdvantage $code")
        org.chromium.support_lib_boundary.util.b.o(this)
        // The code goes to the view model; any failure comes back through promoResult as a
        // snackbar.
        viewModel.applyPromoCode(code)
    }

    internal fun onAdvantageDeleted(data: AdvantageViewModel) {
        getPulsar().log("MPCartFragment - onDeleteAdvantage ${data.id}")
        // Both id and type are sent, because the view model needs both to remove the advantage.
        viewModel.deleteAdvantage(data.id, data.type)
    }

    fun moveToFavorites(productId: String, sizeId: Long?) {
        getPulsar().log("MPCartFragment - onMoveToFavorite $productId")
        viewModel.moveToFavorites(productId, sizeId)
    }

    fun modifyProductQuantity(product: MPCartProductViewModel, quantity: Int) {
        getPulsar().log("MPCartFragment - modifyProductQuantity ${product.id}")
        // Callers give the change (-1, +1, or minus the whole quantity to remove the line); the view
        // model takes the current quantity together with the new one.
        viewModel.updateQuantity(
                product.id, product.sizedId, product.quantity, product.quantity + quantity, product
        )
    }

    /** A cart URL that could not be opened: its message is shown over the cart. */
    internal fun vortexError(error: com.cybevel.vortex.exposed.VXError) = showErrorDialog(error.message)

    /** Shows [msg] in a snackbar over the cart; null shows nothing. */
    private fun showErrorDialog(msg: String?) {
        // Without a view there is nowhere to show the message, so it is dropped.
        val coordinator = binding?.coordinator ?: return
        msg?.let { com.bumptech.glide.c.U(coordinator, it, 0, false, 6) }
    }

    /**
     * Used when loading fails and the list is empty: it hides the spinner and the whole screen.
     */
    private fun openDialog(msg: String) {

        binding?.progressBar?.visibility = View.GONE
        binding?.root?.visibility = View.GONE

    }

    /**
     * Only tracking is done here; the rows are built by the other mergedCart observer.
     */
    private fun bindCartData(viewData: MPCartMergedData) {

        // The page name depends on whether the cart spans several shops.
        SDKTracker.analyticsTracker(
                if (viewData.merged.hasMultipleShops)
                    getString(R.string.ga_vente_privee_panier_1m)
                else
                    getString(R.string.ga_vente_privee_panier_1)
        )

        val merged = viewData.merged
        // One event per cart section, labelled with its shopId, or "0" when the section has none.
        merged.sections.forEach { cartSection ->

            val event = if (merged.hasMultipleShops) {
                "panier_1m"
            } else {
                "panier_1"
            }
            SDKTracker.analyticsEventTracker(event, cartSection.shopId?.toString() ?: "0", "")
        }

        getPulsar().tag("FIREBASE_CART")

        // When the fragment is detached, none of the Pulsar checkout or sale events are sent.
        context?.let { context ->
            val products: List<PulsarProduct> = merged.items.mapIndexed { index, item ->
                ClickResolver.toPulsarProduct(item, context, position = index)
            }
            // Product positions follow the order of merged.items. The value is 0.0 when the cart
            // has no data.
            getPulsarFromContext(context).checkout(
                    0,
                    products,
                    mapOf(
                            "cart_not_empty" to true,
                            "coupon" to merged.promoCodesSummary(),
                            "currency" to context.getString(R.string.currency_code),
                            "value" to (merged.cartData.cart?.total ?: 0.0)
                    )
            )

            // Products without a saleId are dropped. Example: saleIds 12 and 15 plus one product
            // with none give size 2, so "panier_1m" is sent twice, once per id.
            val saleIds = products.mapNotNull { it.saleId }
            // Several sales in the cart are tracked as a multi-shop cart
            val event = if (saleIds.size > 1) {
                "panier_1m"
            } else {
                "panier_1"
            }
            saleIds.forEach { saleId ->
                SDKTracker.analyticsEventTracker(event, saleId, "")
            }
        }
    }

    /**
     * Chosen from the advantage chooser: it applies the advantage to the picked sale's id, keeping
     * the advantage's type, then dismisses the sheet it came from.
     */
    internal class ApplyAdvantageSale(
            private val fragment : MPCartFragment,
            private val advantage : AdvantageViewModel,
            private val advantageSheet: MPAdvantageChooserBottomSheet
    ) : (AdvantageItem) -> Unit{
        override fun invoke(itemSelected: AdvantageItem) {
            fragment.viewModel.applyAdvantage(advantage.id, itemSelected.saleId, advantage.type)
            advantageSheet.dismissBottomSheetSafely(advantageSheet.childFragmentManager)

        }

    }
    /**
     * Forgets the fragment's reference to the advantage chooser sheet.
     */
    internal class ClearAdvantageChooser(private val fragment: MPCartFragment) : () -> Unit{
        override fun invoke() {
            fragment.advantageChooserSheet = null
        }

    }
}
