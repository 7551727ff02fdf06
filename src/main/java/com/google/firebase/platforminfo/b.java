/*
 * Builds a space-separated list of name/version entries: a fixed part from the set given at
 * construction, computed once, plus, on each call of a(), the entries from registry.w(), appended
 * only when the registry's b_3 set is non-empty.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class b {
    public final String a;
    public final c b;

    public b(Set set, c registry) {
        this.a = b(set);
        this.b = registry;
    }

    // Joins the versions as "name/version" entries separated by spaces
    public static String b(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // No separator follows the last entry, and an empty set yields an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String a() {
        c registry = this.b;
        Set set;
        synchronized ((Set) registry.b_3) {
            set = Collections.unmodifiableSet((Set) registry.b_3);
        }
        // An empty registry set returns the cached fixed string with no trailing space.
        if (set.isEmpty()) {
            return this.a;
        }
        return this.a + " " + b(registry.w());
    }
}
