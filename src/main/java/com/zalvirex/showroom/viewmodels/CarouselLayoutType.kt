package com.zalvirex.showroom.viewmodels

/**
 * How many items a CMS carousel shows at once, with the width (dp) of one item.
 */
enum class CarouselLayoutType(val itemWidthDp: Int) {
    ONE_OR_TWO_ITEMS(160), THREE_ITEMS(110), FOUR_ITEMS(84), FIVE_ITEMS(68), SIX_ITEMS(58), SEVEN_ITEMS(50), EIGHT_ITEMS(44), DEFAULT(110)
}
