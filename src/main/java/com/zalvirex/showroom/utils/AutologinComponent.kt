/*
 * Runs automatic login under a mutex: it logs in, loads settings, passes the connect view model to
 * the caller's function, and publishes both models (or the converted error) through LiveData.
 * Blocks queued by onReady while a run holds the mutex are posted to the main thread when that run
 * ends.
 */
package com.zalvirex.showroom.utils

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.LoginData
import kotlinx.coroutines.flow.first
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
  /**
   * Controls posting to both loginData and errorData.
   */
  var enabled = true
  var ready = true

  private val readyCallbacks = mutableListOf<() -> Unit>()

  /** Runs block now when no autologin is running, else on the main thread once it ends. */
  fun onReady(block: () -> Unit) {
    if (mutex.isLocked) readyCallbacks.add(block) else block()
  }

  suspend fun autologin(function: (connectViewModel: ConnectViewModel?) -> Unit) {
    mutex.withLock {
      try {
        if (!com.bumptech.glide.c.E()) {
          function(null)
          // This early return still goes through finally, so enabled becomes false and queued
          // callbacks run even though no login happened.
          return@withLock
        }

        // A failed login throws its error here, which the catch below publishes.
        val login = clientRepository.loginOnce(CachePolicy(true)).first().getOrThrow()
        // A failure here also lands in the catch, so a config error is published the same way as a
        // login error.
        val config = settingsRepository.getConfig(CachePolicy(true))

        val connectViewModel = ConnectViewModel(login)
        val configViewModel = ConfigViewModel(config)

        function(connectViewModel)

        if (enabled) {
          val data = LoginData(connectViewModel, configViewModel)
          loginData.postValue(data)
        }
      } catch (t: Throwable) {
        if (enabled) errorData.postValue(org.chromium.support_lib_boundary.util.b.s(t, application))
        // Rethrown so the caller of autologin also sees the failure; finally still runs.
        throw t
      } finally {
        // Only the first autologin result is published
        enabled = false
        // The list is copied and then cleared before posting, so each queued block runs once, on
        // the main looper.
        readyCallbacks.toList().also { readyCallbacks.clear() }
          .forEach { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
      }
    }
  }
}
