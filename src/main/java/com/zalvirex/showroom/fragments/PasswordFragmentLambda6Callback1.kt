/*
 * A no-op callback, passed first to ButtonsContainer by PasswordFragmentLambda6.
 */
package com.zalvirex.showroom.fragments

internal object PasswordFragmentLambda6Callback1 : () -> Unit {
  override fun invoke() {}
}
