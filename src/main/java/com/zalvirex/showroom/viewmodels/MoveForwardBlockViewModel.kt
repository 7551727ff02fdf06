/*
 * Wraps a MoveForwardBlock; a null product name becomes empty, so hasProductName is false for
 * null, empty or whitespace-only names.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MoveForwardBlock

class MoveForwardBlockViewModel(moveForwardBlock: MoveForwardBlock) {
    val productName = moveForwardBlock.productName.orEmpty()
    val blocks = moveForwardBlock.blocks?.map { block -> ProductBlockViewModel(block) }.orEmpty()
    val hasProductName = productName.isNotBlank()
}
