/*
 * Uncaught coroutine failures of the universes view model are converted with toSrpError and posted
 * to its universe state, so observers of that state receive the failure as a value.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UniversesExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final UniversesAndroidViewModel owner;

    public UniversesExceptionHandler(UniversesAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getUniverseState().postValue(this.owner.toSrpError(throwable));
    }
}
