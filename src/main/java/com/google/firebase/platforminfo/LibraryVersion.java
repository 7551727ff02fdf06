/*
 * Immutable pair of a library name and its version string, both required non-null; equality,
 * hashing and the text form all use both fields, so two instances with the same name and version
 * act as one set entry or map key.
 */
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Each field is checked before it is stored, so a null name fails before the version is
        // looked at.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.libraryName.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.runtime.c.s(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName)
                .append(", version="), this.version, "}");
    }
}
