/*
 * Holds one shared composable that renders a single terms item through TermsFragmentUi.termItem,
 * built from a Term with a null first argument and a fixed, repeated title.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.TermViewModel
import com.cybevel.core.exposed.models.Term

class TermsFragmentLambda4 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            TermsFragmentUi.termItem(TermViewModel(Term(null, "Modalités de l'offre de bienvenue Black Friday Modalités de l'offre de bienvenue Black Friday")))
        }
    }
}
