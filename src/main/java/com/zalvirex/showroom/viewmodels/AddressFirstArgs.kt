/*
 * Reads address-flow options from a navigation bundle, using defaults when the bundle or a key is
 * absent. It builds the actions to both the geo and the detail screens at construction, and
 * navDirections then picks which one to follow, if any.
 */
package com.zalvirex.showroom.viewmodels

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalvirex.showroom.fragments.AddressFirstFragmentDirections
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType

class AddressFirstArgs(args: Bundle?) {

    /**
     * getBoolean gives false for a missing key and the elvis covers a null bundle, so each flag
     * defaults to false.
     */
    val hasCartInfo = args?.getBoolean("extra_cart_info") ?: false
    val isComingGeo = args?.getBoolean("com.zalvirex.showroom.EXTRA_IS_COMING_GEO") ?: false
    val isEditAddress = args?.getBoolean("extra_delivery_is_edit_address") ?: false
    val isFirstAddress = args?.getBoolean("extra_is_first_address") ?: false
    val isMarketplace = args?.getBoolean("extra_is_marketplace") ?: false
    /**
     * -1L marks an absent id, both when the key is missing and when the bundle is null;
     * mpDeliveryId uses the same convention.
     */
    val addressId = args?.getLong("extra_address_id", -1L) ?: -1L
    val addressName = args?.getString("extra_address_name")
    val cartType = if (hasCartInfo) "panier mix" else "panier achat"
    /**
     * Unlike the other numeric values this stays nullable: it is null only for a null bundle,
     * while a missing key gives 0 from getInt.
     */
    val geoCountryId = args?.getInt("com.zalvirex.showroom.EXTRA_ADDRESS_GEO_COUNTRY_ID")
    /** The suggestion picked on the search screen, if any. */
    val geoStreet = args?.getString("com.zalvirex.showroom.EXTRA_ADDRESS_GEO_STREET")
    val geoCity = args?.getString("com.zalvirex.showroom.EXTRA_ADDRESS_GEO_CITY")
    val geoZip = args?.getString("com.zalvirex.showroom.EXTRA_ADDRESS_GEO_ZIP")
    val mpDeliveryId = args?.getLong(
            "extra_mp_delivery_id", -1L)
            ?: -1L
    val addressSource = args?.getString("extra_address_source")
    val deliveryType: DeliveryType = org.chromium.support_lib_boundary.util.b.i(args)
    /**
     * Only the exact string billing selects BILLING; a missing key, a null bundle or any other
     * value gives DELIVERY.
     */
    val addressType = if (args?.getString("extra_delivery_address_type", "delivery") == "billing") AddressType.BILLING else AddressType.DELIVERY

    val toGeoDirections: NavDirections = AddressFirstFragmentDirections.actionAddressFirstFragmentToAddressGeoFragment(
            extraAddressSource = addressSource,
            extraDeliveryMode = deliveryType.type,
            extraDeliveryAddressType = addressType.type,
            extraIsFirstAddress = isFirstAddress,
            extraIsMarketplace = isMarketplace,
            extraCartInfo = hasCartInfo,
            extraMpDeliveryId = mpDeliveryId
    )

    val toDetailDirections: NavDirections = AddressFirstFragmentDirections.actionAddressFirstFragmentToAddressDetailFragment(
            extraAddressSource = addressSource,
            extraAddressName = addressName,
            extraDeliveryMode = deliveryType.type,
            extraDeliveryAddressType = addressType.type,
            extraIsMarketplace = isMarketplace,
            extraCartInfo = hasCartInfo,
            extraMpDeliveryId = mpDeliveryId,
            extraAddressId = addressId
    )

    /**
     * Editing wins over first-address: isEditAddress true goes to the detail screen,
     * isFirstAddress alone yields null, and with neither flag set the flow goes to the geo screen.
     */
    val navDirections: NavDirections? = if (isFirstAddress || isEditAddress) {
        if (isEditAddress) toDetailDirections else null
    } else {
        toGeoDirections
    }
}
