package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.PersonalInfoAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar

internal suspend fun loadPersonalInfoScreen(viewModel: PersonalInfoAndroidViewModel) {
    viewModel.loadPersonalInfo()
    // Logged only after loadPersonalInfo returns; if it throws, neither log nor tag is sent.
    getPulsar().log("PersonalInformationsFragment - onCreate")
    getPulsar().tag("FIREBASE_ACCOUNT_PERSONAL_INFO")
}
