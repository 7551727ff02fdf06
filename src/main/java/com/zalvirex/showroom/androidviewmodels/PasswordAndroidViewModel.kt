package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quadatro.store.R
import com.cybevel.core.api.repositories.SubscriptionRepository
import com.zalvirex.showroom.MobileApplication
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Changes the signed-in user's password; the outcome is a snackbar message (resultMessage on
 * success, errorMessage on failure).
 */
class PasswordAndroidViewModel(application: Application) : BaseViewModel(application) {
    /** The field the shop rejected: 1 old, 2 new, 3 confirm; 0 for none. */
    val errorField = MutableLiveData(0)
    val resultMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    private val subscriptionRepository: SubscriptionRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        subscriptionRepository = appComponent.reviewProvider.get()
    }

    fun validatePassword(oldPassword: String, newPassword: String, confirmPassword: String) =
        jobify("job_change_password", CoroutineExceptionHandler { _, t -> errorMessage.postValue(toSrpError(t).message()) }) {
            subscriptionRepository.changePassword(oldPassword, newPassword)
            errorField.postValue(0)
            resultMessage.postValue(getApplication<Application>().getString(R.string.password_updated))
        }

    /** True when no field is blank and the confirmation matches the new password. */
    fun isAllValid(oldPassword: String, newPassword: String, confirmPassword: String) =
        oldPassword.isNotBlank() && newPassword.isNotBlank() && newPassword == confirmPassword
}
