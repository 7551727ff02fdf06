/*
 * Builds the address edit screen in Compose. The top-level screen observes the view model's
 * LiveData for the address, its errors, the selected country, the country list and an integer
 * loading value. It hands those State holders to a modal bottom sheet and a scaffold, which share
 * one sheet state and one coroutine scope. The form reads every field from the current address and
 * error objects and reports changes only through callbacks. While the form reports unsaved edits,
 * back presses open a confirmation sheet whose callbacks decide whether interception stays on.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.AddressCountryTextField
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.theme.isTablet
import com.zalvirex.showroom.viewmodels.AddressListState
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.local.models.AddressDetailErrors
import com.cybevel.omega.exposed.components.OmegaModalBottomSheetLayout
import com.cybevel.omega.exposed.components.OmegaTextField
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import com.cybevel.omega.exposed.material.rememberModalBottomSheetState
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
fun AddressDetailFragmentScreen(
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    addressId: Long,
    sectionId: Int?,
    comingFromGeo: Boolean,
    dispatcher: OnBackPressedDispatcher,
    navigate: (AddressListState) -> Unit,
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and this one state object is handed to both the sheet content and
    // the scaffold below.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The State holders themselves, not their current values, are passed down, so the composables
    // that receive them read the latest value when they recompose.
    val addressLiveData = addressDetailAndroidViewModel.addressLiveData.observeAsState()
    val addressErrorsLiveData = addressDetailAndroidViewModel.addressErrorsLiveData.observeAsState()
    // Null until the country LiveData first emits, so both the sheet and the body must handle a
    // missing country.
    val countryLiveData = addressDetailAndroidViewModel.countryLiveData.observeAsState(null)
    val countriesLiveData = addressDetailAndroidViewModel.countriesLiveData.observeAsState()
    // Defaults to 0 until the view model's loading LiveData emits.
    val loadingState = addressDetailAndroidViewModel.loadingState
        .observeAsState(0)
    // The sheet content is built by calling AddressDetailSheetContent, which returns a composable
    // lambda; that lambda is then invoked with the receiver of sheetContent.
    OmegaModalBottomSheetLayout(
        sheetContent = {
            AddressDetailSheetContent(
                countriesLiveData,
                sheetState,
                countryLiveData,
                addressDetailAndroidViewModel,
                scope,
                addressLiveData
            )(this)
        },
        sheetState = sheetState,
    ) {
        // The scaffold receives the same scope, sheet state and LiveData states as the sheet, plus
        // the navigation callback and the comingFromGeo flag.
        AddressDetailScaffold(
            scaffoldState,
            addressId,
            dispatcher,
            addressDetailAndroidViewModel,
            scope,
            addressLiveData,
            context,
            comingFromGeo,
            navigate,
            addressErrorsLiveData,
            countryLiveData,
            sheetState,
            loadingState
        )
    }
    // The load effect runs once, after the first composition, so the first frame renders with
    // the LiveData defaults.
    AddressDetailLoadEffect(addressDetailAndroidViewModel, addressId, sectionId)
}

/**
 * Wraps OmegaTextField with full width and the theme's 24dp list margin. The caller's modifier is
 * chained after these defaults, so it cannot remove them. The IME action is fixed to Next, and
 * with the default KeyboardActions pressing Next moves focus to the following field.
 */
@Composable
fun AddressDetailTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    label: String,
    isError: Boolean
) {
    OmegaTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp)
            .then(modifier),
        label = label,
        isError = isError,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = keyboardActions
    )
}

/**
 * Renders the address form without owning the address: every field shows the value from
 * editAddress, or an empty string when it is null. Each field's change handler is built from the
 * current address, the current errors and the two update callbacks, so edits flow out through
 * updateAddress and updateAddressErrors and come back in as new parameters.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddressDetailContent(
    innerPadding: PaddingValues,
    editAddress: AddressViewModel?,
    addressErrors: AddressDetailErrors?,
    countrySelected: CountryViewModel?,
    isNewAddress: Boolean,
    comingFromGeo: Boolean,
    dispatcher: OnBackPressedDispatcher?,
    selectCountry: () -> Unit,
    updateAddress: (AddressViewModel?) -> Unit,
    updateAddressErrors: (AddressDetailErrors?) -> Unit,
    hasAddressBeenEdited: () -> Boolean
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Recomputed whenever the edited address changes
    val isBackLogEnabled = remember(editAddress) { mutableStateOf(hasAddressBeenEdited()) }
    // Set once from comingFromGeo and not written anywhere else here, so a screen opened with
    // comingFromGeo true never intercepts back.
    val isOpenCountry = remember { mutableStateOf(comingFromGeo) }
    // Inner padding is applied before verticalScroll, so the scaffold insets stay fixed. The 32dp
    // or 16dp top padding comes after it and scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(
                top = if (isTablet()) 32.dp else 16.dp
            ), verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    )
    {
        // When addressErrors is null the field is shown without an error.
        AddressDetailTextField(
            text = editAddress?.name ?: "",
            onValueChange = AddressNameEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.account_address_label),
            isError = addressErrors?.addressNameError ?: false
        )

        // The phone field uses OmegaTextField directly because it needs KeyboardType.Phone, which
        // AddressDetailTextField cannot set. The wrapping column gives the field and its hint text
        // the same 24dp horizontal margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OmegaTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = editAddress?.phone ?: "",
                onValueChange = AddressPhoneEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
                label = stringResource(R.string.core_mobile_phone),
                isError = addressErrors?.addressPhoneError ?: false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next
                )
            )
            OmegaText(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.account_address_info),
                fontSize = 11.sp,
            )
        }

        AddressDetailTextField(
            text = editAddress?.firstname ?: "",
            onValueChange = AddressFirstNameEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.core_firstname),
            isError = addressErrors?.addressFirstNameError ?: false
        )

        AddressDetailTextField(
            text = editAddress?.lastname ?: "",
            onValueChange = AddressLastNameEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.core_lastname),
            isError = addressErrors?.addressLastNameError ?: false
        )

        // The shipping line is flagged by addressStreetError, not by a field named after shipping.
        AddressDetailTextField(
            text = (editAddress?.shipping ?: ""),
            onValueChange = AddressShippingEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.account_address_address),
            isError = addressErrors?.addressStreetError ?: false
        )

        AddressDetailTextField(
            text = editAddress?.zip ?: "",
            onValueChange = AddressZipEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.account_address_postcode),
            isError = addressErrors?.addressZipError ?: false
        )

        AddressDetailTextField(
            text = (editAddress?.city ?: ""),
            onValueChange = AddressCityEdit(editAddress, addressErrors, updateAddress, updateAddressErrors),
            label = stringResource(R.string.account_address_city),
            isError = addressErrors?.addressCityError ?: false
        )

        // The country is chosen through selectCountry rather than typed. A null country shows a
        // null value, and isSelected follows isNewAddress.
        AddressCountryTextField(
            value = countrySelected?.name,
            isSelected = isNewAddress,
            selectCountry = selectCountry
        )

        // As the last field, Next clears focus and hides the keyboard instead of moving on. Its
        // change handler gets no errors object, and isError is always false.
        AddressDetailTextField(
            keyboardActions = KeyboardActions(onNext = {
                focusManager.clearFocus()
                keyboardController?.hide()
            }),
            text = (editAddress?.shipping2 ?: ""),
            onValueChange = AddressShipping2Edit(editAddress, updateAddress),
            label = stringResource(R.string.account_address_additional_info),
            isError = false
        )
    }

    // Back is intercepted only while there are unsaved edits and the country flag is not set.
    // Otherwise the press goes to the next enabled callback (re-dispatching it from here would
    // come back to this handler).
    BackHandler(isBackLogEnabled.value && !isOpenCountry.value) {
        if (isBackLogEnabled.value && !isOpenCountry.value) {
            // The sheet's onBackClick and onUpdateOmegaAlert callbacks write their boolean into
            // isBackLogEnabled. A false value disables this BackHandler on the next recomposition
            // until editAddress changes and the flag is recomputed.
            context.showDialogSafely(
                OmegaBackAlertBottomSheet.newInstance(
                    titleText = context.getString(R.string.account_address_alert_title),
                    titleTextPrimaryColor = false,
                    leadingMessageText = context.getString(R.string.account_address_lost_changes_alert),
                    isKeyboardVisible = isBackLogEnabled.value,
                    onBackClick = {
                        isBackLogEnabled.value = it
                    },
                    onUpdateOmegaAlert = { isBackLogEnabled.value = it },
                    onIsCancelButton = true
                ),
                OmegaBackAlertBottomSheet.TAG
            )
        }
        // When the country flag is set, the handler is disabled and the press goes to the next callback.
    }
}
