/*
 * Coroutine exception handler for the address-detail view model, registered under
 * CoroutineExceptionHandler.Key so that any coroutine context holding it routes uncaught failures
 * here.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * On an uncaught coroutine failure, clears the settings repository's cached countries before reporting the
 * error.
 */
public final class AddressDetailExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AddressDetailAndroidViewModel owner;

    public AddressDetailExceptionHandler(AddressDetailAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Passing null drops the cached country list first, and only then is the original
        // throwable handed on to postError unchanged.
        this.owner.getSettingsRepository().setCachedCountries(null);
        this.owner.postError(throwable);
    }
}
