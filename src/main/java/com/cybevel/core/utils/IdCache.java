/*
 * Keeps one process-wide list of ids in static state; containsId does a linear equality scan over
 * it.
 */
package com.cybevel.core.utils;

import java.util.ArrayList;

public abstract class IdCache {

  public static final ArrayList<Long> ids = new ArrayList<Long>();

  public static final boolean containsId(long id) {
    return IdCache.ids.contains(id);
  }
}
