/*
 * Uncaught coroutine failures of the notification-settings view model are converted with
 * toSrpError and posted to its update LiveData, so observers of update results receive the failure
 * through the same channel.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ProductExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final NotificationSettingsAndroidViewModel owner;

    public ProductExceptionHandler(NotificationSettingsAndroidViewModel residual) {
        super(CoroutineExceptionHandler.Key);
        this.owner = residual;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        this.owner.getUpdateLiveData().postValue(this.owner.toSrpError(throwable));
    }
}
