/*
 * Looks up a string resource through a cart holder's item view, falling back to an empty string
 * when there is no context.
 */
package com.zalvirex.showroom.extensions

import androidx.annotation.StringRes
import com.zalvirex.showroom.adapters.MPCartProductViewHolder

fun MPCartProductViewHolder.getItemString(@StringRes resId: Int) =
    itemView.context?.resources?.getString(resId).orEmpty()
