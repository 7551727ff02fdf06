package com.zalvirex.showroom.viewmodels

/**
 * The product lists name ProductViewModel ProductItem.
 */
typealias ProductItem = ProductViewModel
