/*
 * Uncaught coroutine failures of the authentication view model are converted with toSrpError and
 * posted to its register LiveData, so observers of registration results receive the failure
 * through the same channel.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RegisterErrorLiveDataHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AuthenticationAndroidViewModel owner;

    public RegisterErrorLiveDataHandler(AuthenticationAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getRegisterLiveData().postValue(this.owner.toSrpError(throwable));
    }
}
