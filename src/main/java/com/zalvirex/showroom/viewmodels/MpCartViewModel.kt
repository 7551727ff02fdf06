/*
 * Builds display state for a marketplace cart. It pulls totals, button, payment, promo and result
 * fields from the cart data, mostly with defaults for missing values. Products whose id is in the
 * favorites list are marked selected. Shops are then flattened into brand sections and product
 * items. Property initializers run in declaration order, so shops must be built before sections
 * and items read them.
 */
package com.zalvirex.showroom.viewmodels

import androidx.databinding.BaseObservable
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.MPCartData
import com.cybevel.core.exposed.models.MPCartProduct

class MpCartViewModel(val cartData: MPCartData, val favorites: List<MPCartProduct>) :
    BaseObservable() {

    /**
     * With no favorites, every product ends up with selected set to false.
     */
    constructor(cartData: MPCartData) : this(cartData, listOf())

    /**
     * A getter, so it reads cartData.cart again on each access rather than caching it.
     */
    private val cart get() = cartData.cart
    var expanded: Boolean = false
    val showTimer = cart?.showTimer ?: false
    val cartUrl = cartData.cartUrl
    /**
     * True only when a cart exists and its shop list is null or empty. A missing cart gives false.
     */
    val noShops = cart?.let { it.shops.isNullOrEmpty() } ?: false
    /**
     * A missing cart counts as 0 shops, so 2 shops gives true and 1 or none gives false.
     */
    val hasMultipleShops = (cart?.shops?.size ?: 0) > 1
    /** A cart from several shops is tracked as a mixed cart. */
    val isMix get() = hasMultipleShops
    val marketPlace = cart?.isMarketPlace ?: false
    val fingerprintId = cartData.fingerprintId
    val mecaWaps = cartData.mecaWaps
    val oney = cart?.oney?.let { MPOneyViewModel(it) }
    @JvmField var selectedAdvantage: AdvantageViewModel? = null
    val paymentFacilities = cart?.paymentFacilities?.let {
        // showText and showIcon test the raw values for blankness. A blank simulation link becomes
        // null.
        PaymentFacilitiesUiState(
            text = m0.d(it.text),
            showText = !it.text.isNullOrBlank(),
            icon = it.icon,
            showIcon = !it.icon.isNullOrBlank(),
            showInfo = it.displayInfo ?: false,
            linkSimulation = it.linkSimulation?.takeIf { url -> url.isNotBlank() }
        )
    }
    /**
     * Products are matched to favorites by id, e.g. favorite ids {4, 9} select only products 4 and
     * 9. Sections and items hold these same product objects.
     */
    val shops: List<MPShopViewModel> = cart?.shops?.map { shop ->
        val shopVM = MPShopViewModel(shop)
        shopVM.brands.forEach { brand ->
            brand.products.forEach { product ->
                product.selected = favorites.any { it.id == product.id }
            }
        }
        shopVM
    } ?: listOf()
    /**
     * Brands are listed in shop order, then in brand order within each shop.
     */
    val sections: ArrayList<BrandCartViewModel> = ArrayList<BrandCartViewModel>().let {
        shops.forEach { shop -> it.addAll(shop.brands) }
        it
    }
    /**
     * All products of all sections, in section order.
     */
    val items: ArrayList<MPCartProductViewModel> = ArrayList<MPCartProductViewModel>().let {
        sections.forEach { section -> it.addAll(section.products) }
        it
    }
    val infinity = cart?.infinity?.let { MPInfinityViewModel(it) }
    val advantages = cartData.advantages.orEmpty().map { AdvantageViewModel(it) }
    val promos = cart?.promos.orEmpty().map { AdvantageViewModel(it) }
    /**
     * The price is prefixed with a minus sign, e.g. a discount of 5 becomes "-" followed by
     * formatPrice(5.0).
     */
    @JvmField val formattedDiscount = cart?.totalDiscount?.let { "-" + formatPrice(it.toDouble()) }
    @JvmField val formattedTotal = cart?.total?.let { formatPrice(it.toDouble()) }
    @JvmField val formattedEconomy = cart?.economy?.let { formatPrice(it.toDouble()) }
    @JvmField val economy = cart?.isEconomy ?: false
    /**
     * Null when there is no cart or no total discount, otherwise true only for a value above 0.
     */
    @JvmField val hasDiscount = cart?.totalDiscount?.toDouble()?.let { it > 0 }
    /**
     * Defaults to enabled when the cart or its button is missing.
     */
    val buttonEnabled = cart?.button?.enabled ?: true
    val buttonLabel = cart?.button?.label
    val buttonAction = cart?.button?.action
    val resultMessage = cartData.result?.status?.message
    val resultDisplayMessage = cartData.result?.status?.displayMessage
    /**
     * Needs a message and a non-null code other than 1. Code 1 or a null code means no error even
     * when a message is set.
     */
    val hasError = resultMessage != null && cartData.result?.status?.code.let { it != null && it != 1 }
    /**
     * Defaults to 0 when the result or its id is missing.
     */
    val resultId = cartData.result?.id?.toLong() ?: 0L
    val hasEarlyBirds = !cartData.earlyBirdsList.isNullOrEmpty()
    val earlyBirds = cartData.earlyBirdsList.orEmpty().map { EarlyBirdsViewModel(it) }

    init {
        cart?.popin?.let {
            it.showPopin
            it.popinBirthdate
            it.popinTxt
            it.popinLabel
            it.popinBtn
        }
    }

    /**
     * Returns null when there are no promos, otherwise the non-null codes joined with ", ", e.g.
     * codes "A", null, "B" give "A, B". If every code is null, the result is an empty string.
     */
    fun promoCodesSummary(): String? {
        val nonEmptyPromos = promos.takeUnless { it.isEmpty() }
        return nonEmptyPromos?.mapNotNull { it.code }?.joinToString()
    }

    /**
     * Only cartData and favorites are compared, so expanded and selectedAdvantage do not affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MpCartViewModel) return false

        if (cartData != other.cartData) return false
        if (favorites != other.favorites) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cartData.hashCode()
        // Combines both hashes with the usual factor of 31, matching the fields equals compares.
        result = 31 * result + favorites.hashCode()
        return result
    }

    override fun toString(): String {
        return "MPCartViewModel(cartData=$cartData, favorites=$favorites)"
    }
}
