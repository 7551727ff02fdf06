/*
 * Tracks a queue of media periods, three separately held periods and a map from each to the
 * timeline it was last seen in. The static b picks the period matching the player's current
 * position, using c as the match rule. d rebuilds the map from a new timeline through a, so the
 * map reflects the queue and held periods only as of the last d call.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.C0;
import com.google.android.exoplayer2.H;
import com.google.android.exoplayer2.O0;
import com.google.android.exoplayer2.Q0;
import com.google.common.collect.I;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class t {
   /**
    * Held periods that d adds when the queue is empty; any of them may be null or equal another.
    */
   public com.google.android.exoplayer2.source.x d;
   public com.google.android.exoplayer2.source.x e;
   public com.google.android.exoplayer2.source.x f;
   public final O0 a;
   public ImmutableList b;
   public ImmutableMap c;

   public t(O0 period) {
      this.a = period;
      this.b = ImmutableList.n();
      this.c = ImmutableMap.e();
   }

   // Finds the queued period that matches the player's current position, or null if none does.
   public static com.google.android.exoplayer2.source.x b(C0 player, ImmutableList queue, com.google.android.exoplayer2.source.x playing, O0 period) {
      H exoPlayer = (H)player;
      Q0 timeline = exoPlayer.w();
      int index = exoPlayer.t();
      Object uid;
      if (timeline.q()) {
         uid = null;
      } else {
         uid = timeline.m(index);
      }

      // Stays -1 when E() or q() is true; otherwise it is looked up in the current period from
      // H.B(u()) minus period.g().
      int groupIndex;
      if (exoPlayer.E()) {
         groupIndex = -1;
      } else if (timeline.q()) {
         groupIndex = -1;
      } else {
         groupIndex = timeline.f(index, period).b(com.google.android.exoplayer2.util.H.B(exoPlayer.u()) - period.g());
      }

      for(int i = 0; i < queue.size(); ++i) {
         com.google.android.exoplayer2.source.x candidate = (com.google.android.exoplayer2.source.x)queue.get(i);
         if (c(candidate, uid, exoPlayer.E(), exoPlayer.q(), exoPlayer.r(), groupIndex)) {
            return candidate;
         }
      }

      // The playing period is tried only when the queue is empty; a non-empty queue with no match
      // yields null.
      if (queue.isEmpty() && playing != null && c(playing, uid, exoPlayer.E(), exoPlayer.q(), exoPlayer.r(), groupIndex)) {
         return playing;
      } else {
         return null;
      }
   }

   public static boolean c(com.google.android.exoplayer2.source.x period, Object uid, boolean isAd, int groupIndex, int indexInGroup, int nextGroupIndex) {
      boolean equals = period.a.equals(uid);
      if (!equals) {
         return false;
      } else {
         int group = period.b;
         boolean matches = false;
         // Example: with isAd false, a period whose b is -1 and whose e is 2 matches when
         // nextGroupIndex is 2; with isAd false and b of 0 it never matches.
         if (isAd && group == groupIndex) {
            matches = period.c == indexInGroup;
         } else if (!isAd && group == -1) {
            matches = period.e == nextGroupIndex;
         }

         return matches;
      }
   }

   public final void a(I builder, com.google.android.exoplayer2.source.x period, Q0 timeline) {
      if (period == null) {
         return;
      }

      // When the new timeline lacks the uid, the period keeps its previously stored timeline; with
      // none stored it is left out.
      if (timeline.b(period.a) != -1) {
         builder.b(period, timeline);
      } else {
         Q0 previous = (Q0)this.c.get(period);
         if (previous != null) {
            builder.b(period, previous);
         }
      }

   }

   public final void d(Q0 timeline) {
      I builder = ImmutableMap.a();
      if (this.b.isEmpty()) {
         this.a(builder, this.e, timeline);
         // Repeats are skipped so no period is added to the builder twice.
         if (!com.google.common.base.j.h(this.f, this.e)) {
            this.a(builder, this.f, timeline);
         }

         if (!com.google.common.base.j.h(this.d, this.e) && !com.google.common.base.j.h(this.d, this.f)) {
            this.a(builder, this.d, timeline);
         }
      } else {
         for(int i = 0; i < this.b.size(); ++i) {
            this.a(builder, (com.google.android.exoplayer2.source.x)this.b.get(i), timeline);
         }

         if (!this.b.contains(this.d)) {
            this.a(builder, this.d, timeline);
         }
      }

      this.c = builder.a();
   }
}
