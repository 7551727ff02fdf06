package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.PersonalInformationsViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.vortex.exposed.Vortex
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first

/**
 * The signed-in user's personal information: loads it, counts the edits made since, and saves the
 * edited member.
 */
class PersonalInformationsAndroidViewModel(application: Application) : BaseViewModel(application) {
    val personalInformations = MutableLiveData<PersonalInformationsViewModel?>()
    /** Number of field edits since the last load or save. */
    val counter = MutableLiveData(0)
    val loading = MutableLiveData(false)
    val isMenuOpen = MutableLiveData(false)
    val successMessage = MutableLiveData<String?>()
    val snackbarMessage = MutableLiveData<String>()
    val messageEvent = MutableLiveData<String>()

    private var deleteAccountUrl: String? = null
    private val clientRepository: ClientRepository
    private val settingsRepository: SettingsRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
        settingsRepository = appComponent.orderProvider.get()
    }

    val hasModifiedInfo: Boolean get() = (counter.value ?: 0) > 0

    private val messageHandler = CoroutineExceptionHandler { _, t ->
        loading.postValue(false)
        snackbarMessage.postValue(toSrpError(t).message())
    }

    fun loadPersonalInformations() = jobify("JOB_PERSONAL_INFORMATIONS", messageHandler) {
        loading.postValue(true)
        deleteAccountUrl = settingsRepository.getConfig().deleteAccountUrl
        val informations = clientRepository.getPersonalInformations(CachePolicy(false)).first().getOrThrow()
        personalInformations.postValue(PersonalInformationsViewModel(informations))
        counter.postValue(0)
        loading.postValue(false)
    }

    fun onFieldChanged(value: String) {
        counter.value = (counter.value ?: 0) + 1
    }

    /** Sends the edited member; the shop's answer becomes the new state. */
    fun validatePersonalInfo() {
        val member = personalInformations.value?.member ?: return
        updatePersonalInfo(
            member.email.orEmpty(), member.lastName.orEmpty(), member.firstName.orEmpty(), member.phone.orEmpty(), member.dateOfBirth.orEmpty()
        )
    }

    /** Saves the given fields (the date as "yyyy-MM-dd HH:mm:ss"); the email is not editable and is not sent. */
    fun updatePersonalInfo(email: String, lastName: String, firstName: String, phone: String, dateOfBirth: String) =
        jobify("JOB_UPDATE_PERSONAL_INFORMATIONS", messageHandler) {
            loading.postValue(true)
            val civility = personalInformations.value?.member?.gender?.toString()
            val informations = clientRepository.setPersonalInformations(
                civility, firstName, lastName, dateOfBirth, phone, CachePolicy(false)
            ).first().getOrThrow()
            personalInformations.postValue(PersonalInformationsViewModel(informations))
            counter.postValue(0)
            loading.postValue(false)
            val message = getApplication<Application>().getString(R.string.account_personal_informations_updated)
            successMessage.postValue(message)
            messageEvent.postValue(message)
        }

    fun canDeleteAccount(counter: Int, successMessage: String?) = deleteAccountUrl != null

    fun deleteMemberClick() {
        val context = getApplication<Application>()
        Vortex.get(deleteAccountUrl).from(context).done(m0.z(context))
    }
}
