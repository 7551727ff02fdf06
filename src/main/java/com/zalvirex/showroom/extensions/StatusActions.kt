package com.zalvirex.showroom.extensions

import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.core.extensions.stateOne
import com.cybevel.core.extensions.stateThree
import com.cybevel.core.extensions.stateTwo
import kotlinx.coroutines.n0

/**
 * The context element the shop's calls run with: processResult hands it the action of each answer's status,
 * which goes on to the activity listeners, a link to the token listener and any other action (such as
 * "logout") to the status redirects.
 */
val statusActions = n0 { action ->
    if (action.contains("://")) stateOne.value = action else stateTwo.value = action
}

/**
 * Starts the cart-expiry timer for a cart the shop says expires, unless one is running: the config's
 * cartnotificationstimer is its lifetime in seconds (PREF_CART_TIME, counted from CART_LAST_UPDATE by the
 * cart screen), cart notifications are on, and the (total, remaining) pair goes to the activities' timer
 * listener, which queues the notification.
 */
fun startCartTimer(cart: MpCartViewModel, config: ConfigViewModel) {
    p.e0("cartnotifications", cart.showTimer)
    val total = config.cartNotificationsTimer
    if (!cart.showTimer || total <= 0) return
    val now = System.currentTimeMillis()
    val lastUpdate = p.a_3?.getLong("CART_LAST_UPDATE", 0L) ?: 0L
    if (lastUpdate + (p.M("PREF_CART_TIME", null)?.toIntOrNull() ?: 0) * 1000L > now) return
    p.g0("PREF_CART_TIME", total.toString())
    p.a_3?.edit()?.putLong("CART_LAST_UPDATE", now)?.apply()
    stateThree.value = Pair(total, total)
}
