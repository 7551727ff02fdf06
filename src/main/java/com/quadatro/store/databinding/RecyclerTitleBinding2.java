/*
 * Abstract data binding that exposes a RecyclerView and a title text view and inflates the
 * dialog_product_section_blocks layout through two inflate overloads.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments arrive with the list first and the title second and are stored under recyclerView
     * and titleText, so subclasses must keep that order.
     */
    public RecyclerTitleBinding2(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
    }

  public static RecyclerTitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_section_blocks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the caller must place the returned root view itself.
   */
  public static RecyclerTitleBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
