package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Grid

// Cache lookup that never finds a grid
internal fun noCachedGrid(): Grid? = null
