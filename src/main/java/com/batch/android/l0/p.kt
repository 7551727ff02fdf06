/*
 * Adapts one object to many single-method callback interfaces (events, accessibility commands,
 * Play Services task continuations, bottom-navigation selection, a touch handler, an OkHttp
 * event-listener factory). Each override casts owner to the type that callback needs and uses
 * indice as a selector, an argument or nothing. The caller has to pair the constructor values with
 * the callback that will actually fire, because a wrong owner type only fails as a
 * ClassCastException inside that callback.
 */
package com.batch.android.l0

import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.quadatro.store.R
import com.google.android.exoplayer2.A0
import com.google.android.exoplayer2.g0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.sessions.v
import com.google.firebase.sessions.w
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.fragments.HomeFragment
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.text.Charsets
import okhttp3.Call
import okhttp3.EventListener

class p : com.batch.android.y0.f,
    com.google.android.exoplayer2.util.l, AccessibilityViewCommand,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any>,
    com.google.android.datatransport.d,
    NavigationBarView.OnItemSelectedListener,
    com.braintreepayments.api.f, EventListener.Factory {
    /**
     * Meaning depends on the callback: a new state for perform, a second argument for invoke, and
     * a branch selector for then(task).
     */
    val indice: Int
    /**
     * Stored untyped and cast in each override, so one instance is only good for callbacks whose
     * cast matches.
     */
    val owner: Any

    /**
     * The AtomicBoolean form is what a(event) casts owner back to.
     */
    constructor(indice: Int, owner: AtomicBoolean) {
        this.indice = indice
        this.owner = owner
    }

    constructor(owner: Any, indice: Int) {
        this.owner = owner
        this.indice = indice
    }

    override fun a(event: com.batch.android.y0.e) {
        // Forwards the event together with both stored values, so both must have been set by the
        // AtomicBoolean constructor.
        i.m(indice, owner as AtomicBoolean, event)
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        (owner as SideSheetBehavior<*>).setState(indice)
        // Always reports the command as handled once the state is set.
        return true
    }

    override fun apply(value: Any?): Any {
        // Ignores both fields and returns the UTF-8 bytes of the string produced from the value.
        return w.b.m(value as v).toByteArray(Charsets.UTF_8)
    }

    // Handles a touch event on the fast scroller and returns whether its thumb is being dragged.
    override fun b(event: Any?): Boolean {
        val thisref = owner as me.zhanghai.android.fastscroll.f

        if (thisref.m) {

            // Only reached while m is true; otherwise the event is not consumed and false is
            // returned.
            val x: Float = (event as MotionEvent).x
            val y: Float = event.y
            val trackRect: Rect = thisref.a()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    thisref.o = x
                    thisref.p = y
                    if (thisref.j.alpha > 0
                        && x >= thisref.j.left - thisref.c.scrollX
                        && x < thisref.j.right - thisref.c.scrollX
                        && y >= thisref.j.top - thisref.c.scrollY
                        && y < thisref.j.bottom - thisref.c.scrollY
                    ) {
                        thisref.r = y
                        if (thisref.d(
                                x,
                                y,
                                thisref.k
                            )
                        ) {
                            thisref.s = thisref.n
                        } else {
                            // Centres on the touch point. For example, y = 300, track top = 100
                            // and i = 40 give s = 300 - 100 - 20 = 180.
                            thisref.s =
                                (y - trackRect.top - thisref.i / 2.toFloat()).toInt()
                            thisref.g(thisref.s)
                        }
                        thisref.h(true)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Starts a drag on move only if none is active, the down point lay inside j's
                    // bounds and the finger has travelled more than b pixels vertically.
                    if (!thisref.t && thisref.d(
                            thisref.o,
                            thisref.p,
                            thisref.j
                        ) && abs(y - thisref.p) > thisref.b
                    ) {
                        if (thisref.d(
                                thisref.o,
                                thisref.p,
                                thisref.k
                            )
                        ) {
                            // When the down point was inside k, the offset is kept and r is reset
                            // to the last seen y, so the move continues from there without a jump.
                            thisref.r = thisref.q
                            thisref.s = thisref.n
                        } else {
                            thisref.r = y
                            thisref.s = (y - trackRect.top - thisref.i / 2.toFloat()).toInt()
                            thisref.g(thisref.s)
                        }
                        thisref.h(true)
                    }
                    if (thisref.t) {
                        // Offset follows the finger. With s = 180, r = 300 and y = 320, the result
                        // is 200.
                        val newThumbTop: Int =
                            thisref.s + (y - thisref.r).toInt()
                        thisref.g(newThumbTop)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    thisref.h(false)
                }
            }
            // Saved after every action so the next move can compare against the previous y.
            thisref.q = y
            return thisref.t

        }
        return false
    }

    override fun invoke(listener: Any?) {
        (listener as A0).onMediaItemTransition(owner as g0, indice)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val thisref = (owner as HomeActivity)
        val navHostFragment = thisref.navHostFragment
        val curFrag = navHostFragment.childFragmentManager.primaryNavigationFragment
        // Counts as root unless the primary fragment is a HomeFragment whose selected tab is not
        // 0. A missing UI state also gives false.
        val isRoot: Boolean = if (curFrag is HomeFragment) {
            with(curFrag) {
                viewModel.currentUiState()?.let {
                    it.selectedTabPosition() == 0
                } ?: false
            }
        } else true

        var consumed = false
        val navController = thisref.navController

        val selectedItemId = thisref.binding.navigation.selectedItemId
        val builder =
            androidx.navigation.NavOptions.Builder().setRestoreState(true)
        if (isRoot) {
            // Reselecting the current destination pops it inclusively without saving, so it is
            // recreated. Reselecting the bar's already selected item instead only avoids stacking
            // a duplicate.
            if (item.itemId == navController.currentDestination?.id) {
                builder.setPopUpTo(item.itemId, true, false)
            } else if (item.itemId == selectedItemId) {
                builder.setLaunchSingleTop(true)
            }
        }
        val backstackDestination =
            navController.currentDestination?.parent?.findNode(item.itemId)
        // Activity destinations take view-animation resources, and all other destinations take
        // animator resources.
        if (backstackDestination is ActivityNavigator.Destination) {
            builder.setEnterAnim(com.quadatro.store.R.anim.nav_default_enter_anim)
                .setExitAnim(com.quadatro.store.R.anim.nav_default_exit_anim)
                .setPopEnterAnim(com.quadatro.store.R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(com.quadatro.store.R.anim.nav_default_pop_exit_anim)
        } else {
            builder.setEnterAnim(com.quadatro.store.R.animator.nav_default_enter_anim)
                .setExitAnim(com.quadatro.store.R.animator.nav_default_exit_anim)
                .setPopEnterAnim(com.quadatro.store.R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(com.quadatro.store.R.animator.nav_default_pop_exit_anim)
        }

        // Items outside the secondary menu category pop back to the graph's start destination.
        if ((item.order and 0x30000) == 0) {
            // Saves the popped stack so that setRestoreState can bring it back when this item is
            // chosen again.
            builder.setPopUpTo(
                navController.graph.findStartDestination().id,
                /*inclusive=*/ false,
                /*saveState=*/ true
            )
        }

        val options = builder.build()
        try {
            navController.navigate(item.itemId, null, options)
            val destination = navController.currentDestination
            if (destination != null) {
                val itemId = item.itemId
                // Consumed only if the item's id is now the destination or one of its ancestors.
                // If navigate throws IllegalArgumentException, this is skipped and false is
                // returned, so the bar does not select the item.
                if (destination.hierarchy.any { it.id == itemId }) {
                    consumed = true
                }
            }
        } catch (e: java.lang.IllegalArgumentException) {
        }
        return consumed
    }

    override fun create(call: okhttp3.Call): okhttp3.EventListener {
        // Hands every call the same owner listener rather than a new one per call.
        return owner as EventListener
    }

    override fun then(result: Any?): com.google.android.gms.tasks.Task<Any> {
        // Discards the previous result and completes immediately with owner.
        return Tasks.forResult<Any>(owner)
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        when (indice) {
            0 -> {
                // Returns true on success whether or not deleting the temp file worked, and false
                // when the task failed.
                if (task.isSuccessful) {
                    val asset = task.result as com.google.firebase.crashlytics.internal.common.a
                    val assetId: String = asset.b
                    val temp: File = asset.c

                    if (temp.delete()) {
                        temp.path
                    } else {
                        temp.path
                    }
                    return true
                } else {
                    task.exception
                    return false
                }
            }

            // Counts down whatever the outcome, so a thread waiting on the latch is released even
            // after a failure.
            1 -> {
                (owner as CountDownLatch).countDown()
                return null
            }

            else -> {
                // If the task failed with an IOException, that exception is rethrown. A null
                // bundle is reported as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Lookup order is registration_id, then unregistered, then error. "RST" maps to
                // INSTANCE_ID_RESET, any other error text becomes the exception message, and a
                // bundle with none of these keys ends in SERVICE_NOT_AVAILABLE.
                var token = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        result.toString()
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }

}
