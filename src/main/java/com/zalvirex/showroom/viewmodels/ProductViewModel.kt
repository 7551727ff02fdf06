/*
 * Turns either a full Product or a lighter ProductSearch into one flat set of display values, so
 * screens read the same fields whichever source they came from. Each constructor first copies or
 * defaults the raw fields, then derives the stock, eco-part, payment and price flags from them, so
 * that order must hold. The search path fills only what ProductSearch carries, leaves the rest
 * empty or null, and builds a Product from it for source. The methods that take a Context turn the
 * stored numbers and labels into localized strings.
 */
package com.zalvirex.showroom.viewmodels

import android.content.Context
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.Ecopart
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Model
import com.cybevel.core.exposed.models.Oney
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.ProductSearch
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.Section
import org.slf4j.helpers.c
import java.util.Locale
import kotlin.math.roundToInt

class ProductViewModel {

    /**
     * Mutable selection state that callers set after construction; neither constructor reads or
     * changes it.
     */
    var isSelected: Boolean = false
    var selectedSize: String? = null
    var selectedTitle: String? = null
    var selectedColor: String? = null
    /**
     * Starts empty, but the Product constructor overwrites it with bundleInfos as given, which may
     * be null; the search constructor leaves it empty.
     */
    var bundleInfos: List<Any>? = emptyList()
    var recommendationId: String? = null
    var widgetId: String? = null

    val id: String?
    val name: String?
    val action: String?
    val saleId: Long?
    val saleName: String?
    val isSale: Boolean
    val quantity: Int
    val price: Double
    val labelPrice: String?
    val originalPrice: Double
    val pvpLabel: String?
    val priceInfo: String?
    val tagInfoStock: String?
    val isMultiprice: Boolean
    val isPriceMasked: Boolean
    val reduction: Int
    val labelReduction: String?
    val addLabel: String?
    val medias: List<Media>
    val mediasHigh: List<Media>
    val pictosInfo: List<Media>
    val model: Model?
    val isEnabled: Boolean
    val isActive: Boolean
    val sections: List<ProductSectionViewModel>
    val moreInfo: List<Section>
    val keyPoints: List<String>
    val buttons: List<Button>
    val warranties: List<WarrantyViewModel>
    val catid: Long?
    val catLabel: String?
    val ecoPart: Ecopart?
    val oney: Oney?
    val paymentFacilities: PaymentFacilitiesUiState?
    val analytics: Map<String, String>
    val merchantName: String?
    val merchantShop: String?
    val merchantRating: Float?
    val merchantId: Int?
    val isMarketPlace: Boolean

    // --- Computed properties ---
    val isInStock: Boolean
    val hasEcoPart: Boolean
    val hasOneyMedia: Boolean
    val hasPaymentFacilities: Boolean
    val formattedPrice: String?
    val showPrice: Boolean
    val displayOriginalPrice: String?
    val showOriginalPrice: Boolean
    val showPvpLabel: Boolean
    val hasWarranties: Boolean

    /**
     * The Product this model was built from; for search results, a Product assembled from the
     * search fields.
     */
    val source: Product
    val product: Product get() = source

    /**
     * The category paths shown by the categories section; the product names its category only.
     */
    val categoriesPaths: List<String> get() = listOfNotNull(catLabel)
    /**
     * categoriesPaths holds at most one entry, so this is true exactly when catLabel is non-null.
     */
    val showCategories: Boolean get() = categoriesPaths.isNotEmpty()

    constructor(product: Product, sale: Sale?) {
        id = product.id
        name = product.name
        action = product.action
        // A value on the product itself wins; the passed sale only fills a null id or name.
        saleId = product.saleId ?: sale?.id
        saleName = product.saleName ?: sale?.name
        isSale = false
        quantity = product.quantity ?: 0
        price = product.price ?: 0.0
        labelPrice = product.labelPrice
        originalPrice = product.originalPrice ?: 0.0
        pvpLabel = product.pvpLabel
        priceInfo = product.priceInfo
        tagInfoStock = product.tagInfoStock
        isMultiprice = product.multiprice == true
        isPriceMasked = product.maskPrice == true
        reduction = product.reduction ?: 0
        labelReduction = product.labelReduction
        addLabel = product.addLabel
        // Each list falls back to the other when null: with only mediashigh present, both fields
        // hold mediashigh.
        medias = product.medias ?: product.mediashigh ?: emptyList()
        mediasHigh = product.mediashigh ?: product.medias ?: emptyList()
        pictosInfo = product.pictosInfo ?: emptyList()
        model = product.model
        isEnabled = true
        isActive = true
        sections = product.sections?.map { section -> ProductSectionViewModel(section) } ?: emptyList()
        moreInfo = product.moreInfo ?: emptyList()
        keyPoints = product.keyPoints ?: emptyList()
        buttons = product.buttons ?: emptyList()
        warranties = product.warranties?.map { w -> WarrantyViewModel(w) } ?: emptyList()
        catid = product.catid
        // The category label is read from the analytics map's "catlabel" key, not from a product
        // field.
        catLabel = product.analytics?.get("catlabel")
        ecoPart = product.ecoPart
        oney = product.oney
        // Blank text or icon hides that part, and a blank simulation link becomes null; null
        // paymentFacilities leaves the whole state null.
        paymentFacilities = product.paymentFacilities?.let { pf ->
            PaymentFacilitiesUiState(
                text = m0.d(pf.text),
                showText = !pf.text.isNullOrBlank(),
                icon = pf.icon,
                showIcon = !pf.icon.isNullOrBlank(),
                showInfo = pf.displayInfo == true,
                linkSimulation = pf.linkSimulation?.takeIf { it.isNotBlank() }
            )
        }
        analytics = product.analytics ?: emptyMap()
        merchantName = product.merchantName
        merchantShop = product.merchantShop
        // A rating of zero or below becomes null.
        merchantRating = product.merchantRating?.takeIf { it > 0f }
        merchantId = product.merchantId
        isMarketPlace = false

        // Computed flags
        isInStock = quantity > 0
        hasEcoPart = ecoPart?.ecoPartPriceDea != null || ecoPart?.ecoPartPriceDeee != null
        hasOneyMedia = oney?.media?.url != null
        hasPaymentFacilities = paymentFacilities != null

        // Price display
        formattedPrice = labelPrice?.takeIf { it.isNotBlank() }
            ?: price.takeIf { it > 0.0 }?.formatPrice()
        showPrice = !isPriceMasked && formattedPrice != null
        // Masking hides both prices, and an originalPrice of 0.0 (also the default for null) is
        // never shown.
        displayOriginalPrice = originalPrice.takeIf { it > 0.0 }?.formatPrice()
        showOriginalPrice = !isPriceMasked && displayOriginalPrice != null
        // The PVP label only appears beside a shown original price.
        showPvpLabel = showOriginalPrice && pvpLabel != null

        // Warranties
        hasWarranties = warranties.isNotEmpty()

        bundleInfos = product.bundleInfos
        source = product
    }

    constructor(product: ProductSearch, sale: Sale?) {
        id = product.id
        name = product.label
        action = product.action
        // Search sale ids are converted to Long before falling back to the sale's id.
        saleId = product.saleId?.toLong() ?: sale?.id
        saleName = product.saleName ?: sale?.name
        isSale = product.isSaleName ?: false
        quantity = product.quantity ?: 0
        price = product.price ?: 0.0
        // This is set whenever the search price is non-null, so formattedPrice below falls to the
        // price > 0 check only when price is null or the formatted text is blank.
        labelPrice = product.price?.formatPrice()
        originalPrice = product.publicPrice ?: 0.0
        pvpLabel = product.pvpLabel
        priceInfo = null
        tagInfoStock = null
        isMultiprice = product.multiprice == true
        isPriceMasked = product.maskPrice == true
        // The discount is rounded to the nearest whole percent, so 24.6 becomes 25; null gives 0.
        reduction = product.discount?.roundToInt() ?: 0
        labelReduction = null
        addLabel = product.addLabel
        medias = product.images ?: emptyList()
        mediasHigh = product.images ?: emptyList()
        pictosInfo = product.pictos ?: emptyList()
        // Only the size list of the Model is filled for search results.
        model = Model(null, null, null, c.F(product.sizes))
        // A null addCart or addFavorite counts as false, unlike the Product path, where both are
        // always true.
        isEnabled = product.addCart == true
        isActive = product.addFavorite == true
        sections = emptyList()
        moreInfo = emptyList()
        keyPoints = emptyList()
        buttons = emptyList()
        warranties = emptyList()
        catid = null
        catLabel = null
        ecoPart = null
        oney = null
        paymentFacilities = null
        analytics = emptyMap()
        merchantName = null
        merchantShop = null
        merchantRating = null
        merchantId = null
        isMarketPlace = product.isMarketPlace == true

        // Computed flags
        isInStock = quantity > 0
        hasEcoPart = false
        hasOneyMedia = false
        hasPaymentFacilities = false

        // Price display
        formattedPrice = labelPrice?.takeIf { it.isNotBlank() }
            ?: price.takeIf { it > 0.0 }?.formatPrice()
        showPrice = !isPriceMasked && formattedPrice != null
        displayOriginalPrice = originalPrice.takeIf { it > 0.0 }?.formatPrice()
        showOriginalPrice = !isPriceMasked && displayOriginalPrice != null
        showPvpLabel = showOriginalPrice && pvpLabel != null

        // Warranties
        hasWarranties = false

        // Arguments are positional, so they must follow Product's constructor order. Values the
        // search result lacks are passed as null, and the price label, Model and rounded discount
        // repeat what is computed above.
        source = Product(
            product.id, product.label, product.action, product.quantity, null, null,
            product.price, product.publicPrice, product.pvpLabel, product.discount?.roundToInt(),
            null, null, null, null,
            product.saleId?.toLong(), product.saleName, product.images, null,
            Model(null, null, null, c.F(product.sizes)), null, null, product.addLabel,
            product.price?.formatPrice(), null, null,
            product.multiprice ?: false, product.maskPrice ?: false,
            null, null, null, null, null,
            product.pictos, null, product.template,
            null, null, null, null, null, null, null, null, null
        )
    }

    /**
     * A missing key gives an empty string rather than null.
     */
    fun getAnalyticsValue(analyticsName: String): String = analytics[analyticsName].orEmpty()

    /**
     * Returns the first section with a matching type, or null if none match.
     */
    fun getSectionByType(type: Int): ProductSectionViewModel? =
        sections.firstOrNull { it.type == type }

    /**
     * Only quantities 1 through 19 get a plural message, with the count as both the plural
     * selector and the format argument; 0, or 20 and above, returns null.
     */
    fun getQuantityMessage(context: android.content.Context): String? {
        return when (quantity) {
            in 1..19 -> context.resources.getQuantityString(
                com.quadatro.store.R.plurals.product_availability, quantity, quantity
            )
            else -> null
        }
    }

    /**
     * A server labelReduction wins; otherwise a positive reduction such as 30 is formatted into
     * format_discount with the default locale, and 0 gives null.
     */
    fun getDiscountLabel(context: android.content.Context): String? =
        labelReduction ?: reduction.takeIf { it > 0 }?.let {
            String.format(
                Locale.getDefault(),
                context.getString(com.quadatro.store.R.string.format_discount),
                it
            )
        }

    fun getAddToCartLabel(context: android.content.Context, shortVersion: Boolean): String {
        // Being out of stock overrides any addLabel.
        if (!isInStock) return context.getString(com.quadatro.store.R.string.product_out_of_stock)
        // An empty addLabel falls back to the short or full string, chosen by shortVersion.
        return addLabel?.takeIf { it.isNotEmpty() } ?: if (shortVersion) {
            context.getString(com.quadatro.store.R.string.product_add_to_cart_short)
        } else {
            context.getString(com.quadatro.store.R.string.product_add_to_cart)
        }
    }

    companion object
}
