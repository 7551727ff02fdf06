/*
 * Binds the video_view layout, whose root is itself the StyledPlayerView, so no child lookup is
 * needed. The inflate overloads create the layout and hand its root to bind.
 */
package com.cybevel.holo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.cybevel.holo2.R;

public final class VideoViewBinding implements ViewBinding {
  @NonNull private final StyledPlayerView rootView;

  @NonNull public final StyledPlayerView videoViewInternal;

  private VideoViewBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView videoViewInternal) {
    this.rootView = rootView;
    this.videoViewInternal = videoViewInternal;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Adding happens only in the explicit step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the player view are the same object, so both fields point to it; a root of any
    // other type fails this cast with ClassCastException.
    StyledPlayerView videoViewInternal = (StyledPlayerView) rootView;

    return new VideoViewBinding((StyledPlayerView) rootView, videoViewInternal);
  }
}
