/*
 * Starts a Facebook login with read permissions from a fragment, and ends the session on request.
 * logInWithPermissions sends the SDK result through callbackManager to a FacebookLoginCallback2
 * bound to this view model. Nothing in this class assigns loginLiveData or pendingLogin.
 */
package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.exposed.models.FacebookUser
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.fragments.BaseShowroomFragment

class FacebookAndroidViewModel(application: Application) : BaseViewModel(application) {

    var pendingLogin: Pair<FacebookUser, AccessToken>? = null

    val loginLiveData = MutableLiveData<Pair<FacebookUser, AccessToken>>()
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    fun logInWithPermissions(fragment: BaseShowroomFragment, permissions: List<String>) {
        // Unregistering first leaves only the callback registered below on callbackManager when
        // this login starts.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback2(this@FacebookAndroidViewModel)
        )
        LoginManager.getInstance().logInWithReadPermissions(
            fragment,
            callbackManager,
            permissions
        )
    }

    fun logOut2() {
        try {
            // logOut runs only when a current token exists. Any throwable goes to
            // getPulsar().crash instead of propagating.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        } catch (throwable: Throwable) {
            getPulsar().crash(throwable)
        }
    }

}
