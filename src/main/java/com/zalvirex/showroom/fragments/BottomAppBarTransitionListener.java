/*
 * TransitionListenerAdapter that, once a transition ends, posts a task built from the binding's
 * search input view to that view's queue.
 */
package com.zalvirex.showroom.fragments;

import android.transition.Transition;
import android.view.View;

import com.quadatro.store.databinding.SearchScreenBinding;
import com.zalvirex.showroom.widget.TransitionListenerAdapter;

public final class BottomAppBarTransitionListener
  extends TransitionListenerAdapter
{
  public final SearchScreenBinding binding;

  public BottomAppBarTransitionListener(SearchScreenBinding binding)
  {

    this.binding = binding;

  }

  @Override
  public final void onTransitionEnd(Transition paramTransition)
  {
    View searchInput = this.binding.searchInput;
    // A null searchInput skips posting; View.post runs the task later on the UI thread.
    if (searchInput != null) {
      searchInput.post(new com.google.android.material.bottomappbar.a(1, searchInput));
    }
  }
}
