// Stand-in for okio's internal zip entry (obfuscated name not in the served okio): only the path the comparator reads.
package okio.internal;

public final class d {
    public final okio.Path a;

    public d(okio.Path a) {
        this.a = a;
    }
}
