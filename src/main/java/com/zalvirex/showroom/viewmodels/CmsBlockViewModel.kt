/*
 * Wraps a CmsBlock, wraps its items, and turns the carousel's items-per-row count into an item
 * width in pixels. Equality and hashing depend only on the wrapped block.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.ConnectionExtensions
import com.zalvirex.showroom.extensions.dpToPx
import com.cybevel.core.exposed.models.CmsBlock

class CmsBlockViewModel {
  val cmsBlock: CmsBlock
  val blockId: Long?
  val blockTypeId: Int?
  val pageTypeId: Int?
  val items: List<CmsItemViewModel>
  val carouselLayout: Int

  constructor(cmsBlock: CmsBlock) {
    this.cmsBlock = cmsBlock
    blockId = cmsBlock.id
    blockTypeId = cmsBlock.blockTypeId
    pageTypeId = cmsBlock.pageTypeId
    items = cmsBlock.items?.map { CmsItemViewModel(it) } ?: emptyList()

    val nbItemsPerWidth = cmsBlock.parameters?.carouselParameter?.let {
      // The desktop count is used when isConnected() is true, the mobile count otherwise; the
      // result is null when parameters or carouselParameter is missing.
      if (ConnectionExtensions.isConnected()) it.nbItemDesktop else it.nbItemMobile
    }

    // a missing item count falls back to the default layout
    val layout = when (nbItemsPerWidth) {
      // Counts 1 and 2 share a layout, while 0, negative counts and counts above 8 reach DEFAULT,
      // just like a missing count.
      1,
      2 -> CarouselLayoutType.ONE_OR_TWO_ITEMS
      3 -> CarouselLayoutType.THREE_ITEMS
      4 -> CarouselLayoutType.FOUR_ITEMS
      5 -> CarouselLayoutType.FIVE_ITEMS
      6 -> CarouselLayoutType.SIX_ITEMS
      7 -> CarouselLayoutType.SEVEN_ITEMS
      8 -> CarouselLayoutType.EIGHT_ITEMS
      else -> CarouselLayoutType.DEFAULT
    }

    // Needs MobileApplication.context at construction time, since dpToPx is given that context.
    carouselLayout = layout.itemWidthDp.dpToPx(MobileApplication.context)
  }

  /**
   * Only cmsBlock is compared, so carouselLayout, which depends on connection state at
   * construction, is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CmsBlockViewModel) return false
    if (this.cmsBlock != other.cmsBlock) return false
    return true
  }

  override fun hashCode(): Int = cmsBlock.hashCode()

  override fun toString(): String {
    return "CmsBlockViewModel(cmsBlock=$cmsBlock)"
  }

}
