/*
 * A LiveData observer that treats each non-null value as a one-shot event. It hands the value and
 * the two-argument action to the given coroutine scope, then resets the LiveData.
 */
package com.zalvirex.showroom.components;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EventObserver implements Observer {
    public final Function2 action;
    public final MutableLiveData liveData;
    public final CoroutineScope scope;

    public EventObserver(CoroutineScope scope, MutableLiveData liveData, Function2 action) {
        this.scope = scope;
        this.liveData = liveData;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        // setValue(null) below notifies the observers again, this one included, and this check
        // makes that second callback do nothing.
        if (value != null) {
            ObserveAsEventOnChanged onChangedBlock = new ObserveAsEventOnChanged(this.action, value);
            // Runs the action in the scope, then clears the value so it is handled only once
            org.slf4j.helpers.c.r(this.scope, null, null, onChangedBlock, 3);
            // setValue must run on the main thread, and it does here because LiveData delivers
            // onChanged there.
            this.liveData.setValue(null);
        }
    }
}
