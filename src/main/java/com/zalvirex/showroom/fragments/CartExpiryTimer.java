/*
 * Counts down a cart's remaining time in one-second steps and writes it, as minutes and seconds,
 * into the fragment's toolbar counter.
 */
package com.zalvirex.showroom.fragments;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.quadatro.store.R;
import com.quadatro.store.databinding.MpCartBinding;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class CartExpiryTimer extends CountDownTimer {
    public final MPCartFragment fragment;

    public CartExpiryTimer(MPCartFragment fragment, long durationMs) {
        super(durationMs, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Reads the remaining milliseconds as an instant and takes its minute-of-hour and
        // second-of-minute; in UTC, 125000 ms gives 2 and 5.
        BaseDateTime dt = new DateTime(millisUntilFinished);
        MpCartBinding b = this.fragment.binding;
        // With no binding there is no view, so the tick is skipped.
        TextView view = b != null ? b.toolbarCounter : null;
        if (view != null) {
            view.setText(this.fragment.getString(R.string.cart_expire_val, dt.getMinuteOfHour(), dt.getSecondOfMinute()));
        }
    }

    @Override
    public final void onFinish() {
    }
}
