/*
 * Shows the empty-cart screen and fills it with recommendation carousels that can add products to
 * the cart. When the view is created, the screen observes the cart view model, then calls
 * emptyCart(). A cart state that lists early-bird widgets makes bindCartMergedData ask the
 * recommendations view model for those widgets, and its result is rendered by showEarlyBirds into
 * a Section. A purchase click goes through PurchaseComponent, which reports loading, errors and
 * stock problems back to this fragment, tracks the addition and navigates to the full cart.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.CartFragmentBaseBinding
import com.bumptech.glide.c
import com.zalvirex.showroom.adapters.EarlyBirdsGenericCarouselItem
import com.zalvirex.showroom.adapters.EarlyBirdsHeaderItem
import com.zalvirex.showroom.androidviewmodels.CartEmptyAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.CartEmptyMergedData
import com.zalvirex.showroom.androidviewmodels.EarlyBirdsAndroidViewModel
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.setupWithGraph
import com.zalvirex.showroom.utils.PurchaseComponent
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.zalvirex.showroom.viewmodels.ProductsSearchViewModel
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.cybevel.core.api.repositories.CartRepository.CartOrigin
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.tracking.SourcePageType
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.chromium.support_lib_boundary.util.b

class MPCartEmptyFragment : BaseFragment() {


    /**
     * Both view models are scoped to this fragment through viewModels(), so they are shared by
     * every callback here and are dropped with the fragment.
     */
    private val recommendationsViewModel: EarlyBirdsAndroidViewModel by viewModels()
    private val cartViewModel: CartEmptyAndroidViewModel by viewModels()

    private val cartAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Holds the header and carousel groups; showEarlyBirds replaces its whole content on each
     * emission.
     */
    private val earlyBirdsAdapter = Section()

    private lateinit var binding: CartFragmentBaseBinding
    private lateinit var purchaseComponent: PurchaseComponent

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Setting the lifecycle owner to the view's lifecycle lets bound LiveData stop updating
        // once the view is destroyed, even if the fragment instance lives on.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_empty, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tags it again.
        pulsar.tag("FIREBASE_EMPTY_CART")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // Checkout step 0 is reported with cart_not_empty set to false because this screen is only
        // the empty state.
        pulsar.checkout(0, parameters = mapOf("cart_not_empty" to false))
        binding.toolbar.setupWithGraph(activity)
        binding.toolbarTitle.text = getString(R.string.cart_title)

        binding.emptyView.earlyBirdsRv.adapter = cartAdapter
        binding.emptyView.earlyBirdsRv.layoutManager = LinearLayoutManager(activity)

        // join adapters
        c.G(cartAdapter, earlyBirdsAdapter)

        // observe viewmodels
        cartViewModel.cartState.observe(viewLifecycleOwner, ::bindCartMergedData)
        // Errors are observed once, so a single error is shown and not replayed later for this
        // view.
        cartViewModel.errorState.observeOnce(viewLifecycleOwner, ::showError)
        cartViewModel.loadingState.observeNonNull(viewLifecycleOwner, ::showLoading)
        recommendationsViewModel.earlyBirdsLiveData.observeNonNull(viewLifecycleOwner, ::showEarlyBirds)

        // load data
        cartViewModel.emptyCart()

        // Buttons
        binding.emptyView.backToSalesButton.setOnClickListener(DispatchClickListener(activity, 10))
        binding.emptyView.goToFavorites.setOnClickListener(DispatchClickListener(this, 11))

        // Assigned last. Purchase clicks come only from user taps after this method has returned.
        // The loading callback maps the component's boolean onto the counter used by showLoading,
        // for example true becomes 1.
        purchaseComponent =
                PurchaseComponent(
                        this,
                        childFragmentManager,
                        viewLifecycleOwner,
                        { b.d(this) },
                        CartOrigin.PRODUCT_LIST,
                        { product, position, size, quantity -> trackProductAddedToCart(product, position ?: 0, size, quantity) },
                        ::updateCart,
                        ::showOnProductOutOfStockMessage,
                        ::showErrorMessage,
                        { e -> showErrorMessage(e.message) },
                        { loading -> showLoading(if (loading) 1 else 0) },
                        {}
                )
    }

    /**
     * Null widget ids are dropped, so early birds with ids [a, null, b] request only [a, b].
     * Nothing is requested when hasEarlyBirds is false.
     */
    private fun bindCartMergedData(data: CartEmptyMergedData) {
        pulsar.updateDataLayer("page", Pair("CART", ""))
        if (data.cartViewModel.hasEarlyBirds) {
            val ids = data.cartViewModel.earlyBirds.mapNotNull { it.widgetId }
            recommendationsViewModel.getEarlyBirds(ids, null, null)
        }
    }

    /**
     * Shows a fixed string resource, whatever message is passed in.
     */
    private fun showOnProductOutOfStockMessage(message: String?) {
        c.U((binding.root), getString( R.string.product_favorites_expired_banner1), 0, false, 6)
    }

    /**
     * A null message shows nothing.
     */
    private fun showErrorMessage(message: String?) {
        message?.let { c.U((binding.root), it, 0, false, 6) }
    }

    private fun showError(e: SRPError?) {
        e?.let { c.U(binding.root, e.localizedMessage, 0, false, 6) }
    }

    /**
     * Takes a count of requests in progress. Any value above zero shows the progress bar, and zero
     * or less hides it.
     */
    private fun showLoading(nbRequestInProgress: Int) {
        binding.progressBar.visibility =
                if (nbRequestInProgress > 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns without rendering if the fragment is detached.
     */
    private fun showEarlyBirds(earlyBirds: List<ProductsSearchViewModel>) {
        val context = context ?: return

        val groupItems = mutableListOf<Group>()
        earlyBirds.forEachIndexed { index, productsSearchViewModel ->

            val product = (productsSearchViewModel.products ?: return@forEachIndexed).takeIf { it.isNotEmpty() }
            if (product == null) return@forEachIndexed

            // getOrNull yields a null title when cartItems is shorter than the recommendation
            // list, and the header is still added.
            val viewModel = cartViewModel.cartItems.getOrNull(index)
            val title = viewModel?.title
            groupItems.add(EarlyBirdsHeaderItem(title = title, dividerVisible = false))
            groupItems.add(EarlyBirdsGenericCarouselItem(this, product, { p, _ -> onPurchaseClicked(p, product.indexOf(p)) }, origin = SourcePageType.BASKET))
            // Runs only for entries that are rendered, so the 40 dp top margin applies only when
            // at least one carousel is shown.
            binding.emptyView.emptyCartIcon.layoutParams = (binding.emptyView.emptyCartIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 40.dpToPx(context)
            }
        }
        // Passing an empty list clears any carousels shown before.
        earlyBirdsAdapter.update(groupItems)
    }

    private fun onPurchaseClicked(product: ProductViewModel, position: Int) {
        pulsar.log("EmptyCartFragment - Early birds carousel - onPurchaseClick ${product.id}")
        val productViewModel = c.X(product)
        // The position comes from product.indexOf(p), so a product that is not in the list gives
        // -1.
        purchaseComponent.setProductToAdd(productViewModel, isMarketPlace = true, adapterPosition = position)
    }

    private fun trackProductAddedToCart(product: PurchaseProductViewModel, productPosition: Int, size: SizeViewModel?, quantity: Int?) {
        pulsar.updateDataLayer("bloc", Pair("RECO", "CART"))
        context?.let {
            // quantity defaults to 1 and the size fields default to null. Nothing is tracked when
            // the fragment has no context.
            product.addToCart(it, CartOrigin.CART, SourcePageType.BASKET, "Panier", quantity ?: 1, size?.sizeId?.toString(), size?.label, size?.stock)
        }
    }

    /**
     * Passed to PurchaseComponent as its cart-update callback. After a product is added, this
     * leaves the empty screen for the full cart.
     */
    private fun updateCart() {
        findNavController().navigate(R.id.action_cart_empty_fragment_to_cart_fragment)
    }
}
