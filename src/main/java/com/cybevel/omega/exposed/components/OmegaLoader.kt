package com.cybevel.omega.exposed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * A full-size veil with a centred progress indicator, drawn only while isVisible.
 */
@OmegaComposableApi
@Composable
fun OmegaLoader(isVisible: Boolean, modifier: Modifier = Modifier) {
    if (isVisible) {
        Box(modifier.fillMaxSize().background(OmegaAppTheme.colors.backgroundLvl1.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
            OmegaCircularProgressIndicator()
        }
    }
}
