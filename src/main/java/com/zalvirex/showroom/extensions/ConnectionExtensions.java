package com.zalvirex.showroom.extensions;

import com.zalvirex.showroom.MobileApplication;

public abstract class ConnectionExtensions
{
  /**
   * Static and needs no instance; the result comes straight from ContextExtKt2Kt.isTablet with the
   * application context.
   */
  public static final boolean isConnected()
  {
    return ContextExtKt2Kt.isTablet(MobileApplication.Companion.getContext());
  }
}
