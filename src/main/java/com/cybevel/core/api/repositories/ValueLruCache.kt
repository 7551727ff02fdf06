package com.cybevel.core.api.repositories

import android.util.LruCache

class ValueLruCache(maxSize: Int, private val kind: Int) : LruCache<Any, Any>(maxSize) {
  /**
   * A miss is never filled in, so get returns null for absent keys.
   */
  override fun create(key: Any): Any? {
    return when (kind) {
      0 -> null
      1 -> null
      2 -> null
      3 -> null
      else -> null
    }
  }

  /**
   * Every entry weighs 1, so maxSize is a count of entries.
   */
  override fun sizeOf(key: Any, value: Any): Int {
    return when (kind) {
      0 -> 1
      1 -> 1
      2 -> 1
      3 -> 1
      else -> 1
    }
  }

  override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
    when (kind) {
      0 -> return
      1 -> return
      2 -> return
      3 -> return
      else -> return
    }
  }

}
