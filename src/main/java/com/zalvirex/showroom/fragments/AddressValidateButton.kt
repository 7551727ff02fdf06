/*
 * Full-width validate button that allows saving an address only when its required fields pass.
 * Each click reads addressLiveData and countryLiveData from the view model. If any check fails, it
 * posts per-field error flags and shows a short snackbar; otherwise it logs the click and hands
 * the edited address to setClientAddress. The checks read addressLiveData, while the error flags
 * and the saved address come from the editAddress state.
 */
package com.zalvirex.showroom.fragments

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddressValidateButton(
    private val addressDetailViewModel: AddressDetailAndroidViewModel,
    private val coroutineScope: CoroutineScope,
    private val editAddress: State<AddressViewModel?>,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null addressLiveData value fails every field check. Whitespace-only text counts as
        // empty.
        OmegaButton(
            text = stringResource(id = R.string.core_validate),
            onClick = {
                val current = addressDetailViewModel.addressLiveData.value

                // Every required field must be filled and a country must be selected
                listOf(
                    current?.name?.isNotBlank() ?: false,
                    current?.phone?.isNotBlank() ?: false,
                    current?.firstname?.isNotBlank() ?: false,
                    current?.lastname?.isNotBlank() ?: false,
                    current?.fullShipping?.isNotBlank() ?: false,
                    current?.zip?.isNotBlank() ?: false,
                    current?.city?.isNotBlank() ?: false,
                    addressDetailViewModel.countryLiveData.value != null,
                ).let { booleanList ->
                    if (booleanList.contains(false)) {
                        // Flags are taken from editAddress, not from the value just checked. Each
                        // flag is true when its field is null or blank, so a null editAddress
                        // flags all seven. A phone of "  " with every other field filled flags
                        // only the phone. The street flag reads shipping while the check read
                        // fullShipping, and a missing country gets no flag here.
                        addressDetailViewModel.addressErrorsLiveData.postValue(
                            AddressDetailErrors(
                                addressNameError = editAddress.value?.name.isNullOrBlank(),
                                addressPhoneError = editAddress.value?.phone.isNullOrBlank(),
                                addressFirstNameError = editAddress.value?.firstname.isNullOrBlank(),
                                addressLastNameError = editAddress.value?.lastname.isNullOrBlank(),
                                addressStreetError = editAddress.value?.shipping.isNullOrBlank(),
                                addressZipError = editAddress.value?.zip.isNullOrBlank(),
                                addressCityError = editAddress.value?.city.isNullOrBlank(),
                            )
                        )

                        // showSnackbar suspends until the snackbar leaves, so it runs in a
                        // launched coroutine. The text comes from context because stringResource
                        // is composable and cannot be called in this click lambda.
                        coroutineScope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(
                                message = context.getString(R.string.account_address_empty_fields),
                                duration = SnackbarDuration.Short
                            )
                        }

                        // Ends the click here, so a failed check neither logs nor saves.
                        return@OmegaButton
                    }

                    // Logged only after all eight checks pass.
                    getPulsar().log("AddressDetailFragment - onValidateClickListener")

                    // With a null editAddress, a passing click stops after the log and saves
                    // nothing.
                    editAddress.value?.address?.let { address ->
                        addressDetailViewModel.setClientAddress(address)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                    vertical = 12.dp
                )
        )
    }
}
