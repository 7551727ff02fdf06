/*
 * Static tables filled on class load: DeliveryType CLASSIC 1 and MARKETPLACE 2, AddressType
 * DELIVERY 1 and BILLING 2, and 0 for any other constant.
 */
package com.zalvirex.showroom.fragments;

import com.cybevel.core.local.models.AddressType;
import com.cybevel.core.local.models.DeliveryType;

public abstract class ClassicFirstSwitchMap
{
  public static final int[] $SwitchMap$com$cybevel$core$local$models$DeliveryType;
  public static final int[] $SwitchMap$com$cybevel$core$local$models$AddressType;

  static
  {
    int[] is = new int[DeliveryType.values().length];
    try {
      is[DeliveryType.CLASSIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DeliveryType.MARKETPLACE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$DeliveryType = is;
    int[] is1 = new int[AddressType.values().length];
    // This order puts DELIVERY at 1, the reverse of BillingFirstSwitchMap; a NoSuchFieldError
    // leaves only that one slot at 0.
    try {
      is1[AddressType.DELIVERY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is1[AddressType.BILLING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$AddressType = is1;
  }
}
