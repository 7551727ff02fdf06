/*
 * A single click listener shared by many screens: mode picks a branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException only at click time.
 * Most branches either open a route built as Vortex.get(route).from(source).done(...) and handed
 * to StoreHelpers.failPromise, navigate with the NavController, or dismiss a dialog or sheet. Any
 * mode outside 0 to 18 reaches the else branch.
 */
package com.zalvirex.showroom.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.extensions.PriceFormatter
import com.cybevel.vortex.exposed.Vortex
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class DispatchClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                val context = target as Context
                // The route string comes from resources, and the built promise is passed to
                // failPromise together with the same context.
                StoreHelpers.failPromise(
                    context,
                    Vortex.get(context.getString(R.string.ROUTE_BP_APP_SPONSORSHIP)).from(context).done(
                        m0.z(context))
                )
            }
            // Modes 1 and 2 fire the same action from two fragments, and navigate throws
            // IllegalArgumentException if the action is not reachable from the current
            // destination.
            1 -> (target as AvailableAdvantagesFragment).findNavController().navigate(R.id.action_account_advantages_fragment_to_sponsorship_fragment)
            2 -> (target as UsedAdvantagesFragment).findNavController().navigate(R.id.action_account_advantages_fragment_to_sponsorship_fragment)
            3 -> {
                val sheet = target as AddBirthdayBottomSheet
                try {
                    // The pattern turns a birthday of 17 May 1990 at midnight into "1990-05-17
                    // 00:00:00", and an IllegalArgumentException is reported through getPulsar()
                    // rather than escaping the click.
                    val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                        .withLocale(Locale.getDefault())
                    sheet.viewModel.value.submitBirthday(sheet.birthdayDate.toString(formatter))
                } catch (illegalArgumentException: IllegalArgumentException) {
                    getPulsar().crash(illegalArgumentException)
                }
            }
            4 -> {
                val bottomSheet = target as BirthdayBottomSheet
                val context = bottomSheet.context
                // A detached sheet has no context, so the route is skipped, but the sheet is still
                // dismissed below.
                if (context != null) {
                    StoreHelpers.failPromise(
                        context,
                        Vortex.get(context.getString(R.string.ROUTE_BP_APP_ADD_BIRTHDAY)).from(context).done(
                            m0.z(context))
                    )
                }
                // Allowing state loss means the dismissal can run after the host's state has been
                // saved without throwing.
                bottomSheet.dismissAllowingStateLoss()
            }

            // Mode 5 accepts any BottomSheetDialogFragment.
            5 -> (target as BottomSheetDialogFragment).dismiss()
            6 -> (target as ConsentsDialogFragment).dismiss()
            7 -> {
                val bottomSheet = target as DeliverySummaryBottomSheet
                getPulsar().log("DeliverySummaryActivity - mValidateOnClickListener")
                val cart = bottomSheet.cartViewModel
                // The route here is the cart view model's paymentUrl, not a resource string.
                val promise = Vortex.get(cart.paymentUrl).from(bottomSheet).done(
                    m0.z(bottomSheet.context)
                )
                StoreHelpers.failPromise(bottomSheet.context, promise)
            }
            // The cast only checks for a function type, so the lambda is invoked with false as its
            // single argument.
            8 -> (target as (Boolean) -> Unit)(false)
            9 -> {
                val bottomSheet = target as LanguageBottomSheet
                // The sheet closes first, even when no language was selected.
                bottomSheet.dismissAllowingStateLoss()
                bottomSheet.selectedLanguage?.let { selectedLanguage ->
                    val activity = bottomSheet.activity
                    activity?.let { hostActivity ->
                        val currentLanguage = PriceFormatter.currentLanguage2(hostActivity)
                        // The language code is always "11"; only a change of region triggers a restart
                        val sameLanguage = "11" == "11"
                        val region = selectedLanguage.region
                        // The activity is recreated only when the selected region differs from the
                        // current one; picking the region already in use changes nothing.
                        if ((!sameLanguage) || (currentLanguage.region != region)) {
                            com.google.android.exoplayer2.extractor.ts.p.g0("langue", "11")
                            com.google.android.exoplayer2.extractor.ts.p.g0("region", region)
                            hostActivity.recreate()
                        }
                    }
                }
            }

            // Finishes the activity, running its return transition when one is set.
            10 -> (target as FragmentActivity).supportFinishAfterTransition()
            11 -> {
                val fragment = target as MPCartEmptyFragment
                val context = fragment.context
                context?.let { ctx ->
                    StoreHelpers.failPromise(
                        ctx,
                        Vortex.get(ctx.getString(R.string.ROUTE_BP_APP_MY_FAVORITES)).from(ctx).done(
                            m0.z(
                                ctx
                            )
                        )
                    )
                }
            }

            12 -> {
                val bottomSheet = target as LinkBottomSheet
                // The sheet's title is used as the route to open.
                val promise = Vortex.get(bottomSheet.title).from(bottomSheet).done(
                    m0.z(bottomSheet.context))
                val context = bottomSheet.context
                StoreHelpers.failPromise(context, promise)
            }

            13 -> {
                val fragment = target as NoConnectionFragment
                // The progress bar is shown only when tryNavigateBack returns false.
                if (fragment.tryNavigateBack().not()) {
                    val basePb = fragment.binding!!.progressBar
                    basePb.setVisibleOrGone(true)
                }
            }

            14 -> {
                val fragment = target as ProductFavoritesFragment
                val context = fragment.context
                context?.let { ctx ->
                    m0.i(ctx, fragment.getString(R.string.ROUTE_BP_APP_SALES_LIST))
                }
            }

            15 -> {
                val fragment = target as BaseDialogFragment
                // Nothing happens while the view model has no current item.
                fragment.viewModel.currentItem?.let { fragment.showItem(it) }
            }
            16 -> (target as ProfileFragment).openRoute((target as ProfileFragment)
                .getString(R.string.ROUTE_BP_APP_LOGOUT))

            17 -> {
                val fragment = target as SaleFavoritesFragment
                val context = fragment.context
                context?.let { ctx ->
                    m0.i(ctx, fragment.getString(R.string.ROUTE_BP_APP_SALES_LIST))
                }
            }

            18 -> {
                val fragment = target as SearchSuggestFragment
                // The analytics event is sent before the recognizer is launched, so it is recorded
                // even if the launch fails.
                SDKTracker.analyticsEventTracker("Moteur de recherche", "Recherche", "Recherche Vocale|Etape 1")
                try {
                    // Asks the platform speech recognizer for free-form input, and the result goes
                    // to voiceSearchLauncher's callback; a missing recognizer raises
                    // ActivityNotFoundException, which is reported instead of crashing.
                    fragment.voiceSearchLauncher.launch(Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                        putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                    })
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    getPulsar().crash(activityNotFoundException)
                }
            }

            else -> {
                // Every other mode expects a BaseActivity and finishes it.
                val baseActivity = target as BaseActivity
                baseActivity.finish()
            }
        }
    }
}
