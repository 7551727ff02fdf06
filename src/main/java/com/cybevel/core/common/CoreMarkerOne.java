package com.cybevel.core.common;

/**
 * Listener of the cart repository.
 */
public interface CoreMarkerOne {
  /** Told each time the cart kept in memory changes (null when there is none). */
  void onChange(com.cybevel.core.exposed.models.CartResult cart);
}
