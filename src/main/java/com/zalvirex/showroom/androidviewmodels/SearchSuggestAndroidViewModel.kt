/*
 * Serves search autocomplete and the query history from the catalog repository. Each autocomplete
 * call cancels the previous lookup before launching a new one, so normally only the latest query's
 * suggestions are posted, each paired with the query that produced it.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.exposed.models.SearchAutocomplete
import kotlinx.coroutines.launch

class SearchSuggestAndroidViewModel(application: Application) : BaseViewModel(application) {
    val suggestionsLiveData   = MutableLiveData<Pair<String, SearchAutocomplete?>>()
    val historyLiveData = MutableLiveData<List<String>>()

    private val cacheRepository: CatalogRepository

    var lastQuery: String? = null

    fun autocomplete(_query: String) {
        jobs["JOB_AUTOCOMPLETE"]?.cancel()
        jobs["JOB_AUTOCOMPLETE"] = viewModelScope.launch {
            lastQuery = _query
            // Pairing the query with its result lets an observer discard suggestions for an older
            // query.
            suggestionsLiveData.postValue(_query to cacheRepository.autocomplete(_query))
        }
    }

    fun saveHistory(query: String) = jobify("JOB_SAVE_HISTORY") { cacheRepository.saveHistory(query) }

    fun loadHistory() = jobify("JOB_SEARCH_HISTORY") {
        // A null history is posted as an empty list.
        historyLiveData.postValue(cacheRepository.searchHistory().orEmpty())
    }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        cacheRepository = appComponent.authProvider.get()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
