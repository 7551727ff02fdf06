/*
 * Copies the a field of the media passed at construction into the y listener's v field whenever
 * invoked.
 */
package com.google.android.exoplayer2.analytics;

import java.io.IOException;

public final class j implements com.google.android.exoplayer2.util.l {
   public final com.google.android.exoplayer2.source.s a;

   public j(b eventTime, com.google.android.exoplayer2.source.n load, com.google.android.exoplayer2.source.s media, IOException error, boolean canceled) {
      this.a = media;
   }

   @Override
   public final void invoke(Object event) {
      y stats = (y)((c)event);
      stats.getClass();
      stats.v = this.a.a;
   }
}
