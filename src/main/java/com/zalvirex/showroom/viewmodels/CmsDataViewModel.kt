/*
 * Builds a CmsBlockViewModel for each block of the page and takes the page type from the first
 * block. parse then walks those blocks in order to produce adapter items, or a list holding only
 * the web slot. Equality and hashing use the page data and the dark mode flag.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.adapters.CmsCarouselItem
import com.zalvirex.showroom.adapters.HomeHtmlItem
import com.zalvirex.showroom.adapters.HomeTitleItem
import com.zalvirex.showroom.androidviewmodels.HomeAndroidViewModel
import com.google.android.exoplayer2.extractor.ts.p
import com.cybevel.core.exposed.models.CmsData

/**
 * CmsDataViewModel turns the blocks of a CMS page into a list of items,
 * falling back to a web view for blocks that can't be displayed natively.
 */
class CmsDataViewModel {
  val cmsData: CmsData
  val isDarkModeEnabled: Boolean
  val blocks: List<CmsBlockViewModel>
  val pageTypeId: Int?

  constructor(cmsData: CmsData, isDarkModeEnabled: Boolean) {
    this.cmsData = cmsData
    this.isDarkModeEnabled = isDarkModeEnabled
    blocks = cmsData.blocks?.map { CmsBlockViewModel(it) } ?: emptyList()
    // Only the first block's pageTypeId is read; the value is null when there are no blocks.
    pageTypeId =if (blocks.isEmpty()) null else blocks.iterator().next().pageTypeId
  }

  /**
   * When a fallback happens, the returned list holds just slotWeb, which may be null; isLast tells
   * whether this page comes last, so that its final carousel can be flagged.
   */
  fun parse(
    slotWeb: SlotWeb?,
    blockViewModel: BlockViewModel?,
    isLast: Boolean
  ): ArrayList<Any?> {
    val itemList = ArrayList<Any?>()

    var handled = false

    // Clearing discards items already added from earlier blocks, so one unsupported block or item
    // anywhere gives the web slot alone; setting handled skips the key calls after the loop.
    val webViewFallback = {
      handled = true
      itemList.clear()
      itemList.add(slotWeb)
    }
    // block type 33 holds title and HTML items, block type 34 is a carousel
    if (pageTypeId in HomeAndroidViewModel.Companion.SUPPORTED_CMS_PAGES) {
      loop@ for (element in blocks) {
        // With three blocks and isLast true, only the block at index 2 gets true.
        val isLastItem = blocks.indexOf(element) == blocks.lastIndex && isLast

        // The dark mode flag picks the colour passed to each item; colours are null when
        // blockViewModel or its colors is null.
        val isVp = isDarkModeEnabled
        val items = element.items
        when (element.blockTypeId) {
          // Item type 6 becomes a title and 0 becomes HTML; any other type triggers the fallback.
          33 -> for (item in items) {
            when (item.itemTypeId) {
              6 -> itemList.add(
                HomeTitleItem(
                  item.label, blockViewModel?.colors?.pickColorInt(isVp), false
                )
              )

              0 -> itemList.add(
                HomeHtmlItem(
                  item.htmlContent, blockViewModel?.colors?.pickColorInt(isVp)
                )
              )

              else -> {
                webViewFallback.invoke()
                // Leaves the outer block loop as well as the item loop, so no later block is
                // processed.
                break@loop
              }
            }
          }
          34 -> {
            // A carousel block adds a single entry holding all its items, whatever their types.
            itemList.add(
              CmsCarouselItem(
                items, element, blockViewModel?.colors?.pickColorInt(isVp), isLastItem
              )
            )
          }
          else -> {
            webViewFallback.invoke()
            break@loop
          }
        }

      }
    } else {
      webViewFallback.invoke()
    }

    // the page was displayed without the web view fallback
    if (!handled) {
      // Builds the key by appending the URL to the prefix, e.g. URL "u" gives
      // "PREF_WEBVIEW_HEIGHTu"; this is skipped when slotWeb or its url is null.
      slotWeb?.url?.also {
        p.j0("$PREF_WEBVIEW_HEIGHT$it")
      }

      // A null pageTypeId is interpolated as the text "null".
      p.j0("$PREF_CMS_PAGE_TO_FALLBACK_URL$pageTypeId")
    }

    return itemList
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CmsDataViewModel) return false
    if (this.cmsData != other.cmsData) return false
    // The dark mode flag takes part in equality because it changes which colours parse chooses.
    if (this.isDarkModeEnabled != other.isDarkModeEnabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = cmsData.hashCode()
    // Matches equals: with the same cmsData, dark mode adds 1 to the hash.
    result = result * 31 + if (isDarkModeEnabled) 1 else 0
    return result
  }

  override fun toString(): String {
    return "CmsDataViewModel(cmsData=$cmsData, isDarkModeEnabled=$isDarkModeEnabled)"
  }

  companion object {
    private const val PREF_WEBVIEW_HEIGHT = "PREF_WEBVIEW_HEIGHT"
    private const val PREF_CMS_PAGE_TO_FALLBACK_URL = "PREF_CMS_PAGE_TO_FALLBACK_URL"
  }
}
