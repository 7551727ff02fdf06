/*
 * Generic coroutine exception handler: built around a BaseViewModel and registered under
 * CoroutineExceptionHandler.Key, it passes each uncaught coroutine failure to that view model's
 * postError without converting it.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BaseExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel owner;

    public BaseExceptionHandler(BaseViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.postError(throwable);
    }
}
