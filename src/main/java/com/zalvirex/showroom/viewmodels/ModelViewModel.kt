/*
 * Exposes a Model's id, name and description, with sizes as SizeViewModel objects or an empty list
 * when absent.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Model

class ModelViewModel(model: Model) {

    val id = model.id
    val name = model.name
    val description = model.description
    val sizes = model.sizes?.map { size -> SizeViewModel(size) }.orEmpty()
}
