/*
 * Draws the account's address list in Compose and wires it to AddressDetailAndroidViewModel.
 * AddressListFragmentScreen observes the view model's address list and loading count, builds a
 * scaffold with a create button, and passes both states to addressListScreenBody. It also asks the
 * view model to load addresses once per view model. The body hands the list to AddressListContent,
 * which shows nothing, an empty-list banner or a grid of AddressContainer cards. A card's remove
 * tap opens a confirmation dialog, while its edit tap goes straight to editClick; view model
 * errors appear as snackbars.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.batch.android.a0.j
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffects
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.theme.isTablet
import com.zalvirex.showroom.viewmodels.AddressListState
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaInfoBanner
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.coroutines.CoroutineScope

@Composable
fun AddressContainer(
    address: AddressViewModel,
    removeClick: (AddressViewModel) -> Unit,
    editClick: (AddressViewModel) -> Unit,
) = with(address) {
    // Tablets get wider padding around each card, 20 by 12 dp, against 16 by 8 dp on phones.
    Surface(
        modifier = Modifier.padding(
            horizontal = if (isTablet()) 20.dp else 16.dp,
            vertical = if (isTablet()) 12.dp else 8.dp
        ),
        color = OmegaAppTheme.colors.backgroundLvl2,
        elevation = 5.dp,
    ) {
        AddressContainerContent(
            address = address,
            removeClick = removeClick,
            editClick = editClick,
        )
    }
}

@Composable
fun AddressListContent(
    addressListState: AddressListState?,
    innerPadding : PaddingValues,
    removeClick: (AddressViewModel) -> Unit,
    editClick: (AddressViewModel) -> Unit
) {
    Column(modifier = Modifier) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(top = (if (isTablet()) 36 else 0).dp)
                .padding(horizontal = (if (isTablet()) OmegaAppTheme.dimensions.activityHorMarginList else 0.dp))
        ) {
            when {
                // A null state means the list has not arrived yet, so nothing is drawn, rather
                // than the empty banner.
                addressListState == null -> {}

                addressListState.isEmpty -> {
                    OmegaInfoBanner(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = if (isTablet()) 0.dp else 24.dp,
                            end = 16.dp
                        ),
                        title = stringResource(R.string.account_addresses_no_address)
                    )
                }

                else -> LazyVerticalGrid(
                    columns = GridCells.Fixed(
                        count = if (isTablet()) 2
                        else 1
                    )
                ) {
                    // The grid has two columns on tablets and one on phones, so addresses fill it
                    // row by row.
                    addressListItems(
                        addressListState,
                        removeClick,
                        editClick,
                    )
                }
            }
        }
    }
}

@Composable
fun AddressListFragmentScreen(
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    editClick: (AddressViewModel) -> Unit,
    newClick: () -> Unit,
    source: String?,
    dispatcher : OnBackPressedDispatcher
) {
    // The Compose context is handed to the dialog builder and to the effect, so dialogs are built
    // from the screen's own context.
    val ctx = LocalContext.current
    val scaffold = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    val addressListData = addressDetailAndroidViewModel.addressListLiveData.observeAsState()
    // Starts at 0 until the LiveData emits, so this state is never null. addressListData has no
    // initial value, so it stays null until the first emission.
    val loadingState = addressDetailAndroidViewModel.loadingState.observeAsState(0)

   // The scaffold's onBack goes through the given dispatcher, so registered back callbacks receive
   // it before the default back behaviour.
   OmegaScaffold(
      modifier = Modifier.fillMaxSize(),
      scaffoldState = scaffold,
      topBar = {},
      onBack = { dispatcher.onBackPressed() },
      floatingActionButton = { addressListNewButton(newClick) },
    ) { innerPadding ->
       addressListScreenBody(
           innerPadding,
           addressDetailAndroidViewModel,
           editClick,
           scaffold,
           addressListData,
           ctx,
           loadingState
       )
    }

    // Keyed on the view model, the effect runs once when the screen enters composition. It runs
    // again only if a different view model instance is passed, not on each recomposition.
    LaunchedEffect(addressDetailAndroidViewModel) {
        addressListScreenEffect(
            scope,
            addressDetailAndroidViewModel,
            source,
            ctx,
            scaffold
        )
    }
}

/** Name, street, town and phone of one address, with its remove and edit icons. */
@Composable
fun AddressContainerContent(
    address: AddressViewModel,
    removeClick: (AddressViewModel) -> Unit,
    editClick: (AddressViewModel) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            // A missing name or phone shows as empty text rather than failing.
            OmegaText(text = address.name.orEmpty(), color = OmegaAppTheme.colors.textPrimaryAccent)
            OmegaText(text = address.fullName)
            OmegaText(text = address.fullShipping)
            OmegaText(text = address.zipCity)
            OmegaText(text = address.phone.orEmpty())
        }
        // The column's weight of 1f pushes both icons to the row's end; the remove icon comes
        // first and the edit icon sits 16 dp to its right.
        Box(modifier = Modifier.clickable { removeClick(address) }) { AddressListLambda2() }
        Box(modifier = Modifier.padding(start = 16.dp).clickable { editClick(address) }) { AddressListLambda3() }
    }
}

fun LazyGridScope.addressListItems(
    addressListState: AddressListState,
    removeClick: (AddressViewModel) -> Unit,
    editClick: (AddressViewModel) -> Unit,
) {
    // One grid item per entry in addresses, in list order.
    items(addressListState.addresses) { address ->
        AddressContainer(address, removeClick, editClick)
    }
}

@Composable
fun addressListNewButton(newClick: () -> Unit) {
    OmegaButton(
        modifier = Modifier
            .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList32dp)
            .padding(top = 8.dp, bottom = 16.dp),
        buttonText = stringResource(R.string.delivery_create_new_address),
        onClick = newClick
    )
}

/**
 * The list, with a confirmation before an address is removed; errors show as snackbars.
 */
@Composable
fun addressListScreenBody(
    innerPadding: PaddingValues,
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    editClick: (AddressViewModel) -> Unit,
    scaffold: ScaffoldState,
    addressListData: State<AddressListState?>,
    ctx: Context,
    loadingState: State<Int>
) {
    // The remove click shows a dialog instead of removing the address directly. The address's name
    // is the dialog's message, cancel only dismisses it, and the validate button's listener is j
    // built with the view model and that address.
    AddressListContent(
        addressListState = addressListData.value,
        innerPadding = innerPadding,
        removeClick = { address ->
            MaterialAlertDialogBuilder(ctx)
                .setMessage(address.name)
                .setPositiveButton(ctx.getString(R.string.core_validate), j(1, addressDetailAndroidViewModel, address))
                .setNegativeButton(ctx.getString(R.string.core_cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
        },
        editClick = editClick
    )
    // Takes the loading count observed by the screen, which is 0 until the view model emits.
    LoadingCompose(loadingState.value)
    // An error whose message() returns null shows no snackbar.
    LiveDataEffects.observe(addressDetailAndroidViewModel.errorState) {
        it.message()?.let { message -> scaffold.snackbarHostState.showSnackbar(message) }
    }
}

/** Loads the account's addresses when the list screen opens. */
fun addressListScreenEffect(
    scope: CoroutineScope,
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    source: String?,
    ctx: Context,
    scaffold: ScaffoldState
) {
    // The results reach the screen through addressListLiveData, which the screen already observes.
    addressDetailAndroidViewModel.loadAddresses()
}
