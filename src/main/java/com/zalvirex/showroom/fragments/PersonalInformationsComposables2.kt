
/*
 * Builds the personal information screen in Compose: a scaffold with a top bar, a form for the
 * loaded member's email, names, birth date and phone, and a footer save button, plus links to
 * password change, legal terms and account deletion. PersonalInfoContent reads the view model's
 * LiveData as state, starts the load in a LaunchedEffect, and passes the loaded informations to
 * personalInformationsContent. That form keeps its own field states and writes each edit into a
 * copy of the informations' member while reporting it through onFieldChange. A BackHandler,
 * enabled while edits are unsaved and nothing loads, sends back presses to onBackHandlerDispatch,
 * which asks before leaving.
 */
package com.zalvirex.showroom.fragments

import android.app.DatePickerDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel
import com.zalvirex.showroom.components.ObserveLiveDataEvent
import com.zalvirex.showroom.theme.AppTheme
import com.zalvirex.showroom.components.TopAppBar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.StoreHelpers
import com.cybevel.vortex.exposed.Vortex
import com.cybevel.core.utils.DateUtils
import androidx.compose.material.Surface
import androidx.compose.runtime.MutableState
import android.content.Context
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaButtonSize
import com.cybevel.omega.exposed.components.OmegaButtonStyle
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.components.OmegaTextField
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Takes only the back dispatcher and hands it to PersonalInfo, composed inside AppTheme.
 */
@Composable
fun personalInfo(dispatcher: OnBackPressedDispatcher) {
    AppTheme {
        // The navigation host holding the personal info and password routes, as the fragment shows it.
        PersonalInfo(dispatcher)
    }
}

/**
 * Screen composable that turns the view model's LiveData into state, composes the scaffold and
 * wires its callbacks to the view model and the controller.
 */
@Composable
fun PersonalInfoContent(
    controller: NavController,
    viewModel: PersonalInformationsAndroidViewModel,
    dispatcher: OnBackPressedDispatcher
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // counter starts at 0 while its LiveData holds no value, but the other states start as null,
    // so the `== true` and `!= true` checks below treat a missing value as false.
    val counter = viewModel.counter.observeAsState(0)
    val loading = viewModel.loading.observeAsState()
    val isMenuOpen = viewModel.isMenuOpen.observeAsState()
    val successMessage = viewModel.successMessage.observeAsState()
    // Until this holds a value the scaffold's content stays empty, so the form never sees
    // half-loaded informations.
    val personalInformations = viewModel.personalInformations.observeAsState()

    // editable is false while loading or while the menu is open, so fields can't change during a
    // request. The legal terms click hands the route built from ROUTE_BP_APP_CGV to
    // StoreHelpers.failPromise. The delete button's visibility comes from canDeleteAccount, given
    // the current counter and success message.
    OmegaScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = { personalInfoTopAppBar(dispatcher) },
        onBackPressed = { dispatcher.onBackPressed() },
        bottomBar = {
            personalInfoFooter(
                loading = loading.value == true,
                enableSaveUpdateAccount = viewModel.hasModifiedInfo,
                updateAccountClick = { viewModel.validatePersonalInfo() }
            )
        },
        content = { paddingValues ->
            // The form is composed once the information has loaded, since its fields start from it.
            personalInformations.value?.let { informations -> personalInformationsContent(
                values = paddingValues,
                viewModel = informations,
                onUpdatePasswordClick = { controller.navigate("passwordInfo") },
                onLegalTermClick = {
                    StoreHelpers.failPromise(context, Vortex.get(context.getString(R.string.ROUTE_BP_APP_CGV)).from(context).done(m0.z(context)))
                },
                isBackHandlerEnabled = { loading.value != true && viewModel.hasModifiedInfo },
                dispatcher = dispatcher,
                onFieldChange = { viewModel.onFieldChanged(it) },
                editable = loading.value != true && isMenuOpen.value != true,
                showDeleteAccount = viewModel.canDeleteAccount(counter.value, successMessage.value),
                onDeleteAccountClick = { viewModel.deleteMemberClick() }
            ) }
        }
    )

    // Observe UI Effects

    ObserveLiveDataEvent(viewModel.snackbarMessage) {
        // showSnackbar suspends until the snackbar is dismissed or times out, and the host state
        // queues callers, so a later message waits its turn.
        scaffoldState.snackbarHostState.showSnackbar(it)
    }

    // messageEvent feeds the same snackbar host, so both streams share one queue.
    ObserveLiveDataEvent(viewModel.messageEvent) {
        scaffoldState.snackbarHostState.showSnackbar(it)
    }

    // Keyed on the view model, so the load runs once per view model instance rather than on every
    // recomposition; a new instance starts it again.
    LaunchedEffect(viewModel) {
        loadPersonalInfoScreen(viewModel)
    }
}

/**
 * Form composable: fields are seeded from the informations, and each edit goes to the caller, to
 * the member copy and to local state.
 */
@Composable
fun personalInformationsContent(
    values: PaddingValues,
    viewModel: PersonalInformationsViewModel,
    onUpdatePasswordClick: () -> Unit,
    onLegalTermClick: () -> Unit,
    isBackHandlerEnabled: () -> Boolean,
    dispatcher: OnBackPressedDispatcher,
    onFieldChange: (String) -> Unit,
    editable: Boolean,
    showDeleteAccount: Boolean,
    onDeleteAccountClick: () -> Unit
) {
    val context = LocalContext.current
    // Null when the context isn't an AppCompatActivity; the birth date picker then never opens.
    val activity = context as? AppCompatActivity
    // Created again on each recomposition; the same day/month/year pattern both shows the birth
    // date and parses it back, e.g. "07/03/1990".
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // remember has no key here, so these fields are seeded only on first composition. Later
    // changes to viewModel.member don't reach them, and a null member or field shows an empty
    // string.
    val email = remember { mutableStateOf(viewModel.member?.email ?: "") }
    val lastName = remember { mutableStateOf(viewModel.member?.lastName ?: "") }
    val firstName = remember { mutableStateOf(viewModel.member?.firstName ?: "") }
    // Taken as is from the informations; the picker below parses it with dateFormat, so only a
    // dd/MM/yyyy value preselects a day.
    val birthDate = remember { mutableStateOf(viewModel.dateOfBirth) }
    val phone = remember { mutableStateOf(viewModel.member?.phone ?: "") }
    // Re-evaluated when loading or the modified flag changes; `onBackHandlerDispatch`, which
    // receives this state, can change it in between.
    val backHandlerEnabled = isBackHandlerEnabled()
    // Because the evaluated flag is also a key, the state resets whenever that flag changes value.
    // Example: after an edit the key turns true and the handler arms. If the dialog then sets the
    // state to false, it stays false until the key itself changes again.
    val backHandlerEnable = remember(viewModel, backHandlerEnabled) { mutableStateOf(backHandlerEnabled) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        personalInfoTitle(title = stringResource(R.string.account_infos_my_infos))

        // Disabled, so the email is only shown; its onValueChange isn't reached by typing.
        OmegaTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
                .fillMaxWidth(),
            enabled = false,
            label = stringResource(id = R.string.core_email)
        )

        // Opens the password route through onUpdatePasswordClick; nothing of this form is saved
        // first.
        OmegaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp)),
            style = OmegaButtonStyle.SECONDARY,
            text = stringResource(R.string.account_update_password),
            size = OmegaButtonSize.SMALL,
            onClick = onUpdatePasswordClick
        )

        personalInfoTitle(title = stringResource(R.string.account_infos_title))

        // Each editable field follows the same order: report to the caller, update the member
        // copy, then local state. With a null member the copy stays null, yet the field still
        // shows what was typed.
        personalInfoTextField(
            value = lastName.value,
            onValueChange = {
                onFieldChange(it)
                viewModel.member = viewModel.member?.copy(lastName = it)
                lastName.value = it
            },
            label = stringResource(id = R.string.core_lastname),
        )

        personalInfoTextField(
            value = firstName.value,
            onValueChange = {
                onFieldChange(it)
                viewModel.member = viewModel.member?.copy(firstName = it)
                firstName.value = it
            },
            label = stringResource(id = R.string.core_firstname),
        )

        // The field is disabled for typing; the date is set only through the picker opened by the
        // clickable modifier.
        OmegaTextField(
            value = birthDate.value,
            onValueChange = { birthDate.value = it },
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
                .fillMaxWidth()
                // Click without ripple opens a date picker for the birthday
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Without edit rights or an activity to host the dialog, the click does
                    // nothing.
                    if (editable && activity != null) {
                        val birthdayCalendar = Calendar.getInstance()
                        // An empty or unparsable date leaves the calendar at the current moment,
                        // so the picker opens on today.
                        if (birthDate.value.isNotEmpty()) {
                            // runCatching turns a ParseException into null, so a malformed stored
                            // date can't crash the click.
                            runCatching { dateFormat.parse(birthDate.value) }.getOrNull()?.let {
                                birthdayCalendar.time = it
                            }
                        }
                        DatePickerDialog(
                            activity,
                            { _, year, month, dayOfMonth ->
                                birthdayCalendar.set(year, month, dayOfMonth)
                                // The picker's month is zero-based, as Calendar expects, so it is
                                // set directly. Picking 7 March 1990 gives month 2 and formats to
                                // "07/03/1990".
                                val formatted = dateFormat.format(birthdayCalendar.time)
                                // The caller gets the displayed dd/MM/yyyy string, just as the
                                // text fields pass their typed text.
                                onFieldChange(formatted)
                                // The member keeps the shop's "yyyy-MM-dd HH:mm:ss" form.
                                viewModel.member = viewModel.member?.copy(
                                    dateOfBirth = DateUtils.formatDate(formatted, "yyyy-MM-dd HH:mm:ss", listOf("dd/MM/yyyy"))
                                )
                                // Local state changes last, after the member copy holds the
                                // converted date.
                                birthDate.value = formatted
                            },
                            birthdayCalendar.get(Calendar.YEAR),
                            birthdayCalendar.get(Calendar.MONTH),
                            birthdayCalendar.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                },
            enabled = false,
            label = stringResource(id = R.string.core_birthday)
        )

        OmegaTextField(
            value = phone.value,
            onValueChange = {
                onFieldChange(it)
                viewModel.member = viewModel.member?.copy(phone = it)
                phone.value = it
            },
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
                .fillMaxWidth(),
            label = stringResource(id = R.string.account_personnal_infos_phone),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            )
        )

        // While enabled, back presses come here instead of leaving the screen; while disabled,
        // back proceeds as usual.
        BackHandler(enabled = backHandlerEnable.value) {
            onBackHandlerDispatch(context, backHandlerEnable, dispatcher)
        }

        // Present only when showDeleteAccount is true; the click goes straight to
        // onDeleteAccountClick with no prompt here.
        if (showDeleteAccount) {
            OmegaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                        vertical = 12.dp
                    ),
                style = OmegaButtonStyle.SECONDARY,
                text = stringResource(R.string.core_delete_my_account),
                onClick = onDeleteAccountClick
            )
        }

        // Separates the form and its buttons from the legal terms text below.
        Divider(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
                .fillMaxWidth(),
            color = OmegaAppTheme.colors.borderGrey
        )

        // Only the link part carries the "legal_term" annotation; the leading sentence and the
        // space stay plain text.
        val legalAnnotation = buildAnnotatedString {
            withStyle(SpanStyle(OmegaAppTheme.colors.textPrimaryBlack)) {
                append(stringResource(R.string.account_infos_legal_term_text))
            }
            append(" ")
            // push and pop bracket the link text, so only the characters appended in between carry
            // the annotation.
            pushStringAnnotation(tag = "legal_term", annotation = "link")
            withStyle(
                SpanStyle(
                    color = OmegaAppTheme.colors.textPrimaryAccent,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(R.string.account_infos_legal_term_link))
            }
            pop()
        }

        // With start and end both at the click offset, only annotations covering that character
        // are returned. A click on the leading sentence finds none and does nothing.
        ClickableText(
            text = legalAnnotation,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
                .fillMaxWidth(),
            style = OmegaAppTheme.typography.materialTypography.body1,
            onClick = { offset ->
                legalAnnotation.getStringAnnotations(
                    tag = "legal_term",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { onLegalTermClick() }
            }
        )
    }
}

/**
 * Shared editable field with the screen's horizontal margin and full width; it passes no keyboard
 * options, so the default keyboard applies.
 */
@Composable
fun personalInfoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    OmegaTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp))
            .fillMaxWidth(),
        label = label,
        keyboardActions = keyboardActions
    )
}

/**
 * Section header at least 50dp high, text centred on the level 3 background colour.
 */
@Composable
fun personalInfoTitle(title: String) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 50.dp)
            .fillMaxWidth()
            .background(OmegaAppTheme.colors.backgroundLvl3),
        contentAlignment = Alignment.Center
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device language, so letters such as
        // the Turkish dotted i map the same everywhere.
        OmegaText(text = title.uppercase(Locale.ROOT))
    }
}

@Composable
fun personalInfoTopAppBar(dispatcher: OnBackPressedDispatcher) {
    // The back arrow calls dispatcher.onBackPressed, the same call the scaffold's onBackPressed
    // makes; the centre holds PersonalInformationsLambda2.
    TopAppBar(onBackClick = { dispatcher.onBackPressed() }, centerContent = { PersonalInformationsLambda2() })
}

@Composable
fun personalInfoFooter(loading: Boolean, enableSaveUpdateAccount: Boolean, updateAccountClick: () -> Unit) {
    // The save button stays disabled while a request runs or until a field was edited.
    Surface(modifier = Modifier.fillMaxWidth()) {
        // Enabled only when both hold: an edit with no request running gives true, while any
        // running request gives false.
        OmegaButton(
            text = stringResource(id = R.string.core_validate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                    vertical = 12.dp,
                ),
            enabled = enableSaveUpdateAccount && !loading,
            onClick = updateAccountClick
        )
    }
}

/**
 * Back with unsaved edits asks first; leaving stops holding back and goes back.
 */
fun onBackHandlerDispatch(context: Context, backHandlerEnable: MutableState<Boolean>, dispatcher: OnBackPressedDispatcher) {
    // onBackClick first sets the handler state to the sheet's value and then dispatches back;
    // onUpdateOmegaAlert only updates that state. The sheet is shown under its TAG through
    // showDialogSafely.
    context.showDialogSafely(
        OmegaBackAlertBottomSheet.newInstance(
            titleText = context.getString(R.string.account_address_alert_title),
            titleTextPrimaryColor = false,
            leadingMessageText = context.getString(R.string.account_address_lost_changes_alert),
            isKeyboardVisible = true,
            onBackClick = {
                backHandlerEnable.value = it
                dispatcher.onBackPressed()
            },
            onUpdateOmegaAlert = { backHandlerEnable.value = it },
            onIsCancelButton = true
        ),
        OmegaBackAlertBottomSheet.TAG
    )
}
