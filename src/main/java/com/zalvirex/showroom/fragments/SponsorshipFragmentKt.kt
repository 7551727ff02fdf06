/*
 * Builds the Compose UI for a screen that shows a referral code with copy and invite buttons, an
 * optional summary of amount won and sponsor count, a three-step tutorial and a terms link.
 * Sponsorship hosts a NavHost. SponsorshipScreen observes the SponsorshipAndroidViewModel LiveData
 * and passes the loaded SponsorsViewModel down through SponsorshipContent to the header, summary,
 * tutorial and terms composables. User actions travel back up as lambdas: copy and invite are
 * turned into SponsorshipEvents sent through handleEvents, and a collector on onEvents shows a
 * toast or opens a share chooser. Most composables call isTablet() to choose between a horizontal
 * Row layout and a vertical Column layout.
 */
package com.zalvirex.showroom.fragments

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SponsorshipAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffect
import com.zalvirex.showroom.theme.ThemeDimensions
import com.zalvirex.showroom.theme.isTablet
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import com.cybevel.holo2.compose.exposed.Holo
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaButtonSize
import com.cybevel.omega.exposed.components.OmegaButtonStyle
import com.cybevel.omega.exposed.components.OmegaLoader
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.components.OmegaTopBar
import com.cybevel.omega.exposed.components.OmegaTopBarStyle
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.coroutines.launch

/**
 * Entry point for the flow; its NavController is local to this composable, so routes such as
 * "details" resolve only inside the graph built by sponsorshipNavGraph.
 */
@Composable
fun Sponsorship(onBackClick: () -> Unit) {
    val navController = rememberNavController()
    // "sponsorship" is the start destination, so that route must exist in the graph added below or
    // the host has nothing to show first.
    NavHost(navController, "sponsorship") {
        sponsorshipNavGraph(navController, onBackClick)
    }
}

/**
 * Two centred stat columns with a vertical divider between them: the formatted amount on the left
 * and the raw count on the right.
 */
@Composable
fun SponsorshipDetail(amount: String, count: String) {
    // IntrinsicSize.Min caps the row at the height of its tallest column, which lets the divider's
    // fillMaxHeight match the text instead of stretching to all available height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = if (isTablet()) 40.dp else 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The amount string is inserted into the currency resource, so the value passed in
            // should be a bare number rather than an already formatted price.
            OmegaText(
                stringResource(R.string.currency, amount),
                modifier = Modifier.padding(top = if (isTablet()) 8.dp else 4.dp),
                color = OmegaAppTheme.colors.textPrimaryAccent,
                fontSize = 28.sp
            )
            OmegaText(
                stringResource(R.string.vouchers_amount_won_single),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 14.sp
            )
        }
        // The 1dp line fills the row height set by the intrinsic measurement above.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = OmegaAppTheme.colors.borderGrey
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = if (isTablet()) 40.dp else 32.dp)
        ) {
            // The count is shown exactly as passed; SponsorshipContent supplies it through
            // toString() of sponsorsCount.
            OmegaText(
                count,
                modifier = Modifier.padding(top = if (isTablet()) 8.dp else 4.dp),
                color = OmegaAppTheme.colors.textPrimaryAccent,
                fontSize = 28.sp
            )
            OmegaText(
                stringResource(R.string.account_sponsor_title),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Wraps SponsorshipDetail with a summary label, stacked vertically on phones and side by side on a
 * tinted strip on tablets.
 */
@Composable
fun SponsorshipDetailSummary(amount: String, count: String) {
    if (!isTablet()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OmegaText(
                stringResource(R.string.sponsorship_summary),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = if (isTablet()) 18.sp else 16.sp
            )
            SponsorshipDetail(amount, count)
        }
    } else {
        // The 16dp top padding comes before background, so it stays as a gap outside the tinted
        // area, while the 20dp vertical padding after it sits inside the tint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(OmegaAppTheme.colors.backgroundLvl3)
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            OmegaText(stringResource(R.string.sponsorship_summary))
            SponsorshipDetail(amount, count)
        }
    }
}

/**
 * Pairs the profile picture from Holo with the share panel; onDetails is the last parameter, so
 * callers can pass it as a trailing lambda.
 */
@Composable
fun SponsorshipHeader(
    code: String,
    hasSponsored: Boolean,
    sponsorPicture: String,
    baAmount: String,
    baPercent: String,
    onCopy: () -> Unit,
    onInvite: () -> Unit,
    onDetails: () -> Unit
) {
    // On tablets both children get weight 1f, which splits the row into two equal halves with 18dp
    // between them.
    if (isTablet()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Holo(
                modifier = Modifier.weight(1f),
                profilePicture = sponsorPicture,
                contentScale = ContentScale.FillWidth,
            )
            SponsorshipShare(
                modifier = Modifier.weight(1f),
                code = code,
                hasSponsored = hasSponsored,
                baAmount = baAmount,
                baPercent = baPercent,
                onCopy = onCopy,
                onInvite = onInvite,
                onDetails = onDetails
            )
        }
    } else {
        // On phones the picture spans the full width and the share panel below it is inset by 24dp
        // on each side.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Holo(
                modifier = Modifier.fillMaxWidth(),
                profilePicture = sponsorPicture,
                contentScale = ContentScale.FillWidth,
            )
            SponsorshipShare(
                modifier = Modifier.padding(horizontal = 24.dp),
                code = code,
                hasSponsored = hasSponsored,
                baAmount = baAmount,
                baPercent = baPercent,
                onCopy = onCopy,
                onInvite = onInvite,
                onDetails = onDetails
            )
        }
    }
}

/**
 * Share panel: a bold heading, the gift text, the code with a copy button, an invite button and,
 * on tablets only, a details button.
 */
@Composable
fun SponsorshipShare(
    modifier: Modifier = Modifier,
    code: String,
    hasSponsored: Boolean,
    baAmount: String,
    baPercent: String,
    onCopy: () -> Unit,
    onInvite: () -> Unit,
    onDetails: () -> Unit
) {
    // The caller's modifier comes first, so its weight or padding applies before this panel fills
    // the width and draws its background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(OmegaAppTheme.colors.backgroundLvl3)
            .padding(
                start = 0.dp,
                top = if (isTablet()) 20.dp else 16.dp,
                end = 0.dp,
                bottom = if (isTablet()) 30.dp else 16.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        OmegaText(
            text = stringResource(R.string.sponsorship_share_description),
            fontSize = if (isTablet()) 18.sp else 16.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        // The resource takes baAmount and baPercent in that order; swapping them would put each
        // value in the wrong place in the sentence.
        OmegaText(
            text = stringResource(R.string.sponsorship_gift_description, baAmount, baPercent),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = OmegaAppTheme.dimensions.textSmallSize,
            textAlign = TextAlign.Center
        )
        // Buttons and the code row take 65% of the panel width, centred by the parent's horizontal
        // alignment.
        Column(
            modifier = Modifier.fillMaxWidth(0.65f)
        ) {
            // Referral code next to its copy button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (isTablet()) 24.dp else 16.dp)
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The fixed 48dp row height lets both the code box and the copy button use
                // fillMaxHeight and line up exactly; the box's weight lets the code take whatever
                // width the button leaves.
                Box(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .fillMaxHeight()
                        .background(OmegaAppTheme.colors.backgroundLvl1, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    OmegaText(
                        code,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // This only invokes onCopy; in SponsorshipScreen that sends ShowCopied through
                // handleEvents, and the toast comes from the onEvents collector there.
                OmegaButton(
                    modifier = Modifier.fillMaxHeight(),
                    text = stringResource(R.string.core_copy),
                    style = OmegaButtonStyle.SECONDARY,
                    size = OmegaButtonSize.SMALL,
                    shape = RectangleShape,
                    onClick = { onCopy() }
                )
            }
            OmegaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.invite_friends),
                size = OmegaButtonSize.SMALL,
                onClick = { onInvite() }
            )
            // On phones SponsorshipContent draws its own details button under the summary, so each
            // form factor shows exactly one details button when hasSponsored is true and none when
            // it is false.
            if (hasSponsored && isTablet()) {
                OmegaButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = stringResource(R.string.sponsors_details),
                    style = OmegaButtonStyle.SECONDARY,
                    size = OmegaButtonSize.SMALL,
                    onClick = { onDetails() }
                )
            }
        }
    }
}

/**
 * Section titled with the how-to resource and followed by the three tutorial steps, laid out as a
 * row on tablets and a column on phones.
 */
@Composable
fun SponsorshipTutorial(
    baAmount: String,
    baPercent: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(OmegaAppTheme.colors.backgroundLvl1),
        verticalArrangement = Arrangement.Top
    ) {
        OmegaText(
            stringResource(R.string.how_to_win_vouchers),
            modifier = Modifier
                .padding(top = if (isTablet()) 32.dp else 24.dp, bottom = if (isTablet()) 32.dp else 8.dp)
                .align(Alignment.CenterHorizontally),
            color = OmegaAppTheme.colors.textPrimaryBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        if (isTablet()) {
            // IntrinsicSize.Max sizes the row to its tallest step, so the fillMaxHeight dividers
            // between the steps span that full height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // Passing weight(1f) gives all three step columns equal widths; the weighted
                // modifier is only valid here because this call sits in a RowScope.
                SponsorshipTutorialSteps(baAmount, baPercent, modifier = Modifier.weight(1f))
            }
        } else {
            // The phone branch passes no modifier, so each step falls back to a full-width Row of
            // its own.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                SponsorshipTutorialSteps(baAmount, baPercent)
            }
        }
    }
}

/**
 * Renders the terms paragraph with its five values and a trailing underlined link whose annotation
 * holds the route resource opened on click.
 */
@Composable
fun SponsorshipTutorialCgv(
    baBonus: String,
    minimumBaBonusValid: String,
    numberDayBaValid: String,
    baPercent: String,
    minimumBaSponsorValid: String
) {
    val context = LocalContext.current
    // The underlined terms link is tagged "cgv" so the click handler can find it
    val annotatedString = buildAnnotatedString {
        // The five arguments are positional: baBonus, minimumBaBonusValid, numberDayBaValid,
        // baPercent and minimumBaSponsorValid, matching the order of this function's parameters.
        append(stringResource(R.string.sponsor_cgv_tab, baBonus, minimumBaBonusValid, numberDayBaValid, baPercent, minimumBaSponsorValid))
        append(" ")
        // The annotation covers only the text appended before pop(), so only the underlined link
        // is tagged.
        pushStringAnnotation(tag = "cgv", annotation = stringResource(R.string.ROUTE_BP_APP_CGV))
        withStyle(SpanStyle(color = OmegaAppTheme.colors.textPrimaryBlack, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.cgv))
        }
        // Closing the annotation here keeps anything appended later from also counting as part of
        // the link.
        pop()
    }

    // ClickableText reports the character offset that was tapped; the handler looks for a "cgv"
    // annotation spanning exactly that offset, so taps on the plain paragraph text find none and
    // do nothing.
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .padding(top = if (isTablet()) 48.dp else 24.dp, bottom = 24.dp)
            .padding(horizontal = if (isTablet()) 0.dp else 24.dp),
        style = OmegaAppTheme.typography.materialTypography.body1.copy(
            color = OmegaAppTheme.colors.textPrimaryBlack,
            fontSize = 12.sp
        ),
        onClick = {
            annotatedString.getStringAnnotations(tag = "cgv", start = it, end = it).firstOrNull()?.let { annotation ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))
                // The annotation's item is parsed as a URI and handed to ACTION_VIEW, so whichever
                // app handles that URI opens the terms.
                context.startActivity(intent)
            }
        }
    )
}

/**
 * Emits three step titles, separated by dividers on tablets, directly into the caller's layout
 * without a container of its own, which is why the parent Row or Column decides their arrangement.
 */
@Composable
fun SponsorshipTutorialSteps(baAmount: String, baPercent: String, modifier: Modifier = Modifier) {
    // The same modifier goes to every step, so in the tablet Row each of the three titles gets
    // weight 1f.
    SponsorshipTutorialTitle(modifier, "1", R.string.sponsors_tutorial_first_step)

    if (isTablet()) {
        // The divider's 24dp bottom padding comes after fillMaxHeight, so the line stops 24dp
        // short of the bottom of the row.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 24.dp)
                .width(1.dp),
            color = OmegaAppTheme.colors.borderGrey
        )
    }

    // Step 2 formats its text with baPercent and step 3 with baAmount, while step 1 takes no
    // format arguments.
    SponsorshipTutorialTitle(modifier, "2", R.string.sponsors_tutorial_second_step, baPercent)

    if (isTablet()) {
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 24.dp)
                .width(1.dp),
            color = OmegaAppTheme.colors.borderGrey
        )
    }

    SponsorshipTutorialTitle(modifier, "3", R.string.sponsors_tutorial_third_step, baAmount)
}

/**
 * A numbered circle next to formatted text; args are spread into stringResource, so their number
 * and order must match the placeholders of textRes.
 */
@Composable
fun SponsorshipTutorialTitle(
    modifier: Modifier = Modifier,
    step: String,
    textRes: Int,
    vararg args: Any
) {
    // On tablets the circle (40dp) sits above centred text inside a column that takes the caller's
    // modifier.
    if (isTablet()) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        OmegaAppTheme.colors.buttonSponsorBackground,
                        CircleShape
                    )
            ) {
                OmegaText(
                    step,
                    modifier = Modifier.align(Alignment.Center),
                    color = OmegaAppTheme.colors.buttonSponsorText
                )
            }
            OmegaText(
                stringResource(textRes, *args),
                modifier = Modifier.padding(top = 8.dp),
                color = OmegaAppTheme.colors.textPrimaryBlack,
                textAlign = TextAlign.Center
            )
        }
    } else {
        // On phones a 32dp circle sits at the start of a full-width row, and the text takes the
        // remaining width through weight(1f) so long sentences wrap instead of pushing the row
        // wider.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        OmegaAppTheme.colors.buttonSponsorBackground,
                        CircleShape
                    )
            ) {
                OmegaText(
                    step,
                    modifier = Modifier.align(Alignment.Center),
                    color = OmegaAppTheme.colors.buttonSponsorText
                )
            }
            OmegaText(
                stringResource(textRes, *args),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = OmegaAppTheme.colors.textPrimaryBlack,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Scrollable body shown once sponsorship data is loaded; both details entry points navigate to the
 * "details" route on the passed NavController.
 */
@Composable
fun SponsorshipContent(
    sponsors: SponsorsViewModel,
    navController: NavController,
    onInvite: () -> Unit,
    onCopy: () -> Unit
) {
    // The horizontal margin comes from the app dimensions, and verticalScroll is applied last so
    // the padded column scrolls as a whole.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ThemeDimensions.getAppDimensions().sponsorshipHorMargin)
            .padding(top = if (isTablet()) 8.dp else 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null sponsorPicture is replaced with an empty string before it reaches Holo; the
        // trailing lambda becomes the header's onDetails.
        SponsorshipHeader(
            sponsors.code,
            sponsors.hasSponsored,
            sponsors.sponsorPicture ?: "",
            sponsors.baAmount,
            sponsors.baPercent,
            onCopy,
            onInvite
        ) { navController.navigate("details") }
        // The summary appears only when showSummary is true; amountWon and sponsorsCount are
        // converted with toString() before display.
        if (sponsors.showSummary) {
            SponsorshipDetailSummary(
                sponsors.amountWon.toString(),
                sponsors.sponsorsCount.toString()
            )
        }
        // Phone-only details button, the counterpart of the tablet button inside SponsorshipShare.
        if (!isTablet() && sponsors.hasSponsored) {
            OmegaButton(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(0.65f)
                    .padding(top = 16.dp),
                style = OmegaButtonStyle.SECONDARY,
                size = OmegaButtonSize.SMALL,
                text = stringResource(R.string.sponsors_details),
                onClick = { navController.navigate("details") }
            )
        }
        SponsorshipTutorial(sponsors.baAmount, sponsors.baPercent)
        // Arguments are passed in the order the terms resource expects its placeholders.
        SponsorshipTutorialCgv(
            sponsors.baBonus,
            sponsors.minimumBaBonusValid,
            sponsors.numberDayBaValid,
            sponsors.baPercent,
            sponsors.minimumBaSponsorValid
        )
    }
}

/**
 * Screen shell: wires the view model's LiveData, one-off effects and the event flow to the
 * scaffold, snackbar, toasts and share choosers.
 */
@Composable
fun SponsorshipScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    sponsorshipViewModel: SponsorshipAndroidViewModel
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // sponsors is null until the LiveData first emits, and the content below is skipped until
    // then.
    val sponsors by sponsorshipViewModel.sponsors.observeAsState()
    // The initial value of 0 keeps the loader hidden before loadingState emits anything.
    val loading by sponsorshipViewModel.loadingState.observeAsState(initial = 0)
    // Each non-null error is shown as a snackbar using its toString(); a null value shows nothing.
    LiveDataEffect(sponsorshipViewModel.errorState) { error ->
        error?.let {
            scaffoldState.snackbarHostState.showSnackbar(it.toString())
        }
    }
    // Each emitted value is inserted into the invite text resource and shared as plain text
    // through a system chooser.
    LiveDataEffect(sponsorshipViewModel.shareEvent) {
        context.apply {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, getString(R.string.share_invite_text_for_sponsor, it))
                    },
                    getString(R.string.sponsors_detail_share)
                )
            )
        }
    }

    OmegaScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            OmegaTopBar(
                text = stringResource(R.string.account_sponsor_title),
                style = OmegaTopBarStyle.BACK_BUTTON_RIGHT,
                background = OmegaAppTheme.colors.backgroundLvl1,
                onLeftClick = onBackClick
            )
        }
    ) {
        // The loader is declared after the content, so it is drawn on top of it inside the same
        // Box.
        Box(modifier = Modifier.fillMaxSize()) {
            if (sponsors != null) {
                // The invite and copy lambdas read sponsors when they are clicked, so they use the
                // latest loaded code and invite link.
                SponsorshipContent(
                    sponsors = sponsors!!,
                    navController = navController,
                    onInvite = {coroutineScope.launch { sponsorshipViewModel.handleEvents(
                        SponsorshipAndroidViewModel.SponsorshipEvents.ShowInvite(
                            context.getString(
                                R.string.invite_text_for_sponsor, sponsors!!.code, sponsors!!.inviteLink
                            )
                        )
                    )
                    }},
                    onCopy = {coroutineScope.launch {
                        sponsorshipViewModel.handleEvents(
                            SponsorshipAndroidViewModel.SponsorshipEvents.ShowCopied
                        )
                    }}
                )
            }
            // The loader shows whenever loadingState is positive, whether or not sponsors has
            // loaded.
            OmegaLoader(isVisible = loading > 0)
        }
    }

    // Tracks the screen and loads the sponsorship once it enters composition.
    SponsorshipScreenLaunchEffects(sponsorshipViewModel)

    // Keyed on the view model, so collection restarts only if a different view model instance is
    // passed, and it is cancelled when the screen leaves composition.
    LaunchedEffect(sponsorshipViewModel) {
        // collect suspends for as long as the effect lives and handles each event in order as it
        // arrives.
        sponsorshipViewModel.onEvents.collect {
            when (it) {
                is SponsorshipAndroidViewModel.SponsorshipEvents.ShowCopied -> {
                    // A long toast confirms the copy action; no clipboard work happens in this
                    // composable.
                    Toast.makeText(context, context.getString(R.string.vouchers_code_share, ""), Toast.LENGTH_LONG).show()
                }
                is SponsorshipAndroidViewModel.SponsorshipEvents.ShowInvite -> {
                    // The event's link is shared as plain text through a chooser titled with the
                    // share resource.
                    context.apply {
                        startActivity(
                            Intent.createChooser(
                                Intent(
                                    Intent.ACTION_SEND
                                ).apply {
                                    type = "text/plain"
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        it.link
                                    )
                                },
                                getString(R.string.sponsors_detail_share)
                            )
                        )
                    }
                    // startActivity returns without waiting for the user's choice, so
                    // ShowInviteFinished is sent as soon as the chooser is launched; that event
                    // and any other type fall through to the empty else branch here.
                    sponsorshipViewModel.handleEvents(
                        SponsorshipAndroidViewModel.SponsorshipEvents.ShowInviteFinished
                    )
                }
                else -> {}
            }
        }
    }
}
