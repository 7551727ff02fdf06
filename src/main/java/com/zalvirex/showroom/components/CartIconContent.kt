/*
 * Draws the cart icon inside an AnimatedContent block, tinted by whether the cart is empty. It
 * loads the cart drawable and a localized title from the passed Context. The icon fills the
 * available space minus 8 dp of padding on each side. The tint is black for zero items and the
 * accent color for any other count.
 */
package com.zalvirex.showroom.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.theme.OmegaAppTheme

class CartIconContent(private val context: Context) : @Composable (AnimatedVisibilityScope, Int) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope, cartItems: Int) {
        val icon = painterResource(id = R.drawable.ic_cart)
        // Used as contentDescription, so accessibility services read the cart title instead of
        // nothing.
        val iconDescription = context.getString(R.string.cart_title)
        val modifier = Modifier
            .padding(8.dp)
            .fillMaxSize()

        // Only exactly 0 gets black; any other value, negative counts included, gets the accent
        // color.
        val tint = if (cartItems == 0) {
            OmegaAppTheme.colors.pictoDefaultBlack
        } else {
            OmegaAppTheme.colors.pictoDefaultAccent
        }

        Icon(
            painter = icon,
            contentDescription = iconDescription,
            modifier = modifier,
            tint = tint
        )
    }
}
