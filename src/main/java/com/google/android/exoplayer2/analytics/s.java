/*
 * Listener callback carrying a playback error: mode 0 stores it in the y listener's n field,
 * replacing any earlier one, while other modes only check the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

public final class s implements com.google.android.exoplayer2.util.l {
   public final int a;
   public final PlaybackException b;

   public s(b eventTime, ExoPlaybackException error, int mode) {
      this.a = mode;
      this.b = error;
   }

   @Override
   public final void invoke(Object event) {
      switch(this.a) {
      default:
         ((c)event).getClass();
         break;
      case 0:
         ((y)((c)event)).n = this.b;
      }

   }
}
