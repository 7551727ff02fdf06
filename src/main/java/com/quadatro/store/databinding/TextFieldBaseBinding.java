/*
 * Abstract binding with a root constraint layout, a text view, and a text value whose setter
 * subclasses provide. bind attaches it to an already inflated home_html view through the default
 * component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is root, text view, root layout, component; the component moves to the front
     * only in the super call.
     */
    public TextFieldBaseBinding(View root, AppCompatTextView textView, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public final ConstraintLayout rootLayout;
    /**
     * Null until a subclass's setText stores a value.
     */
    public String mText;
    public final AppCompatTextView textView;

    public abstract void setText(String newText);

  public static TextFieldBaseBinding bind(View view) {
    // The home_html layout id selects which concrete binding the library returns; the result is
    // cast to this base type.
    return (TextFieldBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_html);
  }

}
