package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.setComposeContent
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import java.util.Calendar

class CopyrightFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setComposeContent {
            // If no dispatcher owner is present in the composition, the screen renders nothing.
            LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher?.let { CopyrightScreen(it) }
        }
    }
}

@Composable
fun CopyrightScreen(onBackPressedDispatcher: OnBackPressedDispatcher) {
    val dispatcher = onBackPressedDispatcher
    // The year is read from the device calendar each time this function recomposes.
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    // The navigation icon calls onBackPressed on the dispatcher, so tapping the arrow takes the
    // same path as the system back button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = copyrightTitle,
                navigationIcon = {
                    IconButton(onClick = { dispatcher.onBackPressed() }) {
                        // With a null content description, the arrow has no spoken label for
                        // accessibility services.
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) {
        CopyrightScreenContent(year = year)
    }
}

@Composable
fun CopyrightScreenContent(year: String) {
    // The remember call keeps the flag across recompositions, but it is reset whenever the
    // composable leaves composition, including on configuration change.
    var showVersionCode by remember { mutableStateOf(false) }
        // Padding is applied before verticalScroll, so the margins stay outside the scrolling
        // area, and children are spaced 20dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.activity_horizontal_margin_list),
                    vertical = 16.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OmegaText(
                text = stringResource(R.string.menu_copyright_conceived_by),
                modifier = Modifier.padding(top = 20.dp),
                style = OmegaAppTheme.typography.materialTypography.body1
            )
            // The fixed 56dp height comes first, so fillMaxSize can only widen the logo to the
            // full width.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxSize()
            )
            if (year.length > 0) {
                // String.format places the year into the resource's format specifier using the
                // default locale.
                OmegaText(
                    text = String.format(stringResource(R.string.menu_copyright_details), year),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    textAlign = TextAlign.Center,
                    style = OmegaAppTheme.typography.materialTypography.body1
                )
            }
            // The Row places the revealed value to the right of the version text.
            Row {
                OmegaText(
                    text = String.format(stringResource(R.string.core_version), "13.46.1"),
                    // A long press on the version reveals the version code
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .pointerInput(Unit) {
                            // Because the key is Unit, the gesture detector is not restarted when
                            // the text recomposes.
                            detectTapGestures(
                                onLongPress = { showVersionCode = true }
                            )
                        },
                    textAlign = TextAlign.Center,
                    style = OmegaAppTheme.typography.materialTypography.body1
                )
                // No code sets the flag back to false, so once it is revealed the value stays
                // visible while this composable remains in composition.
                if (showVersionCode) {
                    OmegaText(
                        text = "404010",
                        style = OmegaAppTheme.typography.materialTypography.body1
                    )
                }
            }
        }
    }
