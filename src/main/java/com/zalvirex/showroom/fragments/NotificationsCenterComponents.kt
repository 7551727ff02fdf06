/*
 * Builds the Compose UI of the notification center: the screen bound to a
 * NotificationsCenterAndroidViewModel, the message list with swipe-to-dismiss rows, the empty
 * state and the frame shown when notifications are off. NotificationCenterScreen observes the view
 * model's LiveData for loading, messages and errors. It wraps view-model calls and activity
 * launchers in callback objects and passes them down through NotificationCenterScreenContent. The
 * empty state and disabled frame take three flags: system permission, opt-in consent and app
 * setting. Their button callbacks receive a DisabledNotificationsType.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.androidviewmodels.NotificationCenterUiState
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffect
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaButtonSize
import com.cybevel.omega.exposed.components.OmegaButtonStyle
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaSwipeToDismiss
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.components.rememberOmegaDismissState
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows the "notifications off" copy and animation when any of the three flags is false, and the
 * "no notification" variant only when all three are true.
 */
@Composable
fun EmptyNotifications(
    optinBatchEnabled: Boolean,
    systemNotificationsEnabled: Boolean,
    appNotificationsEnabled: Boolean,
    onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit
) {
    // Local aliases only; the original parameters are still what is passed to
    // EmptyNotificationsBody below.
    val permissionGranted = systemNotificationsEnabled
    val consentGranted = optinBatchEnabled
    val settingsEnabled = appNotificationsEnabled
    // Inside run, this is the Context, which is handed to EmptyNotificationsBody as its last
    // argument.
    LocalContext.current.run {
        // Example: system true, consent false, app true gives the disabled animation, because a
        // single false flag is enough.
        val dotFileId = if (!permissionGranted || !consentGranted || !settingsEnabled) {
            R.raw.notifications_disabled
        } else {
            R.raw.notifications_empty
        }
        // The delegated composition is null until the raw resource has loaded, and
        // EmptyNotificationsContent accepts that null.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(dotFileId))
        // Title and text repeat the same three-flag test as the animation, so all three always
        // describe the same state.
        val title = if (!permissionGranted || !consentGranted || !settingsEnabled) {
            stringResource(R.string.notification_center_title_notifications_off)
        } else {
            stringResource(R.string.notification_center_title_no_notification)
        }
        val text = if (!permissionGranted || !consentGranted || !settingsEnabled) {
            stringResource(R.string.notification_center_text_notifications_off)
        } else {
            stringResource(R.string.notification_center_text_no_notification)
        }
        // EmptyNotificationsBody takes the flags in the order system, app, opt-in, which is not
        // the order of this function's parameters; keep that order when editing.
        EmptyNotificationsContent(
            composition,
            title,
            text,
            bottomContent = { EmptyNotificationsBody(systemNotificationsEnabled, appNotificationsEnabled, optinBatchEnabled, onNotificationsDisabledButtonClick, this).Content() }
        )
    }
}

/**
 * Centred, vertically scrollable column: animation, optional title and description, then optional
 * bottom content, between two margins scaled to the screen.
 */
@Composable
fun EmptyNotificationsContent(lottieAnimation: LottieComposition?, title: String?, description: String?, bottomContent: (@Composable () -> Unit)?) {
    // Read for screenHeightDp, which sizes the top and bottom spacers.
    val configuration = LocalConfiguration.current
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                vertical = 0.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The top spacer is a tenth of the screen height; an 800dp-tall screen gives 80dp, and the
        // bottom spacer matches it.
        Spacer(
            Modifier.height((configuration.screenHeightDp * 0.1f).dp)
        )
        // Only the composition is given, with restartOnPlay off; a null composition draws nothing
        // until it loads.
        LottieAnimation(
            composition = lottieAnimation,
            restartOnPlay = false
        )
        Spacer(Modifier.height(8.dp))
        // A null title or description skips only the text; the fixed spacers around it stay, so
        // the layout keeps its spacing.
        if (title != null) {
            OmegaText(
                text = title,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(16.dp))
        if (description != null) {
            OmegaText(
                text = description,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(32.dp))
        // Nothing is drawn here when bottomContent is null, and the last spacer still follows.
        bottomContent?.invoke()
        Spacer(
            Modifier.height((configuration.screenHeightDp * 0.1f).dp)
        )
    }
}

/**
 * Lays the messages out in a LazyColumn whose items come from NotificationCenterListBuilder, along
 * with the three flags and every callback, including onEndOfPage.
 */
@Composable
fun NotificationCenterList(
    messages: ImmutableList<NotificationCenterMessageUiState>,
    optInBatchEnabled: Boolean,
    systemNotificationsEnabled: Boolean,
    appNotificationsEnabled: Boolean,
    onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit,
    onMessageClick: (NotificationCenterMessageUiState) -> Unit,
    onMessageDeleted: (NotificationCenterMessageUiState) -> Unit,
    onEndOfPage: () -> Unit
) {
    // The builder takes its arguments in a different order from this function's parameters, with
    // onEndOfPage first and the flags last.
    LazyColumn(
        content = NotificationCenterListBuilder(
            onEndOfPage,
            onNotificationsDisabledButtonClick,
            onMessageClick,
            onMessageDeleted,
            messages,
            systemNotificationsEnabled,
            appNotificationsEnabled,
            optInBatchEnabled
        )
    )
}

/**
 * Swipe-to-dismiss row for one message: the dismiss state gets a callback built from
 * onMessageDeleted and the message.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationCenterMessage(modifier: Modifier = Modifier, message: NotificationCenterMessageUiState, onMessageClick: (NotificationCenterMessageUiState) -> Unit, onMessageDeleted: (NotificationCenterMessageUiState) -> Unit) {
    // The dismiss callback is remembered with onMessageDeleted and message as keys, so it is
    // rebuilt whenever either changes and never deletes an outdated message.
    val state = rememberOmegaDismissState(
        remember(onMessageDeleted, message) { NotificationCenterMessageDismissLambda(onMessageDeleted, message) }
    )
    // The message content pads itself (16dp on each side).
    OmegaSwipeToDismiss(
        state = state,
        modifier = modifier
    ) {
        // Builds the row content from the message and click callback and invokes it inside the
        // swipe container.
        with(NotificationCenterMessageContent(message, onMessageClick)) { invoke() }
    }
}

/**
 * viewModel defaults to the instance scoped to the current owner, so recomposition reuses the same
 * view model.
 */
@Composable
fun NotificationCenterScreen(onBackClick: () -> Unit, viewModel: NotificationsCenterAndroidViewModel = viewModel()) {
    // Starts true, which enables the BackHandler below; the back action and back handler both
    // receive this state.
    val deletingMessage = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Each launcher sends its activity result to a handler holding the view model, so returning
    // from settings reaches the view model.
    val systemSettingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SystemSettingsResultHandler(viewModel)
    )
    val consentsConfigurationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConsentsConfigurationResultHandler(viewModel)
    )
    // Loading is 0 until the LiveData emits.
    val loading: Int by viewModel.loadingState.observeAsState(0)
    // Null until the first emission; NotificationCenterScreenContent receives it as nullable.
    val messages: NotificationCenterUiState? by viewModel.messages.observeAsState()
    // Each error emission goes to a lambda holding the scaffold state, which this scaffold also
    // uses.
    LiveDataEffect(viewModel.errorState, NotificationCenterScreenErrorLambda(scaffoldState))
    // Message clicks, deletion, paging, pull-to-refresh and disabled-notification buttons all
    // become objects wrapping the view model, the context or the two launchers.
    NotificationCenterScreenContent(
        messages,
        loading,
        scaffoldState,
        onBackClick,
        NotificationMessageClickHandler(viewModel, context),
        MarkMessageDeletedReference(viewModel),
        FetchNewPageReference(viewModel),
        FetchNewNotificationsAction(viewModel),
        DisabledNotificationsClickHandler(context, consentsConfigurationLauncher, systemSettingsLauncher)
    )
    // Keyed on the view model, so the tracking action runs once per view-model instance and not on
    // every recomposition.
    LaunchedEffect(viewModel) {
        NotificationCenterTrackingAction(viewModel)()
    }
    // System back is intercepted only while deletingMessage is true, and then goes to
    // NotificationCenterBackAction instead of the default behaviour.
    BackHandler(deletingMessage.value, NotificationCenterBackAction(viewModel, deletingMessage))
    // Relaunched each time deletingMessage changes, so NotificationCenterBackHandler runs on the
    // initial value and after every change.
    LaunchedEffect(deletingMessage.value) {
        NotificationCenterBackHandler(onBackClick, deletingMessage)()
    }
}

/**
 * Wraps the content in an OmegaScaffold with a title and back button; the scaffold's padding
 * values go to the refresh content, which is built from the callbacks in its own argument order
 * and then called with them.
 */
@Composable
fun NotificationCenterScreenContent(
    uiState: NotificationCenterUiState?,
    loadingState: Int,
    scaffoldState: ScaffoldState,
    onBackClick: () -> Unit,
    onMessageClick: (NotificationCenterMessageUiState) -> Unit,
    onMessageDeleted: (NotificationCenterMessageUiState) -> Unit,
    onEndOfPage: () -> Unit,
    onRefresh: () -> Unit,
    onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit
) =
    OmegaScaffold(
        scaffoldState = scaffoldState,
        topBarTitle = { OmegaText(text = stringResource(R.string.notification_center_title)) },
        onBackClick = onBackClick
    ) { values ->
        NotificationCenterRefreshContent(
            uiState,
            loadingState,
            onRefresh,
            onNotificationsDisabledButtonClick,
            onMessageClick,
            onMessageDeleted,
            onEndOfPage
        )(values)
    }

/**
 * Bordered full-width card whose content NotificationsDisabledFrameLambda builds from the compact
 * flag and the three disabled flags.
 */
@Composable
fun NotificationsDisabledFrame(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    isOptinDisabled: Boolean,
    isSystemDisabled: Boolean,
    isAppDisabled: Boolean,
    onButtonClick: (DisabledNotificationsType) -> Unit
) {
    // A 1dp light-grey border with 4dp corners and no elevation gives the card an outline instead
    // of a shadow.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, OmegaAppTheme.colors.borderLightGrey),
        elevation = 0.dp
    ) {
        // The compact frame (list header) leads with the message row; the arguments are in a
        // different order from this function's parameters, with onButtonClick third.
        NotificationsDisabledFrameLambda(isCompact, isOptinDisabled, onButtonClick, 0, isSystemDisabled, isAppDisabled)()
    }
}

/**
 * One row of the disabled frame: a bold label and a small secondary button that runs
 * onButtonClick.
 */
@Composable
fun NotificationsDisabledFrameItem(title: String, buttonTitle: String, onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take the space the button leaves, so long text wraps and the
        // button stays at its natural size on the right.
        OmegaText(
            modifier = Modifier.weight(1f),
            text = title,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(12.dp))
        // The button is laid out after the fixed 12dp gap, so it always sits to the right of the
        // label.
        OmegaButton(
            text = buttonTitle,
            style = OmegaButtonStyle.SECONDARY,
            size = OmegaButtonSize.SMALL,
            onClick = onButtonClick
        )
    }
}

/**
 * Header row with the notification icon beside a bold title and a smaller description, both from
 * string resources.
 */
@Composable
fun NotificationsDisabledFrameMessage() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so accessibility services skip it; the text next to it carries
        // the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_notif),
            contentDescription = null
        )
        Spacer(Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top) {
            OmegaText(
                text = stringResource(R.string.notification_center_header_title),
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(2.dp))
            OmegaText(
                text = stringResource(R.string.notification_center_header_description),
                fontSize = OmegaAppTheme.dimensions.textSmallSize
            )
        }
    }
}
