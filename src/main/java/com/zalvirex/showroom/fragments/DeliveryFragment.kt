/*
 * Builds and drives the delivery step of checkout. onViewCreated reads the mode and flags from the
 * fragment arguments, registers observers on the activity-scoped view model and starts a load.
 * processDeliveries then rebuilds a Groupie list out of long-lived sections for the addresses, the
 * classic header and tabs, and the delivery options. Chosen options live in viewModel.deliveryMap,
 * keyed by merchant id with -2 for the classic delivery; the bind methods read it to mark selected
 * items, and updateTotalPrice sums it. mode is lateinit and is set in onViewCreated, so every
 * binding path depends on that having run first.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentDeliveryBinding
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.zalvirex.showroom.adapters.AddressItem
import com.zalvirex.showroom.adapters.DeliveryCarbonFootPrintInfoItem
import com.zalvirex.showroom.adapters.DeliveryBrandItem
import com.zalvirex.showroom.adapters.DeliveryHeaderItem
import com.zalvirex.showroom.adapters.DeliveryHelpButtonItem
import com.zalvirex.showroom.adapters.DeliveryMessageItem
import com.zalvirex.showroom.adapters.DeliveryMixLabelItem
import com.zalvirex.showroom.adapters.DeliveryMoreOptionRelayItem
import com.zalvirex.showroom.adapters.DeliveryOptionItem
import com.zalvirex.showroom.adapters.DeliveryProductItem
import com.zalvirex.showroom.adapters.DeliveryReturnFeesItem
import com.zalvirex.showroom.adapters.DeliveryTabsItem
import com.zalvirex.showroom.adapters.DeliveryVerifNumBannerItem
import com.zalvirex.showroom.adapters.MPDeliveryModeItem
import com.zalvirex.showroom.adapters.MPDeliveryOptionDefaultItem
import com.zalvirex.showroom.adapters.MPDeliveryOptionRelayItem
import com.zalvirex.showroom.adapters.NotificationItem2
import com.zalvirex.showroom.adapters.PaddingItem
import com.zalvirex.showroom.adapters.TimeLineCartItem
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.extensions.FragmentExtensions
import com.zalvirex.showroom.extensions.GeneralExtensions
import com.zalvirex.showroom.extensions.PulsarExtensions
import com.zalvirex.showroom.extensions.ViewExtensions
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.extensions.PriceFormatter
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryMergedData
import com.cybevel.core.local.models.DeliveryType

class DeliveryFragment : BaseFragment() {
	/*********************************************
	 * Properties
	 *********************************************/

	var binding: FragmentDeliveryBinding? = null

	/**
	 * Scoped to the host activity, so addresses, selections and loaded deliveries outlive this
	 * fragment's view and can be shared with other fragments of that activity.
	 */
	val viewModel: DeliveryAndroidViewModel by activityViewModels()

	/**
	 * Assigned from the arguments in onViewCreated; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mode: DeliveryType

	var loadingDialog: LoadingDialog? = null
	/**
	 * Holds the last sheet shown by addressesClick, which dismisses it before a new one replaces
	 * it.
	 */
	var addressesSheet: com.google.android.material.bottomsheet.BottomSheetDialogFragment? = null
	var navigator: MPDeliverySummaryBottomSheet? = null
	/**
	 * 0 means not yet computed. bindListMode fills it once per fragment instance from the relay
	 * mode's visibleCount, where -1 stands for all options. With 7 options and visibleCount 3 this
	 * gives 3 visible and 4 hidden, and those counts then apply to any relay tab bound later.
	 */
	var visibleItemCount = 0
	var hiddenItemCount = 0
	/**
	 * Lets processDeliveries send checkout tracking only on its first call for this instance;
	 * onResume covers later appearances.
	 */
	var initialBindingDone = false

	/**
	 * Defaults to true when the argument is absent. When false, the billing card is left out of
	 * the phone list and hidden on tablets.
	 */
	var showBillingAddress: Boolean = true

	/**
	 * The sections are created once and kept across rebinds. processDeliveries clears the adapter
	 * on each call, while the bind methods replace each section's content through Section.update.
	 */
	val deliveriesAdapter = com.xwray.groupie.GroupieAdapter()
	val deliveriesSection = com.xwray.groupie.Section()
	val addressesSection = com.xwray.groupie.Section()
	val headerSection = com.xwray.groupie.Section()
	val tabsSection = com.xwray.groupie.Section()


	/*********************************************
	 * Private Properties
	 *********************************************/

	val optionListener = DeliveryTabSelectedListener(this)


	/*********************************************
	 * LifeCycle
	 *********************************************/

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The binding is kept until onDestroyView; every binding!! in this class relies on the
		// view existing at that point.
		return FragmentDeliveryBinding.inflate(inflater, container, false).let {
			binding = it
			it.root
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding?.firstAddresses?.infoBlock?.addressEditText?.let { com.bumptech.glide.c.O(it) }
		// The adapter is a fragment field that outlives the view, so it is detached from the
		// RecyclerView before the binding reference is dropped.
		binding!!.deliveryRecyclerView.adapter = null
		binding = null
	}

	/**
	 * Each appearance is tagged with whether marketplace mode is active. Checkout tracking is then
	 * repeated with the data of the current mode, and nothing is tracked while that data is still
	 * null.
	 */
	override fun onResume() {
		super.onResume()
		val pulsar = PulsarExtensions.getPulsar()
		pulsar.tag("DELIVERY_APPEAR", mapOf("is_marketplace" to (mode == DeliveryType.MARKETPLACE)))
		// Fragment.isVisible is false while the fragment is hidden or its view is not attached, so
		// tracking is skipped in those states.
		if (isVisible) {
			val value = when (mode) {
				DeliveryType.CLASSIC -> viewModel.deliveryLiveData.value
				DeliveryType.MARKETPLACE -> viewModel.marketplaceDeliveriesLiveData.value
			}
			if (value != null) {
				viewModel.trackCheckout(context, value)
			}
		}
	}

	/**
	 * Setup order matters here: mode and the flags are read before the observers and the initial
	 * load, because the bindings that follow branch on them.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		PulsarExtensions.getPulsar().log("DeliveryFragment - onCreate")
		// Without an activity the method returns before any observer, listener or load is set up.
		val fragmentActivity = activity ?: return
		// The back handler is tied to viewLifecycleOwner, so it is removed together with the view.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			true,
			DeliveryBackPressedHandler(this, fragmentActivity)::invoke
		)
		GeneralExtensions.setupToolbar(binding!!.toolbar, fragmentActivity)
		// A missing argument bundle or key gives false.
		viewModel.isMarketplace = arguments?.getBoolean("extra_is_marketplace") ?: false
		mode = org.chromium.support_lib_boundary.util.b.i(arguments)
		showBillingAddress = arguments?.getBoolean("com.zalvirex.showroom.EXTRA_DELIVERY_HAS_BILLING_ADDRESS", true) ?: true
		// The reset runs once. Removing the key stops it from firing again when the view is
		// recreated from the same arguments.
		if (arguments?.getBoolean("com.zalvirex.showroom.EXTRA_DELIVERY_RESET_SELECTION") == true) {
			viewModel.resetSelection(mode)
			arguments?.remove("com.zalvirex.showroom.EXTRA_DELIVERY_RESET_SELECTION")
		}

		// All observers use viewLifecycleOwner, so they stop receiving updates once the view is
		// destroyed.
		GeneralExtensions.observeValue(viewModel.loading, viewLifecycleOwner, DeliveryLoadingObserver(this))
		GeneralExtensions.observeValue(viewModel.errorEvent, viewLifecycleOwner, DeliveryErrorObserver(this))
		GeneralExtensions.observeNonNull(viewModel.deliveryLiveData, viewLifecycleOwner, DeliveriesObserver(this))
		GeneralExtensions.observeNonNull(viewModel.marketplaceDeliveriesLiveData, viewLifecycleOwner, MarketplaceDeliveriesObserver(this))
		GeneralExtensions.observeValue(viewModel.addressesUpdate, viewLifecycleOwner, AddressesUpdateObserver(this))
		GeneralExtensions.observeNonNull(viewModel.paymentRequest, viewLifecycleOwner, PaymentRequestObserver(this))
		GeneralExtensions.observeValue(viewModel.navigationEvent, viewLifecycleOwner, NavigationEventObserver(this))
		// A confirmed delivery shows its summary (or the payment page) once.
		viewModel.cartLiveData.observeOnce(viewLifecycleOwner, ProcessConfirmationHandler(this)::invoke)

		val viewBinding = binding!!
		viewBinding.deliveryRecyclerView.adapter = deliveriesAdapter
		val recyclerView = viewBinding.deliveryRecyclerView
		(recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
		recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
		// The integer tells the shared listener which control was tapped: 0 is validate, 1 the
		// confirm button, 2 the map, and 3 and 4 the two address cards.
		viewBinding.validate.setOnClickListener(DeliveryClickListener(this, 0))
		viewBinding.deliveryConfirm.validateButton.setOnClickListener(DeliveryClickListener(this, 1))
		viewBinding.map.setOnClickListener(DeliveryClickListener(this, 2))
		viewBinding.cartTimeLine?.state2()
		// The address cards (tablets only; null in the phone layout): the shipping address first,
		// the billing one second.
		viewBinding.firstAddresses?.let { card ->
			card.descriptionView.setOnClickListener(DeliveryClickListener(this, 3))
			card.card.setOnClickListener(AddressCardClickListener(card))
		}
		viewBinding.secondAddresses?.let { card ->
			card.descriptionView.setOnClickListener(DeliveryClickListener(this, 4))
			card.card.setOnClickListener(AddressCardClickListener(card))
			card.checkBox.setOnCheckedChangeListener(DeliveryToggleListener(this))
		}

		// Load the deliveries of the selected address
		when (mode) {
			DeliveryType.CLASSIC -> {
				// Uses the delivery id first, then the relay id, then -1 when neither has been
				// set.
				viewModel.loadDeliveries(viewModel.selectedDeliveryId ?: viewModel.selectedRelayId ?: -1L)
			}
			DeliveryType.MARKETPLACE -> {
				// Marketplace deliveries are loaded only while no option is stored, so coming back
				// to the screen keeps the existing choices.
				if (viewModel.deliveryMap.isEmpty()) {
					viewModel.loadMarketplaceDeliveries(viewModel.selectedRelayId ?: -1L)
				}
			}
		}
	}

	/*********************************************
	 * Bindings
	 *********************************************/

	internal fun processDeliveries(data: DeliveryMergedData) {
		val deliveryData = data.deliveryData
		if (!deliveryData.isAddressEmpty) {
			val adapter = deliveriesAdapter
			adapter.clear()
			// The timeline and the address section are phone-only; tablets show the address cards
			// from the layout instead, through bindTabletAddress.
			if (!FragmentExtensions.isTablet(this)) com.bumptech.glide.c.G(adapter, TimeLineCartItem(2))
			if (deliveryData.shouldShowNotification && deliveryData.notification != null) {
				com.bumptech.glide.c.G(adapter, NotificationItem2(
					deliveryData.shouldShowNotificationLearnMore, deliveryData.notification, NotificationClickHandler(this)
				))
			}

			// Set ids before binding the addresses
			when (mode) {
				DeliveryType.CLASSIC -> {
					// bindAddress and bindTabletAddress look up the address by this id, which is
					// why it is stored first.
					viewModel.selectedDeliveryId = deliveryData.addressId
					// While billing follows delivery, the billing id is moved to the newly loaded
					// address as well.
					if (viewModel.isBillingAddressChecked) viewModel.savedState["billingAddressId"] = deliveryData.addressId
				}
				DeliveryType.MARKETPLACE -> {
					viewModel.selectedRelayId = deliveryData.addressId
					if (viewModel.isBillingAddressChecked) viewModel.savedState["billingAddressId"] = deliveryData.addressId
				}
			}

			if (!FragmentExtensions.isTablet(this)) {
				com.bumptech.glide.c.G(adapter, addressesSection)
				bindAddress(false)
			} else {
				bindTabletAddress()
			}

			if (!FragmentExtensions.isTablet(this)) com.bumptech.glide.c.G(adapter, PaddingItem())

			// Bind delivery header and tab items
			if (mode == DeliveryType.CLASSIC) {
				// The header and tab sections exist only in classic mode; marketplace headers are
				// built per merchant inside deliveriesSection.
				com.bumptech.glide.c.G(adapter, headerSection)
				com.bumptech.glide.c.G(adapter, tabsSection)
			}

			// Bind delivery types
			com.bumptech.glide.c.G(adapter, deliveriesSection)

			// Bind delivery footer items
			if (deliveryData.shouldShowHelpButton) {
				deliveryData.helpButton?.let { helpButton ->
					com.bumptech.glide.c.G(adapter, DeliveryHelpButtonItem(helpButton, HelpButtonClickHandler(this)))
				}
			}
			if (deliveryData.shouldShowInfoButton) {
				deliveryData.returnFees?.let { returnFees ->
					com.bumptech.glide.c.G(adapter, DeliveryReturnFeesItem(returnFees, ReturnFeesClickHandler(this)))
				}
			}
			if (deliveryData.shouldShowDeliveryMixLabel) {
				com.bumptech.glide.c.G(adapter, DeliveryMixLabelItem(deliveryData.deliveryMixLabel))
			}
			com.bumptech.glide.c.G(adapter, DeliveryCarbonFootPrintInfoItem())

			// Update component state
			ViewExtensions.setVisibleOrGone(binding!!.validate, deliveryData.isWithoutDelivery)

			// Bind product items based on delivery type
			when (mode) {
				DeliveryType.CLASSIC -> {
					// null deliveries are dropped. Classic mode takes the title, header and tabs
					// from the first delivery only, and with no deliveries this block leaves the
					// title and sections as they were.
					val deliveries = deliveryData.deliveries.filterNotNull()
					deliveries.firstOrNull()?.let { delivery ->
						viewModel.cartItems = deliveries
						deliveriesSection.clear()
						binding!!.toolbarTitle.text = getString(if (delivery.isPaymentOnly) R.string.cart_payment_title else R.string.cart_delivery_title)
						bindDeliveryHeader(delivery)
						val modes = delivery.modes
						// mpDeliveryCount is the selected tab index, reset to 0 when it no longer
						// fits the modes. For example, index 2 with 2 modes (last index 1) is
						// reset. With no modes, size - 1 is -1, so even 0 is reset to 0.
						if (viewModel.mpDeliveryCount > modes.size - 1) viewModel.mpDeliveryCount = 0
						// When showTabs is false the tab section is not updated and keeps whatever
						// it held before.
						if (delivery.showTabs) tabsSection.update(listOf(DeliveryTabsItem(modes, viewModel.mpDeliveryCount, optionListener)))
						bindListMode(viewModel.mpDeliveryCount)
						ViewExtensions.setVisibleOrGone(binding!!.deliveryRecyclerView, true)
					}
				}
				DeliveryType.MARKETPLACE -> {
					bindMPDeliveries(deliveryData.deliveries.filterNotNull())
				}
			}

			// Show the address update message once
			arguments?.getString("com.zalvirex.showroom.EXTRA_ADDRESS_UPDATE_MESSAGE")?.let { message ->
				if (message == "update") {
					com.bumptech.glide.c.U(binding!!.root, getString(R.string.account_address_edited), 0, false, 6
					)?.setAnchorView(binding!!.deliveryConfirm.root)
				} else if (message == "create") {
					com.bumptech.glide.c.U(binding!!.root, getString(R.string.account_address_created), 0, false, 6
					)?.setAnchorView(binding!!.deliveryConfirm.root)
				}
				// Removing the key stops a later delivery update or a recreated view from showing
				// the message again. Values other than update and create are removed without a
				// message.
				arguments?.remove("com.zalvirex.showroom.EXTRA_ADDRESS_UPDATE_MESSAGE")
			}
		}

		if (!initialBindingDone) {
			viewModel.trackCheckout(context, data)
			initialBindingDone = true
		}
	}

	/**
	 * Stores the choice under the merchant id (-2 for the classic delivery) and rebinds from
	 * cartItems. If cartItems is null, only the map changes.
	 */
	internal fun onOptionChanged(option: DeliveryOptionViewModel, merchantId: Long) {
		viewModel.deliveryMap[merchantId] = option
		viewModel.cartItems?.let { item ->
			when (mode) {
				DeliveryType.CLASSIC -> {
					// The header is rebound because its expanded state depends on whether a
					// classic choice exists. The list is rebound to refresh the selected flags and
					// the total price.
					viewModel.deliveryLiveData.value?.deliveryData?.deliveries?.firstOrNull()?.let { delivery ->
						bindDeliveryHeader(delivery)
					}
					bindListMode(viewModel.mpDeliveryCount)
				}
				DeliveryType.MARKETPLACE -> bindMPDeliveries(item)
			}
		}
	}

	fun selectDeliveryOption(option: DeliveryOptionViewModel, merchantId: Long) = onOptionChanged(option, merchantId)

	/** "More info" on an option opens its link. */
	fun onOptionMoreInfoClicked(option: DeliveryOptionViewModel) {
		// Returns without doing anything when the option has no more-info action or the fragment
		// is detached.
		val action = option.moreInfoButton?.action ?: return
		val activity = activity ?: return
		com.quadatro.store.StoreHelpers.failPromise(activity, com.cybevel.vortex.exposed.Vortex.get(action).from(activity).done(com.google.firebase.crashlytics.internal.model.m0.z(activity)))
	}

	fun addressesClick(type: AddressType) {
		PulsarExtensions.getPulsar().log("DeliveryFragment - addressesClickListener")
		addressesSheet?.let {
			GeneralExtensions.dismissSafely(it, childFragmentManager)
		}
		val addresses = viewModel.addresses
		// For a delivery address the sheet preselects the id of the current mode; for a billing
		// address it preselects billingAddressId.
		val selectedAddressId = when (type) {
			AddressType.DELIVERY -> when (mode) {
				DeliveryType.CLASSIC -> viewModel.selectedDeliveryId
				DeliveryType.MARKETPLACE -> viewModel.selectedRelayId
			}
			AddressType.BILLING -> viewModel.billingAddressId
		}
		val sheet = DeliveryAddressesBottomSheet(
			addresses,
			selectedAddressId,
			"delivery",
			viewModel.isDeliveryAddressEnabled,
			viewModel.isMarketplace,
			mode,
			type,
			DeliveryAddressSelectedCallback(this, type),
			DeliveryAddressEditCallback(this),
			DeliveryAddressDismissCallback(this)
		)
		addressesSheet = sheet
		GeneralExtensions.showSafely(sheet, childFragmentManager, "DeliveryAddressesBottomSheet")
	}

	/**
	 * Builds at most two cards: the delivery address matching the mode's selected id, and the
	 * address matching billingAddressId. The delivery match is also stored in addressForm, which
	 * createPaymentRequest reads.
	 */
	fun bindAddress(updated: Boolean) {
		val addressItems = ArrayList<com.xwray.groupie.Group>()

		viewModel.addresses?.let { addresses ->
			// Address matching the selected delivery address
			addresses.firstOrNull { a ->
				a.id == when (mode) {
					DeliveryType.CLASSIC -> viewModel.selectedDeliveryId ?: -1L
					DeliveryType.MARKETPLACE -> viewModel.selectedRelayId ?: -1L
				}
			}?.let { address ->
				viewModel.addressForm = address
				// The country name is null when countries are not loaded or the code is unknown.
				val countryName = viewModel.countries?.countries?.find { c -> c.code == address.countryCode }?.name
				val description = getString(R.string.delivery_delivery_address)
				val primaryId = when (mode) {
					DeliveryType.CLASSIC -> viewModel.selectedDeliveryId ?: -1L
					DeliveryType.MARKETPLACE -> viewModel.selectedRelayId ?: -1L
				}
				addressItems.add(
					AddressItem(
						address,
						description,
						primaryId,
						false,
						countryName,
						false,
						AddressType.DELIVERY,
						DeliveryAddressSelected(this, AddressType.DELIVERY),
						null,
						updated,
						DeliveryAddressEdit(this)
					)
				)
			}
		}
		viewModel.addresses?.let { addresses ->
			// Selected billing address
			addresses.firstOrNull { a ->
				a.id == viewModel.billingAddressId
			}?.let { address ->
				val countryName = viewModel.countries?.countries?.find { c -> c.code == address.countryCode }?.name
				val billingItem = AddressItem(
					address,
					getString(R.string.delivery_billing_address),
					viewModel.billingAddressId ?: -1L,
					true,
					countryName,
					viewModel.isBillingAddressChecked,
					AddressType.BILLING,
					DeliveryAddressSelected(this, AddressType.BILLING),
					BillingAddressCheckChange(this),
					false
				)
				// Controlled by the EXTRA_DELIVERY_HAS_BILLING_ADDRESS argument.
				if (showBillingAddress) addressItems.add(billingItem)
			}
		}

		// Update groups
		val section = addressesSection
		// An empty result leaves the section as it was instead of clearing it, so a failed lookup
		// keeps the previous cards.
		if (addressItems.isNotEmpty()) {
			section.update(addressItems)
		}

		// updated is true only for address changes, which then scroll the list back to the top
		// where the cards sit.
		if (updated) binding!!.deliveryRecyclerView.smoothScrollToPosition(0)
	}

	/**
	 * Shows the options of the mode at tab index i of the first cart item and makes that mode
	 * selectedOption. An index out of range gives a null mode and a section with no option items.
	 */
	fun bindListMode(i: Int) {
		val deliveryMode = viewModel.cartItems?.firstOrNull()?.modes?.getOrNull(i)
		viewModel.selectedOption = deliveryMode
		updateTotalPrice()
		// The map button appears only for a relay mode once the view model reports the order as
		// confirmed.
		binding!!.map.isVisible = deliveryMode != null && deliveryMode.isRelay && viewModel.isConfirmed
		if (deliveryMode != null && deliveryMode.isRelay) {
			val options = deliveryMode.options
			if (visibleItemCount == 0) {
				val count = deliveryMode.visibleCount
				visibleItemCount = if (count == -1) options.size else count
			}
			// With visibleCount -1, hidden becomes options.size - options.size = 0. Because 0
			// means unset, it is computed again on the next relay bind, with the same result.
			if (hiddenItemCount == 0) hiddenItemCount = options.size - visibleItemCount
		}
		val items = ArrayList<com.xwray.groupie.Group>()
		if (deliveryMode != null && !deliveryMode.message.isNullOrEmpty()) items.add(DeliveryMessageItem(deliveryMode.message))
		deliveryMode?.options?.let { options ->
			if (options.isEmpty()) {
				// An empty option list is reported through Pulsar with the address id, zipCity and
				// product ids as keys; the list is still built, just without options.
				PulsarExtensions.getPulsar().key("addressId", viewModel.addressForm?.id ?: -1L)
				PulsarExtensions.getPulsar().key("zipCity", viewModel.addressForm?.zipCity ?: "No zipCity")
				PulsarExtensions.getPulsar().key("products", viewModel.cartViewModel?.items?.mapNotNull { it.id } ?: emptyList<String>())
				PulsarExtensions.getPulsar().crash(ApplicationError("NO_DELIVERIES"))
			}
			// Relay lists are cut to the first visibleItemCount options; other modes show all of
			// them.
			val isRelay = deliveryMode.isRelay
			(if (isRelay) options.take(visibleItemCount) else options).forEachIndexed { _, o ->
				// The classic delivery selection is stored under the key -2
				val selected = if (isRelay) {
					// Relays match on relayId and other modes on modeIds. With nothing stored
					// under -2 the left side is null, so an option counts as selected only if its
					// own value is null.
					viewModel.deliveryMap[-2L]?.relayId == o.relayId
				} else {
					viewModel.deliveryMap[-2L]?.modeIds == o.modeIds
				}
				items.add(DeliveryOptionItem(
					this,
					o,
					DeliveryOptionDetailListener(this),
					DeliveryOptionSelectHandler(this),
					::onOptionMoreInfoClicked,
					selected,
					viewModel.isConfirmed
				))
			}
		}
		// Banner message
		if (deliveryMode != null && !deliveryMode.bannerMessage.isNullOrEmpty()) items.add(DeliveryVerifNumBannerItem(deliveryMode))
		// More relay options
		if (deliveryMode != null && deliveryMode.isRelay && visibleItemCount != deliveryMode.options.size) {
			// The more item stays as long as fewer options are shown than exist.
			items.add(DeliveryMoreOptionRelayItem(ShowMoreRelaysHandler(this)))
		}
		deliveriesSection.update(items)
	}

	/**
	 * For each merchant it adds an optional expandable product group, then for each mode a label
	 * (only if the mode has options) followed by its option items.
	 */
	fun bindMPDeliveries(items: List<DeliveryViewModel>) {
		binding!!.toolbarTitle.text = getString(R.string.cart_delivery_title)
		viewModel.cartItems = items
		updateTotalPrice()
		val markets = ArrayList<com.xwray.groupie.Group>()
		items.forEachIndexed { _, mp ->
			val merchantId = mp.merchantId
			if (mp.showProducts) {
				// A merchant's products start expanded once an option is stored for that merchant.
				val isExpanded = viewModel.deliveryMap[merchantId] != null
				val header = DeliveryHeaderItem(mp, isExpanded)
				// The header keeps a reference to its group, and the group is built with the
				// header as its parent item.
				val group = com.xwray.groupie.ExpandableGroup(header, isExpanded).also { header.expandableGroup = it }
				val brands = mp.brands
				brands.forEachIndexed { indexB, brand ->
					if (brand.showHeader) group.add(DeliveryBrandItem(brand))
					val products = brand.products
					products.forEachIndexed { index, p ->
						val isLast = index == products.size - 1 && indexB == brands.size - 1
						group.add(DeliveryProductItem(this, p, isLast, true))
					}
				}
				markets.add(group)
			}
			for (o in mp.modes) {
				if (o.options.isNotEmpty()) markets.add(MPDeliveryModeItem(o))
				val options = o.options
				if (o.isRelay) {
					// Relay option
					val option = viewModel.helpMap[merchantId] ?: options.find { f -> f.code == "-1" }
					// The relay row shows the merchant's entry in helpMap if there is one,
					// otherwise the option whose code is "-1"; if neither exists, no row is added.
					// containsKey tells the item which of the two it got.
					if (option != null) {
						val containsKey = viewModel.helpMap.containsKey(merchantId)
						// Marketplace selection compares option codes.
						val selected = viewModel.deliveryMap[merchantId]?.code == option.code
						markets.add(MPDeliveryOptionRelayItem(
							this,
							containsKey,
							mp.merchantId,
							option,
							selected,
							DeliveryOptionChosenListener(this),
							DeliveryOptionRelayListener(this)
						))
					}
				} else {
					// One item per option
					for (option in options) {
						val selected = viewModel.deliveryMap[merchantId]?.code == option.code
						markets.add(MPDeliveryOptionDefaultItem(
							this,
							mp.merchantId,
							option,
							MPDeliveryOptionSelect(this),
							selected
						))
					}
				}
			}
		}
		// Replaces every marketplace row at once.
		deliveriesSection.update(markets)
		ViewExtensions.setVisibleOrGone(binding!!.deliveryRecyclerView, true)
	}

	/**
	 * Does nothing without a context or when showProducts is false, in which case the header
	 * section keeps its previous group. Unlike the marketplace version, every brand gets a header
	 * row here.
	 */
	fun bindDeliveryHeader(delivery: DeliveryViewModel) {
		context?.let {
			if (delivery.showProducts) {
				// Starts expanded once a classic choice is stored under -2.
				val isExpanded = viewModel.deliveryMap[-2L] != null
				val header = DeliveryHeaderItem(delivery, isExpanded)
				val group = com.xwray.groupie.ExpandableGroup(header, isExpanded).also { header.expandableGroup = it }
				val brands = delivery.brands
				brands.forEachIndexed { indexB, brand ->
					group.add(DeliveryBrandItem(brand))
					val products = brand.products
					products.forEachIndexed { index, p ->
						val isLast = index == products.size - 1 && indexB == brands.size - 1
						group.add(DeliveryProductItem(this, p, isLast, true))
					}
				}
				headerSection.update(listOf(group))
			}
		}
	}

	/**
	 * Fills the tablet address cards from the layout in place of list items. Each card is updated
	 * only when its address is found and the card exists in the layout.
	 */
	fun bindTabletAddress() {
		val selectedId = when (mode) {
			DeliveryType.CLASSIC -> viewModel.selectedDeliveryId
			DeliveryType.MARKETPLACE -> viewModel.selectedRelayId
		}
		viewModel.addresses?.let { addresses ->
			addresses.firstOrNull { a -> a.id == selectedId }?.let { address ->
				viewModel.addressForm = address
				binding!!.firstAddresses?.let { item ->
					item.setViewModel(address)
					item.setSelected(true)
					item.titleView.text = getString(R.string.delivery_select_delivery_address)
					val info = item.infoBlock
					info.setViewModel(address)
					info.addressInfoText.isVisible = false
					val phone = info.addressEditText
					phone.setText(address.phone)
					val phoneHandler = TabletEditPhoneHandler(info, this)
					// The lambda hands the phone text to the handler as a string, using an empty
					// string for null.
					com.bumptech.glide.c.R(phone) { phoneHandler(it?.toString().orEmpty()) }
					info.addressCountText.text = viewModel.countries?.countries?.find { c -> c.code == address.countryCode }?.name
					item.root.isVisible = true
				}
			}
		}
		viewModel.addresses?.let { addresses ->
			addresses.firstOrNull { a -> a.id == viewModel.billingAddressId }?.let { address ->
				binding!!.secondAddresses?.let { item ->
					item.setViewModel(address)
					item.setSelected(true)
					item.titleView.text = getString(R.string.delivery_select_billing_address)
					val checked = viewModel.isBillingAddressChecked
					item.checkBox.isChecked = checked
					// The billing address details are hidden while billing follows delivery.
					item.container.isVisible = !checked
					val info = item.infoBlock
					info.setViewModel(address)
					info.addressInfoText.isVisible = false
					info.addressCountText.text = viewModel.countries?.countries?.find { c -> c.code == address.countryCode }?.name
					// Hidden when showBillingAddress is false, even though its content has been
					// filled.
					item.root.isVisible = showBillingAddress
				}
			}
		}
	}


	/*********************************************
	 * Private Events
	 *********************************************/

	fun setBillingAddressChecked(checked: Boolean) {
		// Kept in savedState, which the view model's isBillingAddressChecked is read back from in
		// the bind methods.
		viewModel.savedState["isBillingAddressChecked"] = checked
		if (FragmentExtensions.isTablet(this)) binding!!.secondAddresses?.container?.isVisible = !checked
		// Checking copies the current delivery id of the mode into the billing id. Unchecking
		// leaves the previous billing id in place.
		if (checked) viewModel.savedState["billingAddressId"] = when (mode) {
			DeliveryType.CLASSIC -> viewModel.selectedDeliveryId
			DeliveryType.MARKETPLACE -> viewModel.selectedRelayId
		}

		// Rebinds so the cards reflect the new flag and id.
		if (FragmentExtensions.isTablet(this)) bindTabletAddress() else bindAddress(false)
	}

	/**
	 * Sends an analytics checkout step 2 screen view listing the cart products, then asks the view
	 * model to confirm with the current address, billing id and classic choice.
	 */
	fun createPaymentRequest() {
		org.chromium.support_lib_boundary.util.b.o(this)
		PulsarExtensions.getPulsar().log("DeliveryFragment - createPaymentRequest")
		// Null product fields are sent as empty strings.
		val products = ProductAction("checkout")
				.setCheckoutStep(2)
				.setCheckoutOptions("Panier 2")
		val productScreenViewBuilder = HitBuilders.ScreenViewBuilder()
		viewModel.cartViewModel?.let { form -> form.items.forEach { product ->
			productScreenViewBuilder.addProduct(
					Product()
							.setId(product.id ?: "")
							.setName(product.name ?: "")
							.setQuantity(product.quantity)
							.setVariant(product.sizedName ?: "")
							.setBrand(product.analytics["brand_id"] ?: "")
							.setPrice(product.price)
			)
		} }
		// Add product action to the screen view.
		productScreenViewBuilder.setProductAction(products)
		// Build and send screen view hit.
		SDKTracker.getTracker()?.also {
			// The hit is sent only when both a tracker and a cart exist; the screen name depends
			// on whether the cart is marketplace.
			viewModel.cartViewModel?.let { shipping ->
				it.setScreenName(
						if (shipping.marketPlace) getString(R.string.ga_vente_privee_panier_2m) else getString(R.string.ga_vente_privee_panier_2)
				)
				it.send(productScreenViewBuilder.build())
			}
		}

		// Init confirmation
		context?.let {
			with(viewModel) {
				// Missing address or billing ids are sent as 0, and the classic choice is read
				// from key -2. Confirmation is skipped when the fragment has no context.
				confirm(
					addressForm?.id ?: 0L,
					billingAddressId ?: 0L,
					deliveryMap[-2L]?.modeIds,
					deliveryMap[-2L]?.relayId,
					addressForm?.phone,
					cartItems?.firstOrNull()?.isPaymentOnly ?: false,
					addressForm?.pickupPointId
				)
			}
		}
	}

	/**
	 * Shows the formatted total, or the empty-price text when nothing is chosen or the total is
	 * 0.0.
	 */
	fun updateTotalPrice() {
		val price = binding!!.deliveryConfirm.totalPriceText
		if (viewModel.deliveryMap.isEmpty()) {
			price.text = PriceFormatter.formatEmptyPrice(price.context)
		} else {
			val total = when (mode) {
				DeliveryType.CLASSIC -> viewModel.deliveryMap[-2L]?.deliveryPrice ?: 0.0
				// Marketplace mode sums every merchant entry except -2 and skips options without a
				// price. For {5: 3.99, 8: null, -2: 2.0} the total is 3.99.
				DeliveryType.MARKETPLACE -> viewModel.deliveryMap.filter { entry ->
					entry.key.toLong() != -2L
				}.values.fold(0.0) { total, option ->
					total + (option.deliveryPrice ?: return@fold total)
				}
				else -> 0.0
			}
			// A zero total is shown the same way as having no selection at all.
			if (total == 0.0) {
				price.text = PriceFormatter.formatEmptyPrice(price.context)
			} else {
				price.text = PriceFormatter.formatPrice(price.context, total, null)
			}
		}
	}

}
