/*
 * Static tables filled on class load: DeliveryType MARKETPLACE 1 and CLASSIC 2, AddressType
 * DELIVERY 1 and BILLING 2, and 0 for any other constant.
 */
package com.zalvirex.showroom.fragments;

import com.cybevel.core.local.models.AddressType;
import com.cybevel.core.local.models.DeliveryType;

public abstract class MarketplaceFirstSwitchMap
{
  public static final int[] $SwitchMap$com$cybevel$core$local$models$DeliveryType;
  public static final int[] $SwitchMap$com$cybevel$core$local$models$AddressType;

  static
  {
    int[] is = new int[DeliveryType.values().length];
    try {
      // MARKETPLACE comes first here, unlike in the other delivery maps; each store is wrapped, so
      // a missing constant's NoSuchFieldError skips just that slot.
      is[DeliveryType.MARKETPLACE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DeliveryType.CLASSIC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$DeliveryType = is;
    int[] is1 = new int[AddressType.values().length];
    try {
      is1[AddressType.DELIVERY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is1[AddressType.BILLING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$AddressType = is1;
  }
}
