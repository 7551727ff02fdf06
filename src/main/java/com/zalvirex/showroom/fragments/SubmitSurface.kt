/*
 * Draws a full-width validate button that sends the current member's fields to
 * PersonalInformationsAndroidViewModel.updatePersonalInfo.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.utils.DateUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.core.utils.formatDate
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
fun SubmitSurface(
    memberState: State<PersonalInformationsViewModel?>,
    viewModel: PersonalInformationsAndroidViewModel
) {
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        // memberState is read when the button is clicked, not at composition, so the latest member
        // is sent; with no member the click does nothing. Each null field becomes an empty string,
        // e.g. a missing phone is sent as "". The birth date goes through DateUtils.formatDate
        // with "yyyy-MM-dd HH:mm:ss" and a list holding "dd/MM/yyyy", and a null result is also
        // sent as empty.
        OmegaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                    vertical = 12.dp
                ),
            text = stringResource(id = R.string.core_validate),
            onClick = {
            memberState.value?.let { member ->
                viewModel.updatePersonalInfo(
                    email = member.member?.email.orEmpty(),
                    lastName = member.member?.lastName.orEmpty(),
                    firstName = member.member?.firstName.orEmpty(),
                    phone = member.member?.phone.orEmpty(),
                    dateOfBirth = DateUtils.formatDate(member.dateOfBirth, "yyyy-MM-dd HH:mm:ss", listOf("dd/MM/yyyy"))
                        .orEmpty()
                )
            }
        })
    }
}
