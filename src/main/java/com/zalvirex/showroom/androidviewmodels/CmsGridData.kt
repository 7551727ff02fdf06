/*
 * Pairs a grid's home UI state with an item position in it.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.HomeUiState

data class CmsGridData(
    val gridViewModel: HomeUiState,
    val itemPosition: Int
)
