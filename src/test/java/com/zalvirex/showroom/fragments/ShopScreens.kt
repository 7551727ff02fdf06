package com.zalvirex.showroom.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.cybevel.vortex.exposed.Vortex
import com.cybevel.core.common.CachePolicy
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher and follows it into HomeActivity.
 */
internal fun launchHome(): HomeActivity {
    val app = RuntimeEnvironment.getApplication() as MobileApplication
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, launch).setup().get()
    val homeIntent = shadowOf(routing).nextStartedActivity
    return Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
}

/**
 * The screen shown in the activity's navigation host.
 */
internal fun FragmentActivity.navScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * Starts the app from its launcher, opens [routeRes] through the app's router from the home
 * screen and builds the activity the router started.
 */
internal fun <A : Activity> openFromHome(routeRes: Int, activityClass: Class<A>, extras: Bundle? = null): A {
    val home = launchHome()
    // Screens started before (such as the page a sign-in returns to) are not the route's.
    while (shadowOf(home).nextStartedActivity != null) continue
    Vortex.get(home.getString(routeRes)).apply {
        if (extras != null) setExtras("com.cybevel.vortex.EXTRA_BUNDLE", extras)
    }.from(home).done(m0.z(home))
    waitUntil { shadowOf(home).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(activityClass, shadowOf(home).nextStartedActivity).setup().get()
}

/**
 * Opens the sign-in screen from the home screen and signs [email] in through it; true once the
 * app has stored the signed-in client number.
 */
internal fun signIn(email: String, password: String): Boolean {
    val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
    waitUntil { auth.navScreen() is LandingFragment }
    auth.loginViewModel.login(email, password)
    return waitUntil { p.M("client_num", null) != null }.also { if (it) emptyCart() }
}

/**
 * Empties the signed-in client's cart: the tests share one shop server, and a test that signs in starts from an empty cart.
 */
internal fun emptyCart() = runBlocking {
    val market = (RuntimeEnvironment.getApplication() as MobileApplication).appComponent.trackingProvider.get()
    market.getCart(CachePolicy(cacheEnabled = false)).cart?.shops.orEmpty().flatMap { it.brands.orEmpty() }
        .flatMap { it.products.orEmpty() }.forEach { market.addProduct(it.id!!, 0) }
}

/**
 * Follows one of the home graph's actions, as the bottom navigation does.
 */
internal fun HomeActivity.navigateHome(actionId: Int) {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(actionId)
}

/**
 * Runs the main looper, a frame at a time, until [done] holds; the shop's answers arrive on background threads.
 */
internal fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        Thread.sleep(100)
    }
    return done()
}

/** The screen's Compose nodes, measured and laid out first: tests draw nothing, and a lazy list composes its rows only when laid out. */
@OptIn(ExperimentalComposeUiApi::class)
private fun Fragment.composeNodes(merged: Boolean) = ((view as ComposeView).getChildAt(0) as ViewRootForTest)
    .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)

private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/**
 * The texts a screen drawn with Compose shows.
 */
internal fun Fragment.composeTexts(): List<String> = composeNodes(false).flatMap { it.texts() }

/**
 * Types [value] into the screen's text field number [field] (from 0, in drawing order).
 */
internal fun Fragment.composeType(field: Int, value: String) {
    composeNodes(true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/**
 * How many of the screen's text fields are marked in error.
 */
internal fun Fragment.composeFieldsInError(): Int = composeNodes(true).count { it.config.getOrNull(SemanticsProperties.Error) != null }

/**
 * Taps the Compose node that shows [text].
 */
internal fun Fragment.composeClick(text: String) {
    composeNodes(true).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.texts().any { text in it } }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * The shown views of [type] under this one, in drawing order.
 */
internal fun <T : View> View.viewsOf(type: Class<T>): List<T> =
    (if (type.isInstance(this) && isShown) listOf(type.cast(this)!!) else emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).viewsOf(type) } } ?: emptyList())
