package com.cybevel.core.local.models

import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel

/**
 * Regroupe les ViewModels utilisés lors du processus d'authentification.
 *
 * @property connectViewModel ViewModel de connexion.
 * @property configViewModel ViewModel de configuration.
 */
data class LoginData(
    val connectViewModel: ConnectViewModel,
    val configViewModel: ConfigViewModel
)
