package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.PersonalInformations
import com.zalvirex.showroom.MobileApplication
import kotlinx.coroutines.flow.first

/**
 * Saves the birthday the user picked in the add-birthday sheet with the rest of their personal
 * information unchanged.
 */
class AddBirthdayAndroidViewModel(application: Application) : BaseViewModel(application) {
    val savedState = MutableLiveData<PersonalInformations>()

    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun submitBirthday(birthday: String) = jobify("job_add_birthday") {
        val member = clientRepository.connect?.member
        savedState.postValue(
            clientRepository.setPersonalInformations(
                member?.gender?.toString(), member?.firstName, member?.lastName, birthday, member?.phone,
                CachePolicy(cacheEnabled = false)
            ).first().getOrThrow()
        )
    }
}
