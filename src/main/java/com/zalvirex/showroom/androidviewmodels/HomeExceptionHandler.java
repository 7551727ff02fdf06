/*
 * Uncaught coroutine failures of the home view model are converted with toSrpError and posted to
 * the LiveData returned by getCmsLiveData, so its observers receive the failure as a regular
 * value.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HomeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final HomeAndroidViewModel owner;

    public HomeExceptionHandler(HomeAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getCmsLiveData().postValue(this.owner.toSrpError(throwable));
    }
}
