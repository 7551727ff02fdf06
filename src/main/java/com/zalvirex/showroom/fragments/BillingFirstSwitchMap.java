/*
 * Static tables, filled once when the class loads, that map DeliveryType and AddressType ordinals
 * to 1 or 2 (CLASSIC 1, MARKETPLACE 2; BILLING 1, DELIVERY 2); slots for any other constant stay
 * 0.
 */
package com.zalvirex.showroom.fragments;

import com.cybevel.core.local.models.AddressType;
import com.cybevel.core.local.models.DeliveryType;

public abstract class BillingFirstSwitchMap
{
  public static final int[] $SwitchMap$com$cybevel$core$local$models$DeliveryType;
  public static final int[] $SwitchMap$com$cybevel$core$local$models$AddressType;

  static
  {
    int[] is = new int[DeliveryType.values().length];
    // Each store sits in its own try, so a constant missing at run time throws NoSuchFieldError
    // for its own slot only, leaving that slot 0 while the rest still fill.
    try {
      is[DeliveryType.CLASSIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[DeliveryType.MARKETPLACE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$DeliveryType = is;
    int[] is1 = new int[AddressType.values().length];
    try {
      is1[AddressType.BILLING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is1[AddressType.DELIVERY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cybevel$core$local$models$AddressType = is1;
  }
}
