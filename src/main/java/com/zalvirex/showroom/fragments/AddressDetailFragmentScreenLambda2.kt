/*
 * Builds the address detail screen inside an OmegaScaffold: the top bar shows a title built from
 * addId, back presses go to the OnBackPressedDispatcher, the floating action button is an
 * AddressValidateButton, and the body is AddressDetailContentLambda. Each helper is called with
 * its arguments, and the lambda it returns is then invoked; the body's lambda receives the
 * scaffold's content argument. The button and the body are given the same scaffoldState, view
 * model, coroutine scope and editAddress state, so both act on one shared set of screen state.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.viewmodels.AddressListState
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.local.models.AddressDetailErrors
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AddressDetailScaffold(
    scaffoldState: ScaffoldState,
    addId: Long,
    dispatcher: OnBackPressedDispatcher,
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    scope: CoroutineScope,
    editAddress: State<AddressViewModel?>,
    context: Context,
    comingFromGeo: Boolean,
    navigate: (AddressListState) -> Unit,
    addressErrors: State<AddressDetailErrors?>,
    countrySelected: State<CountryViewModel?>,
    bottomSheetState: ModalBottomSheetState,
    loading: State<Int>,
) {
    // Back presses are not handled here; they are forwarded to the dispatcher, so the callbacks
    // registered on it decide what happens.
    OmegaScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            AddressIdTitle(addId = addId)()
        },
        onBackPressed = {
            dispatcher.onBackPressed()
        },
        floatingActionButton = {

            AddressValidateButton(
                addressDetailViewModel = addressDetailAndroidViewModel,
                coroutineScope = scope,
                editAddress = editAddress,
                scaffoldState = scaffoldState,
                context = context,
            )()
        }) {
        // Only the body receives navigate, the error, country and loading states and the bottom
        // sheet state; the button gets just the view model, scope, edit state and context.
        AddressDetailContentLambda(
            addId = addId,
            comingFromGeo = comingFromGeo,
            dispatcher = dispatcher,
            addressDetailAndroidViewModel = addressDetailAndroidViewModel,
            scaffoldState = scaffoldState,
            navigate = navigate,
            editAddress = editAddress,
            addressErrors = addressErrors,
            countrySelected = countrySelected,
            scope = scope,
            bottomSheetState = bottomSheetState,
            loading = loading,
        )(it)
    }
}
