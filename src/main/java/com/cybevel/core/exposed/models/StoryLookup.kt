/*
 * A no-argument function object: each call looks up repository.storyLoader by id and casts the
 * value to Story?.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.exposed.models.Story

internal class StoryLookup(private val repository: CatalogRepository, private val id: Long) : () -> Story? {
    override fun invoke(): Story? = repository.storyLoader[id] as Story?
}
