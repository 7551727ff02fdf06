/*
 * DisposableEffect result that detaches an EventObserver from its MutableLiveData when the effect
 * leaves composition or restarts, so the observer stops receiving later values.
 */
package com.zalvirex.showroom.components;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ObserverDisposable implements DisposableEffectResult {
    public final MutableLiveData liveData;
    public final Observer observer;

    public ObserverDisposable(MutableLiveData mutableLiveData, EventObserver eventObserver) {
        this.liveData = mutableLiveData;
        this.observer = eventObserver;
    }

    @Override
    public final void dispose() {
        this.liveData.removeObserver(this.observer);
    }
}
