/*
 * Routes uncaught coroutine failures of the consents view model into its submit state: each
 * throwable is converted with toSrpError and published through postValue, so observers of that
 * state receive the error as an ordinary value.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ConsentsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ConsentsAndroidViewModel owner;

    public ConsentsExceptionHandler(ConsentsAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getSubmitState().postValue(this.owner.toSrpError(throwable));
    }
}
