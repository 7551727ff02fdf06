/*
 * Handles session events. On logout it disables trackers, logs out of Pulsar, and clears cached
 * values on objects from several app-component providers. It then clears the application's user
 * session, passes a fixed set of keys to p.j0, and logs out of Facebook. On connect it enables
 * trackers with the user's connect view model and passes the member's first name and email to
 * p.g0.
 */
package com.zalvirex.showroom.utils

import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.androidviewmodels.FacebookAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.common.SessionListener
import com.cybevel.core.exposed.models.Connect

class SessionHandler(
  val application: MobileApplication,
  val facebookAndroidViewModel: FacebookAndroidViewModel
) : SessionListener {

  override fun logout() {
    SDKTracker.disableTrackers()
    getPulsar().logout()

    // Drop the session data cached by the repositories
    val clientRepository = application.appComponent.interceptorProvider.get()
    clientRepository.connect = null
    clientRepository.addresses = null
    application.appComponent.userProvider.get()
    val settingsRepository = application.appComponent.orderProvider.get()
    settingsRepository.cachedConfig = null
    settingsRepository.cachedCountries = null
    application.appComponent.dataSourceProvider.get()
    application.appComponent.logProvider.get()
    val productRepository = application.appComponent.authProvider.get()
    productRepository.salesContent = null
    productRepository.productCache.clear()
    application.appComponent.trackingProvider.get()
    application.appComponent.addressProvider.get()
    application.appComponent.reviewProvider.get()
    // Runs only after the repository caches above have been cleared.
    application.clearUserSession()

    p.j0("app_load")
    p.j0("PREF_CART_ITEMS")
    p.j0("PREF_CART_TIME")
    p.j0("FACEBOOK_PROFILE_PICTURE")
    p.j0("ab_home_ordo_predictive")
    p.j0("ab_list")
    p.j0("custom_dim")
    facebookAndroidViewModel.logOut2()
  }

  override fun onUserConnected(user: Connect) {
    val connectViewModel = ConnectViewModel(user)
    SDKTracker.enableTrackers(connectViewModel)
    // With a null member, both the first name and the email are passed as null.
    p.g0("com.zalvirex.showroom.session.USERNAME", user.member?.firstName)
    p.g0("com.zalvirex.showroom.session.EMAIL", user.member?.email)
  }
}
