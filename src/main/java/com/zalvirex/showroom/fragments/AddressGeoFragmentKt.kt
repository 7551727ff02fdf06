/*
 * Builds the Compose address search screen: a country row that opens or closes a bottom sheet of
 * countries, a text field that drives the view model's search, the suggested addresses, and a
 * button to create an address. AddressGeoFragmentScreen turns the view model's LiveData into plain
 * values and callbacks and passes them to the stateless AddressGeoContent. Error messages from the
 * view model are shown in a snackbar, and start() runs once for each view model instance.
 * navigateToAddressDetail packs the chosen address fields into a Bundle and picks the navigation
 * action from the source string.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffects
import com.zalvirex.showroom.viewmodels.AddressItem
import com.zalvirex.showroom.viewmodels.AddressList
import com.cybevel.omega.exposed.components.OmegaModalBottomSheetLayout
import com.cybevel.omega.exposed.components.OmegaTopAppBarContainer
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import com.cybevel.omega.exposed.material.rememberModalBottomSheetState
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The visibility flag is the only state kept here, so suggestions stay hidden until the user types
 * at least once. A null addressList shows no rows at all.
 */
@Composable
fun AddressGeoContent(
    isLoading: Boolean,
    countryLabel: String?,
    addressList: AddressList?,
    search: String,
    updateTermSearch: (String) -> Unit,
    searchAddress: () -> Unit,
    selectAddress: (AddressItem) -> Unit,
    createAddress: () -> Unit,
    selectCountry: () -> Unit
) {
    // Whether the address suggestions are shown; kept across configuration changes
    var listAddressVisibility by rememberSaveable { mutableStateOf(false) }

    LazyColumn {
        item {
            Text(
                text = countryLabel.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = selectCountry)
            )
        }
        // On each edit the term is handed over before searchAddress is called, so the search runs
        // after the new text has been passed on. The same edit reveals the suggestion list.
        item {
            GeoTextField(
                value = search,
                onValueChange = {
                    updateTermSearch(it)
                    listAddressVisibility = true
                    searchAddress()
                },
                placeholder = stringResource(R.string.account_address_geo_write)
            )
        }
        // Loading takes priority: while it is true the spinner replaces the suggestions, even if
        // an older list is still held.
        if (isLoading) {
            item {
                CircularProgressIndicator()
            }
        } else if (listAddressVisibility && addressList != null) {
            items(addressList.addresses) { address ->
                GeoAddressContainer(address, selectAddress)
            }
        }
        // The create button is always the last row, whether the list is loading, hidden or filled.
        item {
            TextButton(onClick = createAddress) {
                Text(text = stringResource(id = R.string.address_creation_title))
            }
        }
    }
}

@Composable
fun AddressGeoFragmentScreen(
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    selectAddress: (AddressItem) -> Unit,
    createAddress: () -> Unit,
    dispatcher: OnBackPressedDispatcher
) {
    // The scaffold state is remembered here so the error observer below can reach its snackbar
    // host.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val sheetState: ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val addresses by addressDetailAndroidViewModel.addressesLiveData.observeAsState()
    val query by addressDetailAndroidViewModel.addressQueryLiveData.observeAsState("")
    // loadingState is an Int that is read as a flag further down: 0 means idle and any other
    // value, such as 2, counts as loading. The initial value of 0 means nothing shows as loading
    // before the first emission.
    val loading by addressDetailAndroidViewModel.loadingState.observeAsState(0)
    // The State object itself is kept because CountrySheetContent takes the State, while the
    // delegated country below is only read for its label.
    val countryState = addressDetailAndroidViewModel.countryLiveData.observeAsState()
    val country by countryState
    val countriesState = addressDetailAndroidViewModel.countriesLiveData.observeAsState()

    LiveDataEffects.observe(addressDetailAndroidViewModel.errorState) {
        // Errors whose message() is null show no snackbar.
        it.message()?.let { message -> scaffoldState.snackbarHostState.showSnackbar(message) }
    }

    // CountrySheetContent returns a function, which is invoked with the sheet content's own
    // receiver.
    OmegaModalBottomSheetLayout(sheetState = sheetState, sheetContent = {
        CountrySheetContent(countriesState, sheetState, countryState, addressDetailAndroidViewModel, coroutineScope)(this)
    }, content = {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                OmegaTopAppBarContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding(),
                    leftIcon = R.drawable.ic_back_navigation,
                    title = stringResource(id = R.string.address_creation_title),
                    onClickLeft = {
                        dispatcher.onBackPressed()
                    }
                )
            }
        ) {
            AddressGeoContent(
                loading != 0,
                country?.name,
                addresses,
                query,
                { addressDetailAndroidViewModel.updateTermSearch(it) },
                { addressDetailAndroidViewModel.searchAddress() },
                selectAddress,
                createAddress,
                {
                    // show() and hide() are suspend calls, so they run in the remembered scope.
                    // Each tap on the country row flips the sheet between visible and hidden.
                    coroutineScope.launch {
                        if (sheetState.isVisible) sheetState.hide() else sheetState.show()
                    }
                }
            )
        }
    })

    // Keying on the view model means start() runs on first composition and again only when a
    // different view model instance is passed, not on every recomposition.
    LaunchedEffect(key1 = addressDetailAndroidViewModel) {
        addressDetailAndroidViewModel.start()
    }
}

@Composable
fun GeoAddressContainer(
    geoAddressViewModel: AddressItem,
    selectAddress: (AddressItem) -> Unit
) {
    // The whole row is clickable and passes its own AddressItem back to the caller.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { selectAddress(geoAddressViewModel) },
        color = OmegaAppTheme.colors.backgroundLvl1
    ) {
        Text(text = geoAddressViewModel.label)
    }
}

@Composable
fun GeoTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        color = OmegaAppTheme.colors.backgroundLvl3,
        elevation = 5.dp
    ) {
        // A null placeholder still passes a slot, but that slot draws nothing.
        TextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = {
                if (placeholder != null) Text(text = placeholder)
            }
        )
    }
}

fun navigateToAddressDetail(
    controller: NavController,
    source: String,
    street: String?,
    city: String?,
    zip: String?,
    isFirstAddress: Boolean,
    isMarketplace: Boolean,
    deliveryMode: String?,
    mpDeliveryId: Long,
    cartInfo: Boolean,
    countryId: Int?,
    deliveryAddressType: String?
) {
    // EXTRA_IS_COMING_GEO is always true here. Nullable arguments such as street, zip or countryId
    // are stored as null values under their keys.
    val bundle = bundleOf(
        "extra_address_source" to source,
        "extra_cart_info" to cartInfo,
        "extra_is_first_address" to isFirstAddress,
        "com.zalvirex.showroom.EXTRA_IS_COMING_GEO" to true,
        "com.zalvirex.showroom.EXTRA_ADDRESS_GEO_CITY" to city,
        "com.zalvirex.showroom.EXTRA_ADDRESS_GEO_STREET" to street,
        "com.zalvirex.showroom.EXTRA_ADDRESS_GEO_ZIP" to zip,
        "extra_is_first_address" to isFirstAddress,
        "extra_is_marketplace" to isMarketplace,
        "extra_delivery_mode" to deliveryMode,
        "com.zalvirex.showroom.EXTRA_ADDRESS_GEO_COUNTRY_ID" to countryId,
        "extra_mp_delivery_id" to mpDeliveryId,
        "extra_delivery_address_type" to deliveryAddressType
    )
    // "map" and "delivery" share one navigation action and "account" uses another. Any other
    // source string builds the bundle but does not navigate.
    when (source) {
        "map", "delivery" -> controller.navigate(R.id.action_address_geo_fragment_to_address_detail_fragment, bundle)
        "account" -> controller.navigate(R.id.action_address_fragment_geo_to_address_fragment_detail, bundle)
    }
}
