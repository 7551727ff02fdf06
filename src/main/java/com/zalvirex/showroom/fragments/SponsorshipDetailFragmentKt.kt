/*
 * Renders a sponsorship detail screen in Compose. SponsorshipDetailScreen observes the view
 * model's sponsorship, loading and error LiveData, sends errors to the scaffold, and passes
 * sponsorship and loading state to Content. Content shows either a loader or the detail list.
 * SponsorshipDetailContent builds that list as a LazyColumn through
 * SponsorshipDetailContentBuilder, with a row-count state for each section. SponsoredItemRow draws
 * one sponsored client and SponsorshipTitleItem draws a section header. The sample models at the
 * end hold fixed data built from the same model types.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SponsorshipDetailAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffect
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.theme.ThemeDimensions
import com.zalvirex.showroom.viewmodels.SponsoredDetailViewModel
import com.zalvirex.showroom.viewmodels.SponsoredViewModel
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import com.cybevel.core.exposed.models.Sponsored
import com.cybevel.core.exposed.models.SponsoredDetail
import com.cybevel.core.exposed.models.Sponsors
import com.cybevel.core.extensions.removeHtml
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * observeAsState starts sponsorship at null and loading at 0, so Content draws nothing until the
 * first sponsorship value arrives.
 */
@Composable
fun SponsorshipDetailScreen(
    onBackClick: () -> Unit,
    sponsorshipDetailAndroidViewModel: SponsorshipDetailAndroidViewModel
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    val sponsorshipState =
        sponsorshipDetailAndroidViewModel.sponsorship.observeAsState(initial = null)

    val loadingState =
        sponsorshipDetailAndroidViewModel.loadingState.observeAsState(initial = 0)

    // Each error the view model emits goes to showSponsorshipDetailError together with the
    // scaffold state that displays it.
    LiveDataEffect(sponsorshipDetailAndroidViewModel.errorState) { error ->
        showSponsorshipDetailError(scaffoldState, error)
    }

    OmegaScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
            SponsorshipDetailTopAppBar(onBackClick = onBackClick)
    }) {
        Content(
            sponsorshipState = sponsorshipState,
            loadingState = loadingState
        )
    }

    // The effect is keyed on the view model, so tracking runs when the screen enters composition
    // and again only if a different view model instance is passed, not on every recomposition.
    LaunchedEffect(
        key1 = sponsorshipDetailAndroidViewModel,
        block = {
            trackSponsorshipDetail(context, sponsorshipDetailAndroidViewModel)
        })
}

@Composable
private fun Content(
    sponsorshipState: State<SponsorsViewModel?>,
    loadingState: State<Int>
) {
    // Any nonzero loading value shows the loader, even when earlier sponsorship data is still
    // held.
    if (loadingState.value != 0) {
        LoadingCompose(loadingState.value)
    } else {
        if (sponsorshipState.value != null) {
            SponsorshipDetailContent(sponsorship = sponsorshipState.value!!)
        }
    }
}

@Composable
fun SponsorshipDetailContent(sponsorship: SponsorsViewModel) {
    val context = LocalContext.current
    // This is true while the composable is rendered in a layout preview, and the flag is handed to
    // the content builder.
    val isInEditMode = LocalInspectionMode.current
    // Holds how many rows each sponsored section shows, by section index, starting at that
    // section's previewCount. Keyed on sponsorship, so a new model resets every section to its
    // preview size and keeps this list as long as sponsoredDetails.
    val expandCardState = remember(sponsorship) {
        mutableStateOf(sponsorship.sponsoredDetails.map { it.previewCount })
    }

    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        content = SponsorshipDetailContentBuilder(sponsorship, isInEditMode, expandCardState, context)
    )
}

/**
 * Date and email are cut to one line with an ellipsis.
 */
@Composable
fun SponsoredItemRow(sponsoredClient: SponsoredViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeDimensions.getAppDimensions().sponsorshipDetailHorMargin, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A row with an empty name gets no name line and starts with the status, as for the first
        // sample client.
        if (sponsoredClient.name.isNotEmpty()) {
            OmegaText(
                text = sponsoredClient.name
            )
        }
        OmegaText(
            text = sponsoredClient.formatedStatus,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        OmegaText(
            text = sponsoredClient.email,
            color = OmegaAppTheme.colors.textSecondary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws a section header that holds the title, the sponsored count (shown only when hasGain is
 * true) and the gain as a currency string.
 */
@Composable
fun SponsorshipTitleItem(sponsorTitle: SponsoredDetailViewModel) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(OmegaAppTheme.colors.backgroundLvl3)
            .padding(
                horizontal = ThemeDimensions.getAppDimensions().sponsorshipDetailHorMargin,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all the width the other texts leave, which pushes the count
        // and the gain to the right edge.
        OmegaText(
            text = sponsorTitle.title,
            modifier = Modifier
                .weight(1f),
            fontWeight = FontWeight.Bold,
        )

        if (sponsorTitle.hasGain) {
            // The 52dp end padding keeps the count apart from the gain text that follows it.
            OmegaText(
                text = sponsorTitle.sponsoredCount.toString(),
                modifier = Modifier.padding(end = 52.dp)
            )
        }
        // The gain is inserted into the currency string resource, and the formatted result is
        // passed through removeHtml before display.
        OmegaText(
            text = removeHtml(context, stringResource(R.string.currency, sponsorTitle.gain.toString()), 0),
            color = OmegaAppTheme.colors.textPrimaryAccent,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Samples
 */

private val sampleSponsoredDetail = SponsoredDetail(
    48,
    4,
    listOf(
        Sponsored(
            checkable = true,
            name = "",
            email = "neo@matrix.com",
            status = 2,
            formatedStatus = "Bon d'achat de 12 € utilisé le 24/05/1999"
        ),
        Sponsored(
            checkable = false,
            name = "Jean Martin",
            email = "jean.martin@mail.example",
            status = 2,
            formatedStatus = "Inscrit depuis le 03/09/2019"
        )
    ),
    "bons d'achat gagnes".uppercase()
)

/**
 * Builds a Sponsors made mostly of nulls, whose list argument holds only the sample section.
 */
val sampleSponsorsState = SponsorsViewModel(
    Sponsors(
        null, null, null, null, "-10", null, null, null, null, null, null, true, true,
        null, null, listOf(sampleSponsoredDetail), null, null
    )
)

/**
 * Wraps the same sample section as a header model of the kind SponsorshipTitleItem takes.
 */
val sampleSponsoredDetailState = SponsoredDetailViewModel(sampleSponsoredDetail)
