package com.zalvirex.showroom.fragments

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.cybevel.core.api.repositories.ShopServerProcess
import com.quadatro.store.R
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * Walks the app from its launcher on a phone of 360 by 740 dp by touches, as a user would: the welcome-pack dialog
 * that opens over home, a sale from the home list, the bottom tabs, and sign-in from the account tab. On each screen
 * every shown control and text has a size and lies on the screen (or in a list or scroll view that brings it there),
 * and each touch lands on what it aims at.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun everyScreenNearTheStartFitsThePhone() {
        val app = RuntimeEnvironment.getApplication()
        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val homeScreen = follow(routing.setup().get())
        val home = homeScreen.get() as HomeActivity
        assertTrue(waitUntil { home.window.decorView.viewsOf(TextView::class.java).any { it.text.toString() == "Summer linen" } })
        val welcome = windows().last()
        assertTrue("the welcome pack opens over home", welcome !== home.window.decorView)
        checkFits(welcome)
        tap(welcome.findViewById<View>(R.id.buttonClose)!!)
        assertTrue(waitUntil { windows().last() === home.window.decorView })
        checkFits(home.window.decorView)

        tap(home.window.decorView.viewsOf(View::class.java).first { it.id == R.id.cardView })
        val sale = follow(home)
        homeScreen.pause().stop()
        checkFits(sale.get().window.decorView)
        sale.pause().stop().destroy()
        homeScreen.restart().resume()

        for ((tab, screen) in listOf(
            R.id.navigation_sales to UniversesFragment::class.java,
            R.id.navigation_favorites to MyFavoritesFragment::class.java,
            R.id.navigation_profile to ProfileFragment::class.java
        )) {
            tap(home.findViewById<View>(tab)!!)
            assertTrue(waitUntil { screen.isInstance(home.navScreen()) })
            checkFits(home.window.decorView)
        }

        tap(home.window.decorView.viewsOf(TextView::class.java).first { it.text.toString() == home.getString(R.string.profile_menu_orders) })
        val auth = follow(home).get() as AuthenticationActivity
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        checkFits(auth.window.decorView)
        tap(auth.findViewById<View>(R.id.loginButton)!!)
        assertTrue(waitUntil { auth.navScreen() is LoginFragment })
        checkFits(auth.window.decorView)
    }

    /** The windows shown, the top one last. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.width > 0 }
    }

    /** Builds the activity that [from] started, as the system would. */
    private fun follow(from: Activity): ActivityController<Activity> {
        assertTrue(waitUntil { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { waitUntil(2_000) { false } }
    }

    /** A container whose every child code has hidden: it shows nothing, whatever its size. */
    private fun View.isEmptyGroup(): Boolean =
        this is ViewGroup && background == null && (0 until childCount).none { getChildAt(it).visibility == View.VISIBLE }

    private fun where(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any {
        it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager ||
            it is ViewPager2
    }

    private fun name(view: View): String = view.javaClass.simpleName +
        (if (view.id != View.NO_ID) "#" + view.resources.getResourceEntryName(view.id) else "") +
        ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " '$it'" } ?: "")

    /**
     * Each shown control (a clickable view that shows something, or a text field) and each shown text under [root] has
     * a size, and one that no list or scroll view carries lies whole inside the window.
     */
    private fun checkFits(root: View) {
        waitUntil(1_500) { false }
        val window = Rect(0, 0, root.width, root.height)
        val faults = root.viewsOf(View::class.java)
            .filter { it is EditText || (it is TextView && !it.text.isNullOrBlank()) || (it.isClickable && !it.isEmptyGroup()) }
            .mapNotNull { view ->
                val at = where(view)
                when {
                    view.width == 0 || view.height == 0 -> name(view) + " is 0 px"
                    !scrolls(view) && !window.contains(at) -> name(view) + " lies off the screen at " + at.toShortString()
                    else -> null
                }
            }
        if (faults.isNotEmpty()) fail(faults.joinToString("\n"))
    }

    /** Touches the middle of [view] as a finger would, through the top window; the view must be there to take it. */
    private fun tap(view: View) {
        val at = where(view)
        assertTrue(name(view) + " can't be touched at " + at.toShortString(), view.width > 0 && view.height > 0)
        val root = windows().last()
        assertEquals(name(view) + " is not in the top window", root, view.rootView)
        assertTrue(name(view) + " lies off the screen", Rect(0, 0, root.width, root.height).contains(at.centerX(), at.centerY()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, at.exactCenterX(), at.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        waitUntil(1_000) { false }
    }
}
