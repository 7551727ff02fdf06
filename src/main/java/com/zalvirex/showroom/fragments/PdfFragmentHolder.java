/*
 * Holds one final reference to a PdfFragment, set in the constructor.
 */
package com.zalvirex.showroom.fragments;

public final class PdfFragmentHolder {
    public final PdfFragment fragment;

    public PdfFragmentHolder(PdfFragment fragment) {
        this.fragment = fragment;
    }
}
