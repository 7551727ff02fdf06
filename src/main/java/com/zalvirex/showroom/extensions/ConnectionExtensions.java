package com.zalvirex.showroom.extensions;

import com.zalvirex.showroom.MobileApplication;

public abstract class ConnectionExtensions
{
  /**
   * Static and needs no instance; the result comes straight from ContextExtKt2.isTablet with the
   * application context.
   */
  public static final boolean isConnected()
  {
    return ContextExtKt2.isTablet(MobileApplication.Companion.getContext());
  }
}
