/*
 * A no-op callback, passed second to ButtonsContainer by PasswordFragmentLambda6.
 */
package com.zalvirex.showroom.fragments

internal object PasswordFragmentLambda6Callback2 : () -> Unit {
  override fun invoke() {}
}
