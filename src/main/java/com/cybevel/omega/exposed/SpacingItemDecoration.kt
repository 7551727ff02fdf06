package com.cybevel.omega.exposed

/**
 * The older name of [SpacingItemDecorationV2], which some screens still use.
 */
typealias SpacingItemDecoration = SpacingItemDecorationV2
