package com.zalvirex.showroom.viewmodels

/**
 * How many items a CMS carousel shows at once.
 */
enum class CarouselLayoutType {
    ONE_OR_TWO_ITEMS, THREE_ITEMS, FOUR_ITEMS, FIVE_ITEMS, SIX_ITEMS, SEVEN_ITEMS, EIGHT_ITEMS, DEFAULT
}
