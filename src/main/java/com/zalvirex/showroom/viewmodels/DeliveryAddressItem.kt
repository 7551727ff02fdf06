/*
 * Flattens a DeliveryAddress into ready-to-show strings and plain fields, all computed once in the
 * init block, plus read-only aliases that the delivery screen reads.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryAddress

class DeliveryAddressItem(private val deliveryAddress: DeliveryAddress) {

        val nameInitials: String
        val addressText: String
        val fiscNumberText: String
        val fullText: String
        val addressId: Long?
        val code: String?
        val infos: MutableMap<String, String>
        val label: String?
        val address: String
        val country: Int?
        val lat: Float?
        val lng: Float?
        val city: String?
        var phone: String?

        // Names the delivery screen reads: the address id, "zip city", the country and the
        // pickup point the address stands for (relay addresses carry one in their infos).
        val id: Long? get() = addressId
        val zipCity: String get() = nameInitials
        val countryCode: Int? get() = country
        val pickupPointId: String? get() = infos["pickup_point_id"]

        init {
                // Holds "zip city" despite its name, with missing parts turned into empty strings:
                // zip "75001" and city "Paris" give "75001 Paris", and both null give a single
                // space.
                nameInitials = deliveryAddress.zip.orEmpty() + " " + deliveryAddress.city.orEmpty()
                addressText = deliveryAddress.firstName.orEmpty() + " " + deliveryAddress.lastName.orEmpty()
                fiscNumberText = "NF : " + deliveryAddress.infos?.get("fisc_number")
                // Keeps only non-null, non-blank lines and joins them with newlines; a null list
                // yields an empty string.
                fullText = deliveryAddress.addressLines?.filterNotNull()?.filter { it.isNotBlank() }?.joinToString(separator = "\n").orEmpty()
                addressId = deliveryAddress.id
                code = deliveryAddress.zip
                phone = deliveryAddress.phone
                infos = deliveryAddress.infos?.toMutableMap() ?: mutableMapOf()
                label = deliveryAddress.label
                // Must run after fullText and code are set. Lines ["1 rue A", " "], zip " 75001"
                // and city "Paris" give "1 rue A", a newline, then "75001 Paris".
                address = fullText + "\n" + code?.trim().orEmpty() + " " + deliveryAddress.city.orEmpty()
                country = deliveryAddress.country
                lat = deliveryAddress.latitude
                lng = deliveryAddress.longitude
                city = deliveryAddress.city
        }
}
