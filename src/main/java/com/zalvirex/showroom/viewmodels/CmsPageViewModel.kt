package com.zalvirex.showroom.viewmodels

/**
 * The home page loaded under [key]: its grid and the app configuration it was built with.
 */
class CmsPageViewModel(
    val key: ConnectViewModel?,
    val homeUiState: HomeUiState,
    val configViewModel: ConfigViewModel?
) {
    val gridViewModel: HomeUiState get() = homeUiState
    val connectViewModel: ConnectViewModel? get() = key
}
