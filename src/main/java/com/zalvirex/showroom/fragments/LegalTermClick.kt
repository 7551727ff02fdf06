/*
 * Runs termsClick only when the tapped character offset falls inside text annotated "legal_term";
 * e.g. for a tag over 10 until 15, offset 12 fires and offset 3 does nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.ui.text.AnnotatedString

internal class LegalTermClick(
    private val annotatedString: AnnotatedString,
    private val termsClick: () -> Unit,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        annotatedString
            .getStringAnnotations(tag = "legal_term", start = offset, end = offset)
            .firstOrNull()
            ?.let { termsClick.invoke() }
    }
}
