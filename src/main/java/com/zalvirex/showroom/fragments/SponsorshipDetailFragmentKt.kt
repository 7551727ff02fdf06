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
import com.zalvirex.showroom.components.ObserveLiveDataEvent
import com.zalvirex.showroom.theme.dimensions
import com.zalvirex.showroom.viewmodels.SponsoredDetailUiModel
import com.zalvirex.showroom.viewmodels.SponsoredItemUiModel
import com.zalvirex.showroom.viewmodels.SponsorsUiModel
import com.cybevel.core.exposed.models.Sponsored
import com.cybevel.core.exposed.models.SponsoredDetail
import com.cybevel.core.exposed.models.Sponsors
import com.cybevel.core.extensions.removeHtml
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaSponsoredCard
import com.cybevel.omega.exposed.components.OmegaSponsoringCard
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Shows the sponsorship screen. Errors from the view model appear as snackbars, and the sponsored
 * list is requested when the screen first enters composition.
 */
@Composable
fun SponsorshipDetailScreen(
    onBackClick: () -> Unit,
    sponsorshipDetailAndroidViewModel: SponsorshipDetailAndroidViewModel
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()

    // Starts as null, so Content draws nothing until the first sponsorship value arrives.
    val sponsorshipState =
        sponsorshipDetailAndroidViewModel.sponsorship.observeAsState(initial = null)

    // Starts at 0, which Content treats as not loading.
    val loadingState =
        sponsorshipDetailAndroidViewModel.loadingState.observeAsState(initial = 0)

    // Remembered per scaffoldState, so recomposition passes the same callback instance instead of
    // a new lambda each time.
    ObserveLiveDataEvent(
        sponsorshipDetailAndroidViewModel.errorState,
        remember<suspend (String) -> Unit>(scaffoldState) {
            { error ->
                scaffoldState.snackbarHostState.showSnackbar(error)
            }
        })

    OmegaScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
            TopBar(onBackClick = onBackClick)
    }) {
        Content(
            sponsorshipState = sponsorshipState,
            loadingState = loadingState
        )
    }

    // Keyed on the view model, so the list is fetched once per view model instance, not on every
    // recomposition.
    LaunchedEffect(
        key1 = sponsorshipDetailAndroidViewModel,
        block = {
            sponsorshipDetailAndroidViewModel.getSponsoredList(
                context
            )
        })
}

@Composable
private fun Content(
    sponsorshipState: State<SponsorsUiModel?>,
    loadingState: State<Int>
) {
    // Any nonzero loading value shows the skeleton, even when earlier sponsorship data is still
    // held.
    if (loadingState.value != 0) {
        SkeletonContent()
    } else {
        // Once loading ends with no data, the content area stays empty.
        if (sponsorshipState.value != null) {
            SponsorshipDetailContent(sponsorship = sponsorshipState.value!!)
        }
    }
}

@Composable
fun SponsorshipDetailContent(sponsorship: SponsorsUiModel) {
    val context = LocalContext.current
    val isInEditMode = LocalInspectionMode.current
    // Holds how many rows each sponsored card shows, by card index, starting at that card's
    // previewCount (0 if missing). Keyed on sponsorship, so a new model resets every card to its
    // preview size and keeps this list as long as sponsoredDetails.
    val expandCardState = remember(sponsorship) {
        mutableStateOf(List(sponsorship.sponsoredDetails.size) {
            sponsorship.sponsoredDetails.getOrNull(it)?.previewCount ?: 0 })
    }

    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title & state
        item {
            SponsorshipTitleItem(
                SponsoredDetailUiModel(
                    stringResource(id = R.string.sponsorship_sponsorship_advantages_title),
                    sponsorship.sponsorVisitsMessage,
                    sponsorship.gainedBalanceMessage,
                    sponsorship.hasGain.toInt(),
                    sponsorship.visitsCount
                )
            )
        }

        // Sponsoring card
        if (sponsorship.isSponsorable) {
            item {
                // A null advantages text is passed to removeHtml as an empty string.
                OmegaSponsoringCard(
                    modifier = Modifier.padding(horizontal = dimensions().horizontalPadding, vertical = dimensions().verticalPadding),
                    title =  stringResource(id = R.string.sponsorship_sponsoring_card_title),
                    description = removeHtml(context, sponsorship.advantages ?: "", 0),
                    bonusValue = sponsorship.sponsorValue,
                    backgroundImageRes = R.drawable.ic_background_part,
                    smallPictureRes = R.drawable.ic_bg_action_added
                )
            }
        }

        // Sponsored card
        sponsorship.sponsoredDetails.forEachIndexed { index, sponsoredDetail ->
            item {
                // The index matches expandCardState because both come from sponsoredDetails. A
                // visitsCount above 1 uses the counted string, while 0 or 1 use the plain one.
                // With previewCount 2 and 7 sponsored entries, clicks show 2, then 6, then 10,
                // which take caps at 7. The footer then hides because 10 is not below 7.
                OmegaSponsoredCard(
                    modifier = Modifier.padding(
                        horizontal = dimensions().horizontalPadding,
                        vertical = dimensions().verticalPadding
                    ),
                    isInEditMode = isInEditMode,
                    title = sponsoredDetail.name,
                    preHeader =  stringResource(id = R.string.sponsorship_sponsored_card_pre_header),
                    bonusTitle = sponsoredDetail.giftsLabel,
                    visitInfo =
                        if (sponsoredDetail.visitsCount > 1)
                            stringResource(
                                R.string.sponsorship_sponsored_card_visits_info_countable_,
                                sponsoredDetail.visitsCount
                            )
                        else
                            stringResource(id = R.string.sponsorship_sponsored_card_visits_info_),
                    items = sponsoredDetail.sponsored.take(expandCardState.value[index])
                        .map {
                            // Every row gets the card's headerText as its title, not a per-entry
                            // value.
                            SponsoredItemUiModel(
                                title = sponsoredDetail.headerText,
                                date = it.date,
                                email = it.email
                            )
                        },
                    showExpandedFooter = expandCardState.value[index] < sponsoredDetail.sponsored.size,
                    expandedText = stringResource(id = R.string.sponsorship_description_action_show_more),
                    onExpandedClick = {
                        if (expandCardState.value[index] < sponsoredDetail.sponsored.size) {
                            // A new list is assigned instead of changing the old one, so the state
                            // sees a new value and recomposes.
                            expandCardState.value =
                                expandCardState.value.toMutableList().also { expandList ->
                                    expandList[index] = expandList[index].plus(4)
                                }
                        }
                    }
                )
            }
        }
    }
}

/**
 * The title line is left out when it is empty. Date and email are cut to one line with an
 * ellipsis.
 */
@Composable
fun SponsoredItemRow(sponsoredItem: SponsoredItemUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions().horizontalPadding, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (sponsoredItem.title.isNotEmpty()) {
            OmegaText(
                text = sponsoredItem.title
            )
        }
        OmegaText(
            text = sponsoredItem.date,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        OmegaText(
            text = sponsoredItem.email,
            color = OmegaAppTheme.colors.textSecondary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Header row with the title on the left. The count appears only when hasGain is true, and the gain
 * text always appears, with HTML removed.
 */
@Composable
fun SponsorshipTitleItem(sponsorship: SponsoredDetailUiModel) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(OmegaAppTheme.colors.backgroundLvl3)
            .padding(
                horizontal = dimensions().horizontalPadding,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all spare width, which pushes the count and gain to the end.
        OmegaText(
            text = sponsorship.title,
            modifier = Modifier
                .weight(1f),
            fontWeight = FontWeight.Bold,
        )

        if (sponsorship.hasGain) {
            OmegaText(
                text = sponsorship.sponsoredCount.toString(),
                modifier = Modifier.padding(end = 52.dp)
            )
        }
        OmegaText(
            text = removeHtml(context, sponsorship.gain, 0),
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
            isPublic = true,
            email = "neo@matrix.com",
            name = "",
            id = 2,
            date = "Bon d'achat de 12 € utilisé le 24/05/1999"

        ),
        Sponsored(
            isPublic = false,
            email = "jean.martin@mail.example",
            name = "Jean Martin",
            id = 2,
            date = "Inscrit depuis le 03/09/2019"

        )
    ),
    "bons d'achat gagnes".uppercase()
)

val sampleSponsorsState = SponsorsUiModel(
    Sponsors(
        null, null, null, null, "-10", null, null, null, null, null, null, true, true,
        null, null, listOf(sampleSponsoredDetail), null, null
    )
)

val sampleSponsoredDetailState = SponsoredDetailUiModel(sampleSponsoredDetail)
