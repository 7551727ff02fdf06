/*
 * Pairs an account entry's nullable name and action with a Bundle of extras.
 */
package com.cybevel.core.local.models

import android.os.Bundle

data class AccountItemModel(
    val name: String?,
    val action: String?,
    val extra: Bundle
)
