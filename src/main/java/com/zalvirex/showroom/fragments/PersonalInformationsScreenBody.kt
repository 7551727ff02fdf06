/*
 * Renders the personal-information form once a member is loaded and wires its callbacks to
 * navigation, link opening and the edit tracking in PersonalInfoAndroidViewModel. A loading
 * indicator is emitted after the form.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.quadatro.store.R
import com.quadatro.store.failDefault
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.PersonalInfoAndroidViewModel
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.vortex.exposed.Vortex

@Composable
fun PersonalInformationsScreenBody(
    values: PaddingValues,
    memberState: State<PersonalInformationsViewModel?>,
    dispatcher: OnBackPressedDispatcher,
    navController: NavController,
    context: Context,
    viewModel: PersonalInfoAndroidViewModel,
    memberDataState: State<PersonalInformationsViewModel?>,
    configState: State<ConfigViewModel?>,
    loadingState: State<Int>
) {
    // No form is shown until memberState holds a value. The edited check compares personalInfo of
    // the initial and edited values, so it is false when both are null and true when only one is.
    // editableBirthday falls back to false without member data, and the delete button appears only
    // when deleteAccountUrl is non-null. Both link callbacks pass their Vortex promise to
    // failDefault.
    memberState.value?.let { member ->
        PersonalInformationsContent(
            innerPadding = values,
            member = member,
            updatePassword = {
                navController.navigate("passwordInfo")
            },
            termsClick = {
                val promise = Vortex.get(context.getString(R.string.ROUTE_BP_APP_CGV))
                    .from(context)
                    .done(m0.z(context))
                failDefault(context, promise)
            },
            personalInformationsHasBeenEdited = {
                viewModel.initialPersonalInfo.value?.personalInfo != viewModel.editedPersonalInfo.value?.personalInfo
            },
            dispatcher = dispatcher,
            updatePersonalInformations = viewModel.editedPersonalInfo::postValue,
            editableBirthday = memberDataState.value?.editableBirthday ?: false,
            showDeleteAccountButton = configState.value?.deleteAccountUrl != null,
            onDeleteAccountClicked = {
                val promise = Vortex.get(configState.value?.deleteAccountUrl)
                    .from(context)
                    .done(m0.z(context))
                failDefault(context, promise)
            },
        )
    }

    // Emitted regardless of memberState, so loading can show before a member exists.
    LoadingCompose(loading = loadingState.value)
}
