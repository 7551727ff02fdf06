package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.AuthenticationActivity

/**
 * Opens the sign-in screen from the home screen and signs [email] in through it; true once the
 * app has stored the signed-in client number.
 */
internal fun signIn(email: String, password: String): Boolean {
    val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
    waitUntil { auth.navScreen() is LandingFragment }
    auth.loginViewModel.login(email, password)
    return waitUntil { p.M("client_num", null) != null }
}
