package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.quadatro.store.R;

/** View binding of fragment_filter_v2: filter and facet lists with reset and submit buttons. */
public final class FragmentFilterV2Binding implements ViewBinding {
  public final LinearLayout rootView;
  public final Toolbar toolbar;
  public final RecyclerView filtersList;
  public final RecyclerView facetsList;
  public final MaterialButton buttonReset;
  public final MaterialButton buttonSubmit;
  public final FrameLayout loadingLayout;

  private FragmentFilterV2Binding(LinearLayout rootView, Toolbar toolbar, RecyclerView filtersList, RecyclerView facetsList, MaterialButton buttonReset, MaterialButton buttonSubmit, FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.filtersList = filtersList;
    this.facetsList = facetsList;
    this.buttonReset = buttonReset;
    this.buttonSubmit = buttonSubmit;
    this.loadingLayout = loadingLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentFilterV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterV2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.filtersList;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }
      id = R.id.facetsList;
      RecyclerView facetsList = ViewBindings.findChildViewById(rootView, id);
      if (facetsList == null) {
        break missingId;
      }
      id = R.id.buttonReset;
      MaterialButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }
      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      return new FragmentFilterV2Binding((LinearLayout) rootView, toolbar, filtersList, facetsList, buttonReset, buttonSubmit, loadingLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
