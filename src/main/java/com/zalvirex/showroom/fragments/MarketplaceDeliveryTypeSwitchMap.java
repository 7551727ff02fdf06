/*
 * Static table, filled on class load, mapping DeliveryType ordinals: CLASSIC to 1, MARKETPLACE to
 * 2, any other constant to 0; each store is guarded against NoSuchFieldError.
 */
package com.zalvirex.showroom.fragments;

import com.cybevel.core.local.models.DeliveryType;

public abstract class MarketplaceDeliveryTypeSwitchMap
{
  public static final int[] $SwitchMap$com$cybevel$core$local$models$DeliveryType;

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
  }
}
