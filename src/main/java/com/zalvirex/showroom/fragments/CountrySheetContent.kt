/*
 * Renders the country picker inside a modal bottom sheet from the loaded country list. Picking a
 * country stores it in the address view model, starts a new address search and hides the sheet.
 * The states are read during composition, so the sheet recomposes when the countries or the
 * current selection change.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.AddressCountryBottomSheetContent
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.exposed.models.Countries
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CountrySheetContent(
    private val countriesState: State<Countries?>,
    private val bottomSheetState: ModalBottomSheetState,
    private val countrySelectedState: State<CountryViewModel?>,
    private val addressDetailViewModel: AddressDetailAndroidViewModel,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A null Countries holder or a null list both leave the sheet with only the spacer.
        val countries = countriesState.value?.countries
        Column {
            // Drawn even with no countries loaded, so the column always has at least this 1dp
            // child.
            Box(Modifier.size(1.dp))

            if (countries != null) {
                AddressCountryBottomSheetContent(
                    countries.map(::CountryViewModel),
                    countrySelectedState.value,
                    bottomSheetState,
                    {
                        // The country is stored before the search is requested, so the search
                        // starts after the selection changes.
                        addressDetailViewModel.countryLiveData.value = it
                        addressDetailViewModel.searchAddresses(false)
                        // hide() suspends while the sheet animates, so it runs in the supplied
                        // scope and the selection callback returns at once.
                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    }
                )
            }
        }
    }
}
