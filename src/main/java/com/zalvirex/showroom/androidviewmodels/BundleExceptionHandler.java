package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Catches uncaught coroutine failures and posts them, converted by toSrpError, on the owner's
 * errorState; postValue works from any thread.
 */
public final class BundleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BundleViewModel owner;

    public BundleExceptionHandler(BundleViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getErrorState().postValue(this.owner.toSrpError(throwable));
    }
}
