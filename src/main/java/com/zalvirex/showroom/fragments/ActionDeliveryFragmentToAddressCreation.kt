/*
 * Carries the ten values of the navigation action from the delivery screen to address creation and
 * hands them to the Navigation component as a Bundle. The constructor fixes every value. The
 * arguments getter turns those values into "extra_"-prefixed bundle entries. Equals, hashCode and
 * toString cover the same ten fields, so two instances with equal values compare and hash alike.
 * Null strings go into the bundle as null, while the Booleans and Longs always carry a value.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadatro.store.R

class ActionDeliveryFragmentToAddressCreation(
    val addressSource: String?,
    val addressName: String?,
    val deliveryMode: String?,
    val deliveryAddressType: String?,
    val isFirstAddress: Boolean,
    val cartInfo: Boolean,
    val mpDeliveryId: Long,
    val isMarketplace: Boolean,
    val deliveryIsEditAddress: Boolean,
    val addressId: Long
) : NavDirections {
    /**
     * This resource id names the navigation action that the NavController runs with the bundle
     * below.
     */
    override val actionId = R.id.action_delivery_fragment_to_address_creation

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so edits to one returned bundle never reach
            // later reads. The destination must read these exact key strings.
            val result = Bundle()
            result.putBoolean("extra_is_first_address", this.isFirstAddress)
            result.putBoolean("extra_cart_info", this.cartInfo)
            result.putString("extra_address_source", this.addressSource)
            result.putLong("extra_mp_delivery_id", this.mpDeliveryId)
            result.putBoolean("extra_is_marketplace", this.isMarketplace)
            result.putBoolean("extra_delivery_is_edit_address", this.deliveryIsEditAddress)
            result.putString("extra_address_name", this.addressName)
            result.putLong("extra_address_id", this.addressId)
            result.putString("extra_delivery_mode", this.deliveryMode)
            result.putString("extra_delivery_address_type", this.deliveryAddressType)
            return result
        }

    /**
     * Each field is labelled with an "extra" prefix that echoes the bundle keys rather than the
     * property names.
     */
    override fun toString(): String =
        "ActionDeliveryFragmentToAddressCreation(extraAddressSource=" +
            this.addressSource + ", extraAddressName=" + this.addressName +
            ", extraDeliveryMode=" + this.deliveryMode + ", extraDeliveryAddressType=" +
            this.deliveryAddressType + ", extraIsFirstAddress=" + this.isFirstAddress +
            ", extraCartInfo=" + this.cartInfo + ", extraMpDeliveryId=" + this.mpDeliveryId +
            ", extraIsMarketplace=" + this.isMarketplace + ", extraDeliveryIsEditAddress=" +
            this.deliveryIsEditAddress + ", extraAddressId=" + this.addressId + ")"

    /**
     * Fields are compared in declaration order and the check returns at the first mismatch. The
     * string fields use ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDeliveryFragmentToAddressCreation) return false
        if (this.addressSource != other.addressSource) return false
        if (this.addressName != other.addressName) return false
        if (this.deliveryMode != other.deliveryMode) return false
        if (this.deliveryAddressType != other.deliveryAddressType) return false
        if (this.isFirstAddress != other.isFirstAddress) return false
        if (this.cartInfo != other.cartInfo) return false
        if (this.mpDeliveryId != other.mpDeliveryId) return false
        if (this.isMarketplace != other.isMarketplace) return false
        if (this.deliveryIsEditAddress != other.deliveryIsEditAddress) return false
        if (this.addressId != other.addressId) return false
        return true
    }

    /**
     * The same ten fields that equals checks are folded with a multiplier of 31, which keeps the
     * hashes of equal objects equal. A null string adds 0, and a Boolean adds 1 or 0. For example,
     * all strings null, all flags false and both Longs 0 give a hash of 0.
     */
    override fun hashCode(): Int {
        var result = (this.addressSource?.hashCode() ?: 0)
        result = 31 * result + (this.addressName?.hashCode() ?: 0)
        result = 31 * result + (this.deliveryMode?.hashCode() ?: 0)
        result = 31 * result + (this.deliveryAddressType?.hashCode() ?: 0)
        result = 31 * result + (if (this.isFirstAddress) 1 else 0)
        result = 31 * result + (if (this.cartInfo) 1 else 0)
        result = 31 * result + this.mpDeliveryId.hashCode()
        result = 31 * result + (if (this.isMarketplace) 1 else 0)
        result = 31 * result + (if (this.deliveryIsEditAddress) 1 else 0)
        result = 31 * result + this.addressId.hashCode()
        return result
    }
}
