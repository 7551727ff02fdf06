/*
 * Draws the address detail screen body inside a scaffold's padding and connects it to the Android
 * view model. Reading each State's value during composition ties recomposition to changes in the
 * edited address, field errors, selected country and loading count. User edits are written back to
 * the view model's LiveData. Error messages from errorState show as short snackbars, and each
 * emission of addressListLiveData is handed to the navigate callback. An addId of -1 marks a new
 * address, which controls whether the country picker may open.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffects
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.AddressListState
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.local.models.AddressDetailErrors
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every dependency up front so the scaffold can call this object like a composable function,
 * passing only its padding.
 */
class AddressDetailContentLambda(
    private val addId: Long,
    private val comingFromGeo: Boolean,
    private val dispatcher: OnBackPressedDispatcher,
    private val addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    private val scaffoldState: ScaffoldState,
    private val navigate: (AddressListState) -> Unit,
    private val editAddress: State<AddressViewModel?>,
    private val addressErrors: State<AddressDetailErrors?>,
    private val countrySelected: State<CountryViewModel?>,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val loading: State<Int>
) {
    /**
     * it is the scaffold's inner padding, forwarded unchanged as innerPadding.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Zip code changes set addressLiveData through value, which must run on the main thread. Map
        // requests use postValue, which may run on any thread and keeps only the latest pending
        // value.
        AddressDetailContent(
            innerPadding = it,
            editAddress = editAddress.value,
            addressErrors = addressErrors.value,
            countrySelected = countrySelected.value,
            isNewAddress = addId == -1L,
            comingFromGeo = comingFromGeo,
            dispatcher = dispatcher,
            selectCountry = {
                scope.launch {
                    // show() suspends while the sheet animates, so it runs in the launched
                    // coroutine; for an existing address (any id other than -1) the country tap
                    // does nothing.
                    if (addId == -1L) bottomSheetState.show()
                }
            },
            updateAddress = { addressDetailAndroidViewModel.addressLiveData.value = it },
            updateAddressErrors = { addressDetailAndroidViewModel.addressErrorsLiveData.postValue(it) }
        ) {
            // True when the edited address differs from the original one
            addressDetailAndroidViewModel.loadedAddress?.address !=
                    addressDetailAndroidViewModel.addressLiveData.value?.address
        }
        // Reading loading.value here recomposes this body whenever the count changes.
        LoadingCompose(loading.value)
        LiveDataEffects.observe(addressDetailAndroidViewModel.errorState) {
            // An error whose message() returns null produces no snackbar; showSnackbar suspends
            // until the snackbar is dismissed or times out.
            it.message()?.let { errorMessage ->
                scaffoldState.snackbarHostState.showSnackbar(
                    errorMessage,
                    duration = SnackbarDuration.Short
                )
            }
        }
        // Every emitted AddressListState triggers navigation, so any repeat emission also
        // navigates again.
        LiveDataEffects.observe(addressDetailAndroidViewModel.addressListLiveData) {
            navigate(it)
        }
    }
}
