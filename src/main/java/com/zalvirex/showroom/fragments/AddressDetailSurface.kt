/*
 * Places the address validation button in a full-width Material Surface. The view model, coroutine
 * scope, edited-address state, scaffold state and context are all passed to the button unchanged.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.viewmodels.AddressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the dependencies the validation button needs, so the caller can invoke this object as a
 * composable without arguments.
 */
class AddressDetailSurface(
    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    private val scope: CoroutineScope,
    private val editAddress: State<AddressViewModel?>,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) {

    @Composable
    operator fun invoke() {
        // fillMaxWidth stretches the surface, and so the button area, across the available width.
        Surface(modifier = Modifier.fillMaxWidth()) {
            // A new AddressValidateButton is built on each recomposition and called at once, so it
            // composes inside the Surface.
            AddressValidateButton(
                addressDetailAndroidViewModel,
                scope,
                editAddress,
                scaffoldState,
                context
            )()
        }
    }
}
