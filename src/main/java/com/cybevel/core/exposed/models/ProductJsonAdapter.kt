/*
 * Converts a Product to and from a JSON object with Moshi. It maps 46 wire names onto Product
 * properties, many lowercased or renamed, such as "productidalpha" for id. One options table fixes
 * the index of each name. fromJson reads keys in any order, looks each one up in that table and
 * sends the value to the per-type adapter field for it, collecting results in locals before
 * building the Product. toJson writes the same names, so its output uses keys fromJson recognises.
 * expiration and favoriteDate are handled apart: they are not constructor arguments, are assigned
 * after construction, and reject an explicit JSON null.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the field initializers below and is not kept as a field, so
 * every child adapter is obtained once per ProductJsonAdapter rather than on each read or write.
 */
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * A name's position in this list is the number reader.selectName returns and fromJson's when
     * branches test; for example, "fromprice" is index 25 and lands in multiprice. Inserting,
     * removing or reordering a name shifts every later index, so the branches must be renumbered
     * to match. toJson spells out its own key literals, which must be kept in step by hand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productidalpha", "name", "action", "quantity", "tagInfoStock",
        "shipping", "price", "originalprice", "pvplabel", "reduction",
        "priceinfo", "next", "previous", "catid", "saleid",
        "salename", "medias", "mediashigh", "model", "sections",
        "analytics", "addlabel", "labelprice", "labelreduction", "ecopart",
        "fromprice", "maskprice", "sku", "serviceproducts", "warranties",
        "oney", "paymentFacilities", "pictos", "pictosInfo", "template",
        "keypoints", "bundleiteminfos", "buttons", "hasreco", "moreinfos",
        "merchantName", "merchantShop", "merchantRating", "merchantId", "expiration",
        "favoriteDate"
    )

    /**
     * This one String adapter serves every text field in both directions (id, name, action, the
     * labels, sku, the merchant name and shop, and others), so any change to it affects all of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String> = c.b(
        moshi, String::class.java, "id",
        "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")"
    )
    /**
     * Serves quantity, reduction and merchantId. It is built from the boxed Integer class
     * (javaObjectType), matching the nullable Int? locals in fromJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = c.b(
        moshi, Int::class.javaObjectType, "quantity",
        "moshi.adapter(Int::class\u2026  emptySet(), \"quantity\")"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double> = c.b(
        moshi, Double::class.javaObjectType, "price",
        "moshi.adapter(Double::cl\u2026ype, emptySet(), \"price\")"
    )
    /**
     * Serves catid and saleId, both held as boxed, nullable Long values.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = c.b(
        moshi, Long::class.javaObjectType, "catid",
        "moshi.adapter(Long::clas\u2026     emptySet(), \"catid\")"
    )
    /**
     * Shared by four properties: medias, mediashigh, pictos and pictosInfo are all read and
     * written as lists of Media.
     */
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>> = d.a(
        moshi,
        m0.k(List::class.java, Media::class.java),
        "medias",
        "moshi.adapter(Types.newP\u2026ptySet(),\n      \"medias\")"
    )
    private val nullableModelAdapter: JsonAdapter<Model> = c.b(
        moshi, Model::class.java, "model",
        "moshi.adapter(Model::cla\u2026     emptySet(), \"model\")"
    )
    private val nullableListOfProductSectionAdapter: JsonAdapter<List<ProductSection>> = d.a(
        moshi,
        m0.k(
            List::class.java,
            ProductSection::class.java
        ), "sections",
        "moshi.adapter(Types.newP\u2026  emptySet(), \"sections\")"
    )
    /**
     * Used only for analytics, a JSON object whose keys and values are both strings.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> = d.a(
        moshi,
        m0.k(
            Map::class.java,
            String::class.java,
            String::class.java
        ), "analytics",
        "moshi.adapter(Types.newP\u2026 emptySet(), \"analytics\")"
    )
    private val nullableEcopartAdapter: JsonAdapter<Ecopart> = c.b(
        moshi, Ecopart::class.java, "ecoPart",
        "moshi.adapter(Ecopart::c\u2026   emptySet(), \"ecoPart\")"
    )
    /**
     * Serves three flags: multiprice (wire name "fromprice"), maskPrice, and hasRecommendations
     * (wire name "hasreco").
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = c.b(
        moshi, Boolean::class.javaObjectType, "multiprice",
        "moshi.adapter(Boolean::c\u2026emptySet(), \"multiprice\")"
    )
    private val nullableListOfServiceAdapter: JsonAdapter<List<Service>> = d.a(
        moshi,
        m0.k(List::class.java, Service::class.java),
        "services",
        "moshi.adapter(Types.newP\u2026ySet(),\n      \"services\")"
    )
    private val nullableListOfWarrantyAdapter: JsonAdapter<List<Warranty>> = d.a(
        moshi,
        m0.k(List::class.java, Warranty::class.java),
        "warranties",
        "moshi.adapter(Types.newP\u2026et(),\n      \"warranties\")"
    )
    private val nullableOneyAdapter: JsonAdapter<Oney> = c.b(
        moshi, Oney::class.java, "oney",
        "moshi.adapter(Oney::clas\u2026emptySet(),\n      \"oney\")"
    )
    private val nullablePaymentFacilitiesAdapter: JsonAdapter<PaymentFacilities> = c.b(
        moshi, PaymentFacilities::class.java, "paymentFacilities",
        "moshi.adapter(PaymentFac\u2026t(), \"paymentFacilities\")"
    )
    private val nullableTemplateAdapter: JsonAdapter<Template> = c.b(
        moshi, Template::class.java, "template",
        "moshi.adapter(Template::\u2026  emptySet(), \"template\")"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = d.a(
        moshi,
        m0.k(List::class.java, String::class.java),
        "keyPoints",
        "moshi.adapter(Types.newP\u2026Set(),\n      \"keyPoints\")"
    )
    private val nullableListOfProductBundleAdapter: JsonAdapter<List<ProductBundle>> = d.a(
        moshi,
        m0.k(List::class.java, ProductBundle::class.java),
        "bundleInfos",
        "moshi.adapter(Types.newP\u2026mptySet(), \"bundleInfos\")"
    )
    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>> = d.a(
        moshi,
        m0.k(List::class.java, Button::class.java),
        "buttons",
        "moshi.adapter(Types.newP\u2026tySet(),\n      \"buttons\")"
    )
    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>> = d.a(
        moshi,
        m0.k(List::class.java, Section::class.java),
        "moreInfo",
        "moshi.adapter(Types.newP\u2026ySet(),\n      \"moreInfo\")"
    )
    /**
     * Used only for merchantRating, which is held as a nullable Float rather than a Double like
     * the prices.
     */
    private val nullableFloatAdapter: JsonAdapter<Float> = c.b(
        moshi, Float::class.javaObjectType, "merchantRating",
        "moshi.adapter(Float::cla\u2026ySet(), \"merchantRating\")"
    )
    /**
     * Unlike the nullable fields above, this adapter is typed with the primitive long class
     * java.lang.Long.TYPE. It serves only expiration and favoriteDate, and fromJson treats a null
     * result from it as an error.
     */
    private val longAdapter: JsonAdapter<Long> = c.b(
        moshi, java.lang.Long.TYPE, "expiration",
        "moshi.adapter(Long::clas\u2026et(),\n      \"expiration\")"
    )

    /**
     * Returns a new Product from the next JSON object. Any property whose key is absent, or whose
     * value is JSON null, is passed as null. The exceptions are expiration and favoriteDate, which
     * keep whatever the constructed Product already holds when their keys are missing.
     */
    override fun fromJson(reader: JsonReader): Product {
        // beginObject requires the next token to open an object; a top-level array or primitive
        // fails here before any local is touched.
        reader.beginObject()

        // Locals start at null so that a missing key can be detected after the loop. A key that
        // appears twice simply overwrites the earlier value, so the last occurrence wins.
        var id: String? = null
        var name: String? = null
        var action: String? = null
        var quantity: Int? = null
        var tagInfoStock: String? = null
        var shipping: String? = null
        var price: Double? = null
        var originalPrice: Double? = null
        var pvpLabel: String? = null
        var reduction: Int? = null
        var priceInfo: String? = null
        var next: String? = null
        var previous: String? = null
        var catid: Long? = null
        var saleId: Long? = null
        var saleName: String? = null
        var medias: List<Media>? = null
        var mediashigh: List<Media>? = null
        var model: Model? = null
        var sections: List<ProductSection>? = null
        var analytics: Map<String, String>? = null
        var addLabel: String? = null
        var labelPrice: String? = null
        var labelReduction: String? = null
        var ecoPart: Ecopart? = null
        var multiprice: Boolean? = null
        var maskPrice: Boolean? = null
        var sku: String? = null
        var services: List<Service>? = null
        var warranties: List<Warranty>? = null
        var oney: Oney? = null
        var paymentFacilities: PaymentFacilities? = null
        var pictos: List<Media>? = null
        var pictosInfo: List<Media>? = null
        var template: Template? = null
        var keyPoints: List<String>? = null
        var bundleInfos: List<ProductBundle>? = null
        var buttons: List<Button>? = null
        var hasRecommendations: Boolean? = null
        var moreInfo: List<Section>? = null
        var merchantName: String? = null
        var merchantShop: String? = null
        var merchantRating: Float? = null
        var merchantId: Int? = null
        var expiration: Long? = null
        var favoriteDate: Long? = null

        // The loop runs until the reader reaches the object's closing brace, handling one key and
        // its value per pass in whatever order they arrive.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // name not in the table. For -1, both the name and its whole value, including nested
            // objects, are skipped so unknown fields do not stop parsing. For example,
            // {"productidalpha":"A1","foo":[1,2]} sets id to "A1" through branch 0, then skips
            // "foo" and its array.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableStringAdapter.fromJson(reader)
                3 -> quantity = nullableIntAdapter.fromJson(reader)
                4 -> tagInfoStock = nullableStringAdapter.fromJson(reader)
                5 -> shipping = nullableStringAdapter.fromJson(reader)
                6 -> price = nullableDoubleAdapter.fromJson(reader)
                7 -> originalPrice = nullableDoubleAdapter.fromJson(reader)
                8 -> pvpLabel = nullableStringAdapter.fromJson(reader)
                9 -> reduction = nullableIntAdapter.fromJson(reader)
                10 -> priceInfo = nullableStringAdapter.fromJson(reader)
                11 -> next = nullableStringAdapter.fromJson(reader)
                12 -> previous = nullableStringAdapter.fromJson(reader)
                13 -> catid = nullableLongAdapter.fromJson(reader)
                14 -> saleId = nullableLongAdapter.fromJson(reader)
                15 -> saleName = nullableStringAdapter.fromJson(reader)
                16 -> medias = nullableListOfMediaAdapter.fromJson(reader)
                17 -> mediashigh = nullableListOfMediaAdapter.fromJson(reader)
                18 -> model = nullableModelAdapter.fromJson(reader)
                19 -> sections = nullableListOfProductSectionAdapter.fromJson(reader)
                20 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                21 -> addLabel = nullableStringAdapter.fromJson(reader)
                22 -> labelPrice = nullableStringAdapter.fromJson(reader)
                23 -> labelReduction = nullableStringAdapter.fromJson(reader)
                24 -> ecoPart = nullableEcopartAdapter.fromJson(reader)
                25 -> multiprice = nullableBooleanAdapter.fromJson(reader)
                26 -> maskPrice = nullableBooleanAdapter.fromJson(reader)
                27 -> sku = nullableStringAdapter.fromJson(reader)
                28 -> services = nullableListOfServiceAdapter.fromJson(reader)
                29 -> warranties = nullableListOfWarrantyAdapter.fromJson(reader)
                30 -> oney = nullableOneyAdapter.fromJson(reader)
                31 -> paymentFacilities = nullablePaymentFacilitiesAdapter.fromJson(reader)
                32 -> pictos = nullableListOfMediaAdapter.fromJson(reader)
                33 -> pictosInfo = nullableListOfMediaAdapter.fromJson(reader)
                34 -> template = nullableTemplateAdapter.fromJson(reader)
                35 -> keyPoints = nullableListOfStringAdapter.fromJson(reader)
                36 -> bundleInfos = nullableListOfProductBundleAdapter.fromJson(reader)
                37 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
                38 -> hasRecommendations = nullableBooleanAdapter.fromJson(reader)
                39 -> moreInfo = nullableListOfSectionAdapter.fromJson(reader)
                40 -> merchantName = nullableStringAdapter.fromJson(reader)
                41 -> merchantShop = nullableStringAdapter.fromJson(reader)
                42 -> merchantRating = nullableFloatAdapter.fromJson(reader)
                43 -> merchantId = nullableIntAdapter.fromJson(reader)
                // A present but null expiration fails immediately: Util.unexpectedNull builds an
                // exception naming the property, the JSON key and the reader's path, which is
                // thrown here. A missing key is not an error and leaves the local null.
                44 -> {
                    expiration = longAdapter.fromJson(reader)
                    if (expiration == null) {
                        throw Util.unexpectedNull("expiration", "expiration", reader)
                    }
                }
                // Same rule as expiration: an explicit "favoriteDate": null throws, while an
                // absent key is tolerated.
                45 -> {
                    favoriteDate = longAdapter.fromJson(reader)
                    if (favoriteDate == null) {
                        throw Util.unexpectedNull("favoriteDate", "favoriteDate", reader)
                    }
                }
            }
        }
        // endObject consumes the closing brace. It must follow the loop so the reader is
        // positioned after this object for whatever encloses it.
        reader.endObject()

        // Arguments are positional and must follow Product's constructor parameter order. Several
        // neighbours share a type (String, Double, Boolean, List<Media>), so swapping two of them
        // would still compile and silently move values between properties.
        val result = Product(
            id, name, action, quantity, tagInfoStock, shipping, price,
            originalPrice, pvpLabel, reduction, priceInfo, next, previous, catid,
            saleId, saleName, medias, mediashigh, model, sections, analytics,
            addLabel, labelPrice, labelReduction, ecoPart, multiprice, maskPrice,
            sku, services, warranties, oney, paymentFacilities, pictos, pictosInfo,
            template, keyPoints, bundleInfos, buttons, hasRecommendations, moreInfo,
            merchantName, merchantShop, merchantRating, merchantId
        )

        // These two are set after construction. When the key was absent, the elvis operator keeps
        // the value result already holds; for example, JSON without "favoriteDate" leaves
        // result.favoriteDate as the constructor left it instead of overwriting it.
        result.expiration = expiration ?: result.expiration
        result.favoriteDate = favoriteDate ?: result.favoriteDate

        return result
    }

    /**
     * Writes value as one JSON object with all 46 keys, each passed through the same adapter
     * fromJson uses for that property. A null Product is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: Product?) {
        // Callers that need a nullable Product written as JSON null must wrap this adapter with
        // nullSafe(); this method itself only accepts a real value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, in the order of the calls below. Keys
        // whose value is null are then handled by the writer and the child adapters.
        writer.beginObject()
        writer.name("productidalpha"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("action"); nullableStringAdapter.toJson(writer, value.action)
        writer.name("quantity"); nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("tagInfoStock"); nullableStringAdapter.toJson(writer, value.tagInfoStock)
        writer.name("shipping"); nullableStringAdapter.toJson(writer, value.shipping)
        writer.name("price"); nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("originalprice"); nullableDoubleAdapter.toJson(writer, value.originalPrice)
        writer.name("pvplabel"); nullableStringAdapter.toJson(writer, value.pvpLabel)
        writer.name("reduction"); nullableIntAdapter.toJson(writer, value.reduction)
        writer.name("priceinfo"); nullableStringAdapter.toJson(writer, value.priceInfo)
        writer.name("next"); nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous"); nullableStringAdapter.toJson(writer, value.previous)
        writer.name("catid"); nullableLongAdapter.toJson(writer, value.catid)
        writer.name("saleid"); nullableLongAdapter.toJson(writer, value.saleId)
        writer.name("salename"); nullableStringAdapter.toJson(writer, value.saleName)
        writer.name("medias"); nullableListOfMediaAdapter.toJson(writer, value.medias)
        writer.name("mediashigh"); nullableListOfMediaAdapter.toJson(writer, value.mediashigh)
        writer.name("model"); nullableModelAdapter.toJson(writer, value.model)
        writer.name("sections"); nullableListOfProductSectionAdapter.toJson(writer, value.sections)
        writer.name("analytics"); nullableMapOfStringStringAdapter.toJson(writer, value.analytics)
        writer.name("addlabel"); nullableStringAdapter.toJson(writer, value.addLabel)
        writer.name("labelprice"); nullableStringAdapter.toJson(writer, value.labelPrice)
        writer.name("labelreduction"); nullableStringAdapter.toJson(writer, value.labelReduction)
        writer.name("ecopart"); nullableEcopartAdapter.toJson(writer, value.ecoPart)
        // The wire name differs from the property here: multiprice is written as "fromprice". The
        // same renaming applies to services ("serviceproducts"), bundleInfos ("bundleiteminfos"),
        // moreInfo ("moreinfos") and hasRecommendations ("hasreco").
        writer.name("fromprice"); nullableBooleanAdapter.toJson(writer, value.multiprice)
        writer.name("maskprice"); nullableBooleanAdapter.toJson(writer, value.maskPrice)
        writer.name("sku"); nullableStringAdapter.toJson(writer, value.sku)
        writer.name("serviceproducts"); nullableListOfServiceAdapter.toJson(writer, value.services)
        writer.name("warranties"); nullableListOfWarrantyAdapter.toJson(writer, value.warranties)
        writer.name("oney"); nullableOneyAdapter.toJson(writer, value.oney)
        writer.name("paymentFacilities"); nullablePaymentFacilitiesAdapter.toJson(writer, value.paymentFacilities)
        writer.name("pictos"); nullableListOfMediaAdapter.toJson(writer, value.pictos)
        writer.name("pictosInfo"); nullableListOfMediaAdapter.toJson(writer, value.pictosInfo)
        writer.name("template"); nullableTemplateAdapter.toJson(writer, value.template)
        writer.name("keypoints"); nullableListOfStringAdapter.toJson(writer, value.keyPoints)
        writer.name("bundleiteminfos"); nullableListOfProductBundleAdapter.toJson(writer, value.bundleInfos)
        writer.name("buttons"); nullableListOfButtonAdapter.toJson(writer, value.buttons)
        writer.name("hasreco"); nullableBooleanAdapter.toJson(writer, value.hasRecommendations)
        writer.name("moreinfos"); nullableListOfSectionAdapter.toJson(writer, value.moreInfo)
        writer.name("merchantName"); nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("merchantShop"); nullableStringAdapter.toJson(writer, value.merchantShop)
        writer.name("merchantRating"); nullableFloatAdapter.toJson(writer, value.merchantRating)
        writer.name("merchantId"); nullableIntAdapter.toJson(writer, value.merchantId)
        // expiration and favoriteDate go through the primitive long adapter, the same one fromJson
        // uses to reject nulls for these keys. Adding a property means adding a name to options, a
        // when branch, a constructor argument or assignment, and a line here.
        writer.name("expiration"); longAdapter.toJson(writer, value.expiration)
        writer.name("favoriteDate"); longAdapter.toJson(writer, value.favoriteDate)
        writer.endObject()
    }

    /**
     * Passes the label "Product" to StoreHelpers.buildStringWithCapacity and reads no Product
     * data, so the string describes this adapter, not any product.
     */
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(29, "Product")
}
