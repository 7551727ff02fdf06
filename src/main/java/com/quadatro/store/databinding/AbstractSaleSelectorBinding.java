package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.AdvantageItem;

public abstract class AbstractSaleSelectorBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public AdvantageItem viewModel;

    public abstract void setViewModel(AdvantageItem advantageItem);

    public AbstractSaleSelectorBinding(View view, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }
}
