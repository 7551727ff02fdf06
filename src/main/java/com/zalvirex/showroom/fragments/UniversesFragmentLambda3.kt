/*
 * Holds one shared composable that shows the search_what string on a single line.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText

class UniversesFragmentLambda3 {
    companion object {
        /**
         * With maxLines = 1 and Ellipsis, text wider than its space is cut off and ends in an
         * ellipsis.
         */
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            OmegaText(
                stringResource(R.string.search_what),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
