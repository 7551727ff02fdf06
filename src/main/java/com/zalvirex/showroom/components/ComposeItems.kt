/*
 * Composable pieces for a top app bar with a cart icon and a loading overlay. ExtendedTopAppBar
 * stacks TopAppBar over caller content on a raised surface. TopAppBar always puts
 * DynamicTopAppBarCartIcon in its actions slot. That icon keeps the cart count and badge flag in
 * remembered state, attaches a preference listener outside previews, and passes both values to
 * TopAppBarCartIcon, which animates on count changes.
 */
package com.zalvirex.showroom.components

import android.content.SharedPreferences
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.components.OmegaCircularProgressIndicator
import com.cybevel.omega.exposed.components.OmegaTopAppBar
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The value alternates between -10 and 10 at 50, 150, 250 and 300 ms, so one run of the 300 ms
 * spec swings back and forth four times.
 */
val shakeKeyframes: KeyframesSpec<Float> = keyframes {
    durationMillis = 300
    -10f at 50
    10f at 150
    -10f at 250
    10f at 300
}

@Composable
fun ExtendedTopAppBar(
    showNavigation: Boolean = true,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    onBackClick: () -> Unit,
    title: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit
) {
    Surface(
        color = OmegaAppTheme.colors.backgroundLvl2,
        elevation = elevation
    ) {
        Column {
            // The inner bar gets zero elevation so only the Surface draws a shadow. A null title
            // becomes an empty center slot.
            TopAppBar(
                onBackClick = onBackClick,
                showBack = showNavigation,
                elevation = 0.dp,
                centerContent = title ?: {}
            )
            bottomContent()
        }
    }
}

@Composable
fun LoadingCompose(count: Int) {
    // Wrapping the count in a one-item list lets both overloads share one visibility rule.
    LoadingCompose(listOf(count))
}

@Composable
fun LoadingCompose(loading: List<Int>) {
    // The spinner shows if any entry is positive. For example, [0, 2] shows it, while an empty
    // list or [0, -1] draws nothing.
    val isLoading = loading.any { it > 0 }
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            OmegaCircularProgressIndicator()
        }
    }
}

@Composable
fun TopAppBar(
    onBackClick: () -> Unit,
    showBack: Boolean = true,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    centerContent: @Composable () -> Unit = {}
) {
    val isPreview = LocalInspectionMode.current
    val contentPadding = PaddingValues(horizontal = OmegaAppTheme.dimensions.topAppBarHorMargin)
    OmegaTopAppBar(
        centerContent = centerContent,
        showNavigationIcon = showBack,
        // Back navigation is ignored while rendered in a preview
        onNavigationClick = { if (!isPreview) onBackClick() },
        actions = { DynamicTopAppBarCartIcon() },
        contentPadding = contentPadding,
        elevation = elevation
    )
}

@Composable
fun TopAppBarCartIcon(
    count: Int,
    showBadge: Boolean = false,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The transition targets the current count, so each new count becomes a new targetState.
    val transitionState = updateTransition(targetState = count, label = "cartItemsAnimation")
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.dp)
            .padding(2.dp)
    ) {
        CartIconAnimatedBox(transitionState, showBadge, context).invoke()
    }
    // Keying on targetState cancels the running coroutine and starts a new one whenever the count
    // changes.
    LaunchedEffect(transitionState.targetState) {
        cartAnimationTrigger(transitionState, count)
    }
}

@Composable
fun DynamicTopAppBarCartIcon() {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current
    val initialCartItem by rememberUpdatedState(DynamicCartCountInitial(isPreview))
    val initialAnimate by rememberUpdatedState(DynamicCartAnimateFlag(isPreview))
    // These have no remember keys, so the initial values are read only once. Later changes come
    // from the listener or the click handler writing these states.
    val cartItemCount = remember { mutableStateOf(initialCartItem()) }
    val animationEnabled = remember { mutableStateOf(initialAnimate()) }
    // In a preview no listener is attached, so the count and flag keep their initial values.
    if (!isPreview) {
        // Remembering keeps one listener instance across recompositions, so the DisposableEffect
        // keyed on it is not restarted.
        val onChange: SharedPreferences.OnSharedPreferenceChangeListener = remember {
            PreferenceStateListener(cartItemCount, animationEnabled)
        }
        DisposableEffect(onChange) {
            DynamicCartIconListenerEffect(onChange).invoke(this)
        }
    }
    TopAppBarCartIcon(
        count = cartItemCount.value,
        showBadge = animationEnabled.value,
        onClick = DynamicCartIconClick(isPreview, context, cartItemCount)
    )

}
