package com.zalvirex.showroom.viewmodels

/**
 * A loaded home page with the settings its toolbar needs.
 */
class HomeData(val page: HomeUiState, val searchSettings: SearchSettings, val pageType: Int?) {

    class SearchSettings(private val config: ConfigViewModel?, private val connect: ConnectViewModel?) {
        fun isSearchEnabled(pageType: Int?): Boolean = config?.hasSearchEnabled(connect) == true
    }
}
