/*
 * Back-press handler that finishes the whole hosting activity, whichever OnBackPressedCallback
 * triggered it.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

internal class FinishActivityOnBackAction(
  private val activity: FragmentActivity,
) : Function1<OnBackPressedCallback, Unit> {
  override fun invoke(callback: OnBackPressedCallback) {
    this.activity.finish()
  }
}
