/*
 * Exposes a LinkedHashTreeMap's keys as a live set. Size, iteration, membership, removal and
 * clearing all go to the backing map.
 */
package com.squareup.moshi;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySet extends AbstractSet<Object> {
  public final LinkedHashTreeMap map;

  public KeySet(LinkedHashTreeMap map) {
    this.map = map;
  }

  @Override
  public int size() {
    return map.size;
  }

  @Override
  public Iterator<Object> iterator() {
    // The key-set constructor sets kind 1, so the iterator yields each node's key.
    return new NodeIterator(this);
  }

  @Override
  public boolean contains(Object o) {
    return map.containsKey(o);
  }

  @Override
  public boolean remove(Object key) {
    // A null key, or one that cannot be compared with the stored keys, is treated as absent, and
    // remove returns false.
    Node node = null;
    if (key != null) {
      try {
        node = map.find(key, false);
      } catch (ClassCastException e) {
        // Keys that cannot be compared are not in the map.
      }
    }
    if (node != null) {
      map.removeInternal(node, true);
    }
    return node != null;
  }

  @Override
  public void clear() {
    map.clear();
  }
}
