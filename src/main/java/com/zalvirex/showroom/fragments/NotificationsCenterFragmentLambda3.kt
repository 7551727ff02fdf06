package com.zalvirex.showroom.fragments

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.androidviewmodels.NotificationCenterUiState
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import kotlinx.collections.immutable.persistentListOf

// Screen content filled with two static sample messages and no-op callbacks.
val notificationsCenterContentPreview: @Composable () -> Unit = {
    NotificationCenterScreenContent(
        NotificationCenterUiState(
            false,
            false,
            false,
            messages = persistentListOf<NotificationCenterMessageUiState>().addAll(arrayOf<NotificationCenterMessageUiState>(
                NotificationCenterMessageUiState(
                    id = "1",
                    title = "Super Push 1",
                    body = "Profitez de super offres grâce au code promo SRP50 jusqu'à vendredi !",
                    age = "37 min",
                    isRead = false
                ),
                NotificationCenterMessageUiState(
                    id = "2",
                    title = "Super Push 2",
                    body = "Des bonnes offres toute l'année sur Boutiqueflash, n'attendez plus !",
                    age = "1j 2h 34 min",
                    isRead = true
                )
            ).toList())
        ),
        0,
        rememberScaffoldState(),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
