/*
 * A shared function object that accepts a HeaderCookieAction and ignores it.
 */
package com.zalvirex.showroom.extensions

import com.cybevel.core.local.models.tracking.HeaderCookieAction

internal object CookieTrackingNoOpHeader3 : Function1<HeaderCookieAction, Unit> {
    override fun invoke(p1: HeaderCookieAction) = Unit
}
