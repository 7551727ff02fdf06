/*
 * Reads a list of Media from a JSON string through one adapter that the constructor builds once,
 * using the element type assembled there.
 */
package com.cybevel.core.db.typeconverters;

import com.google.android.exoplayer2.extractor.ts.g;
import com.google.firebase.crashlytics.internal.model.m0;
import com.cybevel.core.exposed.models.Media;
import com.squareup.moshi.E;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.d;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/** Parses a list of {@link Media} stored as a JSON string. */
public final class MediaListConverter {

  /**
   * Built once per converter instance and shared by every toMediaList call.
   */
  public final JsonAdapter<List<Media>> mediaListAdapter;

  public MediaListConverter() {
    g builder = new g(2);
    final Type myType = m0.k(List.class, Media.class);
    // myType is passed as the target type, so the adapter produces List<Media> rather than a
    // single object.
    mediaListAdapter = new E(builder).c(myType, d.a, null);
  }

  public final List<Media> toMediaList(String mediaListString) throws IOException {
    // A null string returns null; malformed JSON throws IOException to the caller.
    return (mediaListString != null) ? mediaListAdapter.fromJson(mediaListString) : null;
  }
}
