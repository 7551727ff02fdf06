/*
 * Supplies an Activity on demand by passing the cart fragment to b.d.
 */
package com.zalvirex.showroom.fragments

import android.app.Activity
import org.chromium.support_lib_boundary.util.b

internal class ShowroomActivityProvider(
  private val fragment: MPCartFragment,
) : Function0<Activity?> {
  override fun invoke(): Activity? {
    return b.d(fragment)
  }
}
