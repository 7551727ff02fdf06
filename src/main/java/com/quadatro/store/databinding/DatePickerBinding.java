/*
 * Abstract base binding holding the confirm button, date picker, progress indicator and container
 * views of a date-picker screen. It declares no variables and passes zero observed fields to
 * ViewDataBinding.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final DatePicker datePicker;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout container;

    /**
     * The parameter order differs from the field order: container comes before datePicker, so
     * callers must pass views in exactly this order.
     */
    public DatePickerBinding(Object _bindingComponent, View _root,
            MaterialButton confirmButton, ConstraintLayout container, DatePicker datePicker,
            CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.container = container;
        this.datePicker = datePicker;
        this.progressIndicator = progressIndicator;
    }
}
