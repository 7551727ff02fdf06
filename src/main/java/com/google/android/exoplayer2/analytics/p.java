/*
 * Listener callback built from a format and its evaluation that keeps only the mode; every mode
 * just rejects a null or non-c listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.S;

public final class p implements com.google.android.exoplayer2.util.l {
   public final int a;

   public p(b eventTime, S format, com.google.android.exoplayer2.decoder.j evaluation, int mode) {
      this.a = mode;
   }

   @Override
   public final void invoke(Object event) {
      c listener = (c)event;
      switch(this.a) {
      default:
         listener.getClass();
         break;
      case 0:
         listener.getClass();
      }

   }
}
