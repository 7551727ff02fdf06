package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar

internal suspend fun loadPersonalInfoScreen(viewModel: PersonalInformationsAndroidViewModel) {
    viewModel.loadPersonalInformations()
    // Logged only after loadPersonalInformations returns; if it throws, neither log nor tag is sent.
    getPulsar().log("PersonalInformationsFragment - onCreate")
    getPulsar().tag("FIREBASE_ACCOUNT_PERSONAL_INFO")
}
