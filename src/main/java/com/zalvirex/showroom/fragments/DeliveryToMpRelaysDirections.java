/*
 * Navigation directions that carry a marketplace flag, an address id and a delivery id:
 * getActionId names the navigation action and getArguments copies the three values into a new
 * Bundle. equals and hashCode both use all three fields, so two instances with equal values
 * compare equal and hash alike.
 */
package com.zalvirex.showroom.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quadatro.store.R;

public final class DeliveryToMpRelaysDirections implements NavDirections {
	public final long extraAddressId;

	public final boolean extraIsMarketplace;

	public final long extraMpDeliveryId;

	public DeliveryToMpRelaysDirections(boolean paramBoolean, long paramLong1, long paramLong2) {
		this.extraIsMarketplace = paramBoolean;
		this.extraAddressId = paramLong1;
		this.extraMpDeliveryId = paramLong2;
	}

	@Override
	public final boolean equals(Object paramObject) {
		// The same reference is equal at once; null or another type fails instanceof and is
		// unequal.
		if (this != paramObject) {
			if (paramObject instanceof DeliveryToMpRelaysDirections) {
				DeliveryToMpRelaysDirections other = (DeliveryToMpRelaysDirections) paramObject;
				if (this.extraIsMarketplace != other.extraIsMarketplace || this.extraAddressId != other.extraAddressId || this.extraMpDeliveryId != other.extraMpDeliveryId) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int getActionId() {
		return R.id.action_delivery_fragment_to_mp_delivery_relays_fragment;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The keys are fixed strings; a reader must use these exact keys with getBoolean and
		// getLong.
		bundle.putBoolean("extra_is_marketplace", this.extraIsMarketplace);
		bundle.putLong("extra_address_id", this.extraAddressId);
		bundle.putLong("extra_mp_delivery_id", this.extraMpDeliveryId);
		return bundle;
	}

	@Override
	public final int hashCode() {
		int marketplaceHash = this.extraIsMarketplace ? 1 : 0;
		if (marketplaceHash != 0) {
			marketplaceHash = 1;
		}
		long l = this.extraAddressId;
		// Each long folds its high 32 bits into its low ones; for true, 5 and 7 the result is
		// (1*31+5)*31+7 = 1123.
		int addressHash = (int) (l ^ l >>> 32L);
		return (marketplaceHash * 31 + addressHash) * 31 + (int) (this.extraMpDeliveryId ^ this.extraMpDeliveryId >>> 32L);
	}

	@Override
	public final String toString() {
		return "ActionDeliveryFragmentToMpDeliveryRelaysFragment(extraIsMarketplace=" + this.extraIsMarketplace + ", extraAddressId=" + this.extraAddressId + ", extraMpDeliveryId=" + this.extraMpDeliveryId + ")";
	}
}
