package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.extensions.CounterRunnable
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.statusActions
import com.zalvirex.showroom.utils.AutologinComponent
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.cybevel.core.common.models.SRPError
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses must assign appPreferences in their init block; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var appPreferences: AutologinComponent
    var userViewModel: ConnectViewModel? = null

    val loadingState = MutableLiveData<Int>()
    val errorState = MutableLiveData<SRPError>()

    /**
     * Maps each job name to its running Job. Concurrent because jobify and the completion
     * callbacks can run on different threads.
     */
    protected val jobs = ConcurrentHashMap<String, Job>()

    val errorHandler = BaseExceptionHandler(this)

    /**
     * Runs [block] as the job registered under [jobName]. Nothing is started when [isDisabled] is set.
     * With [mode] 1 a job already running under the same name is kept and nothing new starts;
     * with [mode] 2 the running job is cancelled before the new one starts. A failing [job] is run
     * again up to [maxRetries] times before its error reaches [errorHandler].
     */
    fun jobify(
        jobName: String,
        errorHandler: CoroutineExceptionHandler = this.errorHandler,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        isDisabled: Boolean = false,
        mode: Int = 1,
        maxRetries: Int = 0,
        job: suspend CoroutineScope.() -> Unit
    ) {
        // A disabled call is ignored entirely: no job, no loading update, no map entry.
        if (isDisabled) {
            return
        }
        if (mode == 1) {
            if (jobs.containsKey(jobName)) {
                return
            }
        } else if (mode == 2) {
            // Any mode other than 1 or 2 skips both checks, and the new job replaces the map entry
            // while the old one keeps running.
            jobs[jobName]?.cancel()
        }
        // Posted to the main looper, so jobify can be called from any thread.
        Handler(Looper.getMainLooper()).post(CounterRunnable(loadingState, 2))
        // The shop's answers hand their status actions to statusActions.
        val launched = viewModelScope.launch(dispatcher + errorHandler + statusActions) {
            var attempt = 0
            while (true) {
                try {
                    job.invoke(this)
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (attempt++ >= maxRetries) throw e
                }
            }
        }
        // The job is stored before the completion handler is attached. A block that has already
        // finished runs the handler at once, so the removal still follows the put.
        jobs[jobName] = launched
        launched.invokeOnCompletion {
            Handler(Looper.getMainLooper()).post(CounterRunnable(loadingState, CounterRunnable.Mode.SUBTRACT))
            jobs.remove(jobName, launched)
        }
    }

    fun toSrpError(throwable: Throwable): SRPError {
        // Every converted throwable is also passed to getPulsar().crash before it reaches the UI.
        getPulsar().crash(throwable)
        return org.chromium.support_lib_boundary.util.b.s(throwable, getApplication<Application>())
    }

    /**
     * Uses postValue, so this is callable from background threads.
     */
    fun postError(throwable: Throwable) {
        errorState.postValue(toSrpError(throwable))
    }
}
