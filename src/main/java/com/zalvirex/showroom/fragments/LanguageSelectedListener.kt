/*
 * Records a picked language on the bottom sheet, then refreshes the sheet so the new choice shows.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.extensions.Language

/**
 * Mise à jour de la sélection
 */
internal class LanguageSelectedListener(private val sheet: LanguageBottomSheet) : (Language) -> Unit {
    override fun invoke(language: Language) {
        sheet.selectedLanguage = language
        sheet.updateLanguages()
    }
}
