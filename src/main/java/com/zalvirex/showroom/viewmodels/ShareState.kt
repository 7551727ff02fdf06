package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Share

/**
 * What a screen's share action offers (title and text); null when there is nothing to share.
 */
class ShareState(val share: Share? = null)
