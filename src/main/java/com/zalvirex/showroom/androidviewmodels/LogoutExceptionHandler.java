/*
 * Uncaught coroutine failures of the authentication view model are converted with toSrpError and
 * posted to its logout LiveData, so whoever observes logout results also receives the failure as a
 * value.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogoutExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AuthenticationAndroidViewModel owner;

    public LogoutExceptionHandler(AuthenticationAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getLogoutLiveData().postValue(this.owner.toSrpError(throwable));
    }
}
