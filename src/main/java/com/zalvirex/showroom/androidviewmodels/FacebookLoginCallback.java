/*
 * Handles the Graph API reply that follows a Facebook login. The returned JSON is parsed into a
 * FacebookUser and paired with the login's access token. The pair is stored as the view model's
 * pending login and then posted to its login LiveData. A missing reply, or a parse that yields
 * null, is reported through postError instead.
 */
package com.zalvirex.showroom.androidviewmodels;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.cybevel.core.exposed.models.FacebookUser;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import org.json.JSONObject;

public final class FacebookLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookAndroidViewModel viewModel;
    public final LoginResult loginResult;

    public FacebookLoginCallback(FacebookAndroidViewModel residual, LoginResult result) {
        this.viewModel = residual;
        this.loginResult = result;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        Object unit;
        try {
            FacebookAndroidViewModel facebookAndroidViewModel = this.viewModel;
            LoginResult loginResult = this.loginResult;
            if (object != null) {
                com.google.android.exoplayer2.extractor.ts.g builder = new com.google.android.exoplayer2.extractor.ts.g(2);
                // The JSON object is turned back into a string and parsed with fromJson into a
                // FacebookUser; a null parse result takes the error branch below.
                FacebookUser facebookUser = (FacebookUser) new com.squareup.moshi.E(builder).a(FacebookUser.class).fromJson(object.toString());
                if (facebookUser != null) {
                    Pair pair = TuplesKt.to(facebookUser, loginResult.getAccessToken());
                    facebookAndroidViewModel.setPendingLogin(pair);
                    facebookAndroidViewModel.getLoginLiveData().postValue(pair);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit stays null only when parsing returned null, so this branch and the else
                // branch post the same message for the two failure cases.
                if (unit == null) {
                    facebookAndroidViewModel.postError(new NullPointerException("Something gone wrong with facebook login"));
                }
            } else {
                facebookAndroidViewModel.postError(new NullPointerException("Something gone wrong with facebook login"));
            }
        } catch (Throwable th) {
            // Any exception, such as one thrown while parsing, goes up to the Graph callback's
            // caller and is not posted to the view model.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
