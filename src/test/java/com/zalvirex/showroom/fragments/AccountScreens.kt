package com.zalvirex.showroom.fragments

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.cybevel.vortex.exposed.Vortex
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher, opens [routeRes] through the app's router from the home
 * screen and builds the activity the router started.
 */
internal fun <A : Activity> openFromHome(routeRes: Int, activityClass: Class<A>, extras: Bundle? = null): A {
    val home = launchHome()
    Vortex.get(home.getString(routeRes)).apply {
        if (extras != null) setExtras("com.cybevel.vortex.EXTRA_BUNDLE", extras)
    }.from(home)
    waitUntil { shadowOf(home).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(activityClass, shadowOf(home).nextStartedActivity).setup().get()
}

internal fun FragmentActivity.navScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
