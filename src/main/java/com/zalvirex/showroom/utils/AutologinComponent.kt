package com.zalvirex.showroom.utils

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.RequestOptions
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.LoginData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AutologinComponent(
  val application: Application,
  val clientRepository: ClientRepository,
  val settingsRepository: SettingsRepository
) {
  val loginData = MutableLiveData<LoginData>()
  val errorData = MutableLiveData<SRPError>()

  val mutex = Mutex()
  var enabled = true
  var ready = true

  suspend fun autologin(function: (connectViewModel: ConnectViewModel?) -> Unit) {
    // The mutex serialises callers, so a second call waits for the first to finish.
    mutex.withLock {
      try {
        // If this check fails, the callback gets null and nothing is posted, but finally still
        // sets enabled to false.
        if (!com.bumptech.glide.c.E()) {
          function(null)
          return@withLock
        }

        val login = clientRepository.loginOnce(RequestOptions(true))
        val config = settingsRepository.fetchConfig(RequestOptions(true))

        val connectViewModel = ConnectViewModel(login)
        val configViewModel = ConfigViewModel(config)

        // The callback runs before the result is posted.
        function(connectViewModel)

        if (enabled) {
          val data = LoginData(connectViewModel, configViewModel)
          loginData.postValue(data)
        }
      } catch (t: Throwable) {
        // The error is posted only if no result was published before, then rethrown to the caller.
        if (enabled) errorData.postValue(org.chromium.support_lib_boundary.util.b.s(t, application))
        throw t
      } finally {
        // Only the first autologin result is published
        enabled = false
      }
    }
  }
}
