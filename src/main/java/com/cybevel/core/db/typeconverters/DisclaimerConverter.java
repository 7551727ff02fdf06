/*
 * Reads a Disclaimer from a JSON string through one adapter that the constructor builds once and
 * every later call reuses.
 */
package com.cybevel.core.db.typeconverters;

import com.google.android.exoplayer2.extractor.ts.g;
import com.cybevel.core.exposed.models.Disclaimer;
import com.squareup.moshi.E;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/** Parses a {@link Disclaimer} stored as a JSON string. */
public final class DisclaimerConverter {

  public final JsonAdapter<Disclaimer> disclaimerAdapter;

  public DisclaimerConverter() {
    g builder = new g(2);
    disclaimerAdapter = new E(builder).a(Disclaimer.class);
  }

  public final Disclaimer toDisclaimer(String disclaimerString) throws IOException {
    // A null string returns null without touching the adapter; malformed JSON makes fromJson throw
    // IOException, which is passed on to the caller.
    return (disclaimerString != null) ? disclaimerAdapter.fromJson(disclaimerString) : null;
  }
}
