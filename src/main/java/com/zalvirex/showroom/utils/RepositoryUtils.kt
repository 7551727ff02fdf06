package com.zalvirex.showroom.utils

import com.cybevel.core.common.CoreMarkerTwo

/**
 * The settings repository's listener; the settings repository tells it nothing yet.
 */
class RepositoryUtils : CoreMarkerTwo
