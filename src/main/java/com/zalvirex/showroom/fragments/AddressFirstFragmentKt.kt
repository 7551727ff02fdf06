/*
 * Draws a Compose screen. AddressFirstScreen wraps AddressFirstContent in an OmegaScaffold whose
 * back action goes to the activity's back dispatcher. AddressFirstContent stacks a three-label
 * timeline, a message inside AnimatedVisibility, a heading and a full-width outlined button. The
 * only state is a remembered flag owned by AddressFirstScreen: it starts false, and a launched
 * effect sets it true, so the message animates in after the first composition. The new-address
 * click is passed unchanged from the screen down to the button.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadatro.store.R
import com.zalvirex.showroom.theme.isTablet
import com.cybevel.omega.exposed.components.OmegaScaffold
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.components.OmegaTimeline
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * A clickable Material Surface needs the ExperimentalMaterialApi opt-in. The caller's modifier is
 * chained after fillMaxWidth, so the 20.dp top padding from AddressFirstContent applies inside the
 * full width. onClick defaults to a no-op.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewAddressBtn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        shape = RoundedCornerShape(20.dp),
        color = OmegaAppTheme.colors.backgroundLvl1,
        border = BorderStroke(2.dp, OmegaAppTheme.colors.borderAccent)
    ) {
        OmegaText(
            text = stringResource(R.string.add_another_address),
            color = OmegaAppTheme.colors.textPrimaryAccent,
            fontSize = 16.sp,
            style = OmegaAppTheme.typography.labelMBold
        )
    }
}

@Composable
fun AddressFirstContent(
    visible: Boolean,
    onNewAddressClick: () -> Unit
) {
    // Horizontal padding is 208.dp on tablets and 16.dp otherwise. isTablet() is read again for
    // each tablet-dependent spacing below.
    Column(
        modifier = Modifier
            .padding(horizontal = if (isTablet()) 208.dp else 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OmegaTimeline(
            modifier = Modifier.padding(top = if (isTablet()) 16.dp else 8.dp),
            spaceBetweenTexts = if (isTablet()) 16.dp else 12.dp,
            textCart = stringResource(R.string.cart_banner_state_cart),
            textDelivery = stringResource(R.string.cart_banner_state_delivery),
            textPayment = stringResource(R.string.cart_banner_state_payment),
        )
        // While visible is false the message takes no space. When it turns true, the heading and
        // the button below it move down as it expands in.
        AnimatedVisibility(
            visible = visible
        ) {
            Text(
                modifier = Modifier,
                color = OmegaAppTheme.colors.textBrandBasic,
                text = stringResource(R.string.delivery_address_error),
                style = OmegaAppTheme.typography.labelXSRegular
            )
        }
        OmegaText(
            text = stringResource(R.string.account_addresses_select),
            color = OmegaAppTheme.colors.textPrimaryAccent,
            fontSize = 18.sp
        )
        NewAddressBtn(
            modifier = Modifier
                .padding(top = 20.dp),
            onClick = onNewAddressClick
        )
    }
}

@Composable
fun AddressFirstScreen(
    onNewAddressClick: () -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher?
) {
    // remember keeps the flag across recompositions but not when the composition is recreated. A
    // new composition starts it at false and the message animates in again.
    val visible = remember {
        mutableStateOf(false)
    }

    // If the dispatcher is null, the safe call makes the back click do nothing.
    OmegaScaffold(
        topBar = {
            OmegaText(text = stringResource(R.string.cart_banner_state_delivery))
        },
        onBackClick = { onBackPressedDispatcher?.onBackPressed() }
    ) {

        AddressFirstContent(
            visible = visible.value,
            onNewAddressClick = onNewAddressClick
        )

    }

    // Reveals the animated content once the screen has been composed
    LaunchedEffect(key1 = Unit) {
        visible.value = true
    }
}
