/*
 * Extends android.util.LruCache with a kind value that each override checks, and every branch of
 * each override gives the same result: a miss creates nothing, each entry counts as size 1 so
 * maxSize caps the number of entries, and a removal does nothing more.
 */
package com.cybevel.core.api.repositories

import android.util.LruCache

class ValueLruCache<K : Any, V : Any>(maxSize: Int, private val kind: Int) : LruCache<K, V>(maxSize) {
  override fun create(key: K): V? {
    return when (kind) {
      0 -> null
      1 -> null
      2 -> null
      3 -> null
      else -> null
    }
  }

  override fun sizeOf(key: K, value: V): Int {
    return when (kind) {
      0 -> 1
      1 -> 1
      2 -> 1
      3 -> 1
      else -> 1
    }
  }

  override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
    when (kind) {
      0 -> return
      1 -> return
      2 -> return
      3 -> return
      else -> return
    }
  }


  /**
   * Lets callers write cache[key] = value; putting a key that is already present replaces its
   * value, and LruCache then calls entryRemoved for the old one.
   */
  operator fun set(key: K, value: V) {
    put(key, value)
  }
}
