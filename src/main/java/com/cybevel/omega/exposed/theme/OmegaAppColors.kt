package com.cybevel.omega.exposed.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The design system's 114 colour slots, given by position, and the Material palette. The slots
 * the screens read are named; the values live in snapshot state, so update() recomposes only the
 * readers of a changed slot.
 */
@Stable
class OmegaAppColors private constructor(colors: List<Color>, materialColors: Colors) {

    constructor(
        textPrimaryBlack: Color,
        pictoDefaultWhite: Color,
        textPrimaryAccent: Color,
        textCategory: Color,
        c4: Color,
        c5: Color,
        pictoDefaultAccent: Color,
        textDisabled: Color,
        borderGrey: Color,
        textBrandBasic: Color,
        textPlaceholder: Color,
        c11: Color,
        pictoReverseWhite: Color,
        pictoDefaultBlack: Color,
        c14: Color,
        c15: Color,
        backgroundLvl1: Color,
        backgroundLvl2: Color,
        buttonPrimaryText: Color,
        backgroundLvl3: Color,
        c20: Color,
        buttonSponsorText: Color,
        c22: Color,
        assetsSwitchButtonActive: Color,
        c24: Color,
        assetsSwitchButtonInactive: Color,
        c26: Color,
        assetsMecapromoText: Color,
        assetsMecapromoFpBackground: Color,
        c29: Color,
        c30: Color,
        buttonDisabledBorder: Color,
        buttonPrimaryBackground: Color,
        c33: Color,
        c34: Color,
        assetsRadioActive: Color,
        c36: Color,
        c37: Color,
        assetsBulletPointActive: Color,
        c39: Color,
        c40: Color,
        c41: Color,
        c42: Color,
        assetsSwitchInactive: Color,
        c44: Color,
        c45: Color,
        c46: Color,
        c47: Color,
        c48: Color,
        c49: Color,
        c50: Color,
        c51: Color,
        c52: Color,
        c53: Color,
        textSecondary: Color,
        assetsInfoBarBackground: Color,
        c56: Color,
        borderAccent: Color,
        assetsMecapromoBackground: Color,
        borderFieldsInactive: Color,
        assetsRadioInactive: Color,
        assetsChipsCartBackground: Color,
        c62: Color,
        c63: Color,
        assetsMecapromoFpBorder: Color,
        c65: Color,
        assetsSwitchActiveBackground: Color,
        assetsBulletPointInactive: Color,
        c68: Color,
        c69: Color,
        assetsMecapromoFpText: Color,
        c71: Color,
        c72: Color,
        c73: Color,
        assetsInfoBarBorderAccent: Color,
        c75: Color,
        c76: Color,
        c77: Color,
        c78: Color,
        c79: Color,
        c80: Color,
        c81: Color,
        c82: Color,
        c83: Color,
        buttonSponsorBackground: Color,
        c85: Color,
        c86: Color,
        c87: Color,
        c88: Color,
        c89: Color,
        c90: Color,
        c91: Color,
        c92: Color,
        c93: Color,
        c94: Color,
        borderLightGrey: Color,
        c96: Color,
        c97: Color,
        c98: Color,
        c99: Color,
        c100: Color,
        c101: Color,
        c102: Color,
        c103: Color,
        c104: Color,
        c105: Color,
        c106: Color,
        c107: Color,
        c108: Color,
        c109: Color,
        c110: Color,
        c111: Color,
        c112: Color,
        c113: Color,
        materialColors: Colors
    ) : this(listOf(textPrimaryBlack, pictoDefaultWhite, textPrimaryAccent, textCategory, c4, c5, pictoDefaultAccent, textDisabled, borderGrey, textBrandBasic, textPlaceholder, c11, pictoReverseWhite, pictoDefaultBlack, c14, c15, backgroundLvl1, backgroundLvl2, buttonPrimaryText, backgroundLvl3, c20, buttonSponsorText, c22, assetsSwitchButtonActive, c24, assetsSwitchButtonInactive, c26, assetsMecapromoText, assetsMecapromoFpBackground, c29, c30, buttonDisabledBorder, buttonPrimaryBackground, c33, c34, assetsRadioActive, c36, c37, assetsBulletPointActive, c39, c40, c41, c42, assetsSwitchInactive, c44, c45, c46, c47, c48, c49, c50, c51, c52, c53, textSecondary, assetsInfoBarBackground, c56, borderAccent, assetsMecapromoBackground, borderFieldsInactive, assetsRadioInactive, assetsChipsCartBackground, c62, c63, assetsMecapromoFpBorder, c65, assetsSwitchActiveBackground, assetsBulletPointInactive, c68, c69, assetsMecapromoFpText, c71, c72, c73, assetsInfoBarBorderAccent, c75, c76, c77, c78, c79, c80, c81, c82, c83, buttonSponsorBackground, c85, c86, c87, c88, c89, c90, c91, c92, c93, c94, borderLightGrey, c96, c97, c98, c99, c100, c101, c102, c103, c104, c105, c106, c107, c108, c109, c110, c111, c112, c113), materialColors)

    private val palette = mutableStateListOf(*colors.toTypedArray())

    var materialColors by mutableStateOf(materialColors)
        private set

    val textPrimaryBlack: Color get() = palette[0]
    val pictoDefaultWhite: Color get() = palette[1]
    val textPrimaryAccent: Color get() = palette[2]
    val textCategory: Color get() = palette[3]
    val pictoDefaultAccent: Color get() = palette[6]
    val textDisabled: Color get() = palette[7]
    val borderGrey: Color get() = palette[8]
    val textBrandBasic: Color get() = palette[9]
    val textPlaceholder: Color get() = palette[10]
    val pictoReverseWhite: Color get() = palette[12]
    val pictoDefaultBlack: Color get() = palette[13]
    val backgroundLvl1: Color get() = palette[16]
    val backgroundLvl2: Color get() = palette[17]
    val buttonPrimaryText: Color get() = palette[18]
    val backgroundLvl3: Color get() = palette[19]
    val buttonSponsorText: Color get() = palette[21]
    val assetsSwitchButtonActive: Color get() = palette[23]
    val assetsSwitchButtonInactive: Color get() = palette[25]
    val assetsMecapromoText: Color get() = palette[27]
    val assetsMecapromoFpBackground: Color get() = palette[28]
    val buttonDisabledBorder: Color get() = palette[31]
    val buttonPrimaryBackground: Color get() = palette[32]
    val assetsRadioActive: Color get() = palette[35]
    val assetsBulletPointActive: Color get() = palette[38]
    val assetsSwitchInactive: Color get() = palette[43]
    val textSecondary: Color get() = palette[54]
    val assetsInfoBarBackground: Color get() = palette[55]
    val borderAccent: Color get() = palette[57]
    val assetsMecapromoBackground: Color get() = palette[58]
    val borderFieldsInactive: Color get() = palette[59]
    val assetsRadioInactive: Color get() = palette[60]
    val assetsChipsCartBackground: Color get() = palette[61]
    val assetsMecapromoFpBorder: Color get() = palette[64]
    val assetsSwitchActiveBackground: Color get() = palette[66]
    val assetsBulletPointInactive: Color get() = palette[67]
    val assetsMecapromoFpText: Color get() = palette[70]
    val assetsInfoBarBorderAccent: Color get() = palette[74]
    val buttonSponsorBackground: Color get() = palette[84]
    val borderLightGrey: Color get() = palette[95]

    fun copy(): OmegaAppColors = OmegaAppColors(palette.toList(), materialColors)

    fun update(other: OmegaAppColors) {
        other.palette.forEachIndexed { index, color -> if (palette[index] != color) palette[index] = color }
        materialColors = other.materialColors
    }
}
