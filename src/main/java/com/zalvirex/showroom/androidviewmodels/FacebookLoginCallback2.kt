/*
 * Handles the outcome of a Facebook login. A success with newly granted permissions and an
 * unexpired token starts an asynchronous Graph "me" request for the listed profile fields. Its
 * response goes to FacebookLoginCallback, together with the view model and the login result. Any
 * other success, a cancel or an SDK error posts an error to the view model instead; on error the
 * session is logged out first.
 */
package com.zalvirex.showroom.androidviewmodels

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class FacebookLoginCallback2(private val viewModel: FacebookAndroidViewModel) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        if (result.recentlyGrantedPermissions.isNotEmpty() && !result.accessToken.isExpired) {
            val graphRequest = GraphRequest.newMeRequest(result.accessToken, FacebookLoginCallback(viewModel, result))
            val parameters = Bundle()
            parameters.putString("fields", "id,name,email,gender,first_name,last_name")
            graphRequest.parameters = parameters
            graphRequest.executeAsync()
        } else {
            viewModel.postError(NullPointerException("Something gone wrong with facebook login"))
        }
    }

    override fun onCancel() {
        viewModel.postError(NullPointerException("Something gone wrong with facebook login"))
    }

    override fun onError(error: FacebookException) {
        viewModel.logOut2()
        viewModel.postError(error)
    }
}
