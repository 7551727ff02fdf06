/*
 * Fetches the terms without the cache on the IO dispatcher and posts them to termsState as a
 * TermListViewModel.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Term
import com.zalvirex.showroom.viewmodels.TermListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * A second loadTerms call while JOB_TERMS runs is ignored, and termsState keeps its current value.
 */
class TermsAndroidViewModel(application: Application) : BaseViewModel(application) {
    val termsState = MutableLiveData<TermListViewModel?>()

    private val clientRepository: ClientRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    fun loadTerms() {
        jobify("JOB_TERMS") {
            withContext(Dispatchers.IO) {
                // The service answers one term or a list of them.
                val answer = clientRepository.terms(CachePolicy(cacheEnabled = false)).first().getOrThrow()
                // A list answer is used as is, and anything else is wrapped in a one-item list.
                // Entries that are not maps are dropped, and non-string action or title values
                // become null. For example, one map with action "a" and title "t" gives one Term,
                // while a lone string gives an empty list.
                val terms = ((answer as? List<*>) ?: listOf(answer)).mapNotNull { term ->
                    (term as? Map<*, *>)?.let { Term(it["action"] as? String, it["title"] as? String) }
                }
                termsState.postValue(TermListViewModel(terms))
            }
        }
    }

    companion object
}
