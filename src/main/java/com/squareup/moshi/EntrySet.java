/*
 * Exposes a LinkedHashTreeMap's contents as a live set of its entry nodes, holding no data of its
 * own. Size, iteration, lookup, removal and clearing all go straight to the backing map, so
 * changes through this set change the map. Membership needs a matching key and an equal value.
 */
package com.squareup.moshi;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet<Map.Entry<Object, Object>> {
  public final LinkedHashTreeMap map;

  public EntrySet(LinkedHashTreeMap map) {
    this.map = map;
  }

  @Override
  public int size() {
    // Reads the map's size field directly, so the count is always the map's current one.
    return map.size;
  }

  @Override
  public Iterator<Map.Entry<Object, Object>> iterator() {
    // The entry-set constructor sets kind 0, so the iterator yields the nodes themselves as
    // entries.
    return new NodeIterator(this);
  }

  @Override
  public boolean contains(Object o) {
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    Node node = null;
    Object key = entry.getKey();
    // An entry with a null key is never reported as contained, because the lookup is skipped.
    if (key != null) {
      try {
        node = map.find(key, false);
      } catch (ClassCastException e) {
        // Keys that cannot be compared are not in the map.
        node = null;
      }
    }
    if (node == null) {
      return false;
    }
    Object value = node.value;
    Object entryValue = entry.getValue();
    // Null-aware comparison: a stored null matches only a null entry value, and otherwise equals
    // decides.
    return value == entryValue || value != null && value.equals(entryValue);
  }

  @Override
  public boolean remove(Object o) {
    if (!(o instanceof Map.Entry)) {
      return false;
    }

    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    Node found = null;
    Object key = entry.getKey();
    if (key != null) {
      try {
        found = map.find(key, false);
      } catch (ClassCastException e) {
        // Keys that cannot be compared are not in the map.
        found = null;
      }
    }
    Node node = null;
    if (found != null) {
      Object value = found.value;
      Object entryValue = entry.getValue();
      // The key alone is not enough: a node is removed only when its value also matches, so remove
      // returns false for a matching key with a different value.
      if (value == entryValue || value != null && value.equals(entryValue)) {
        node = found;
      }
    }
    if (node == null) {
      return false;
    }
    map.removeInternal(node, true);
    return true;
  }

  @Override
  public void clear() {
    // Clearing this view empties the backing map.
    map.clear();
  }
}
