/*
 * Shows the languages in a bottom-sheet list, with one row marked as selected. The sheet is its
 * own show listener, so its height is capped once the dialog is visible. The binding exists
 * between onCreateView and onDestroyView. onViewCreated attaches the shared adapter to the list
 * and then fills it through updateLanguages.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.ListButtonBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.LanguageItem
import com.zalvirex.showroom.extensions.getMaxWindowHeight
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.core.extensions.Language
import com.cybevel.core.extensions.PriceFormatter
import com.xwray.groupie.GroupieAdapter

class LanguageBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    private var binding: ListButtonBaseBinding? = null
    private val adapter = GroupieAdapter()
    var selectedLanguage: Language? = null

    /**
     * Registering here, before the dialog is shown, is what makes onShow run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        it.setOnShowListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ListButtonBaseBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) return
        // Caps the sheet at three quarters of the window height. For example, 2000 px becomes 1500
        // px, with any fraction dropped by toInt.
        val maxHeight = (getMaxWindowHeight() * 0.75).toInt()
        setupBottomSheet(maxHeight = maxHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LanguageBottomSheet.adapter
        }
        binding?.actionButton?.setOnClickListener(DispatchClickListener(this, 9))
        updateLanguages()
    }

    fun updateLanguages() {
        val currentLanguage = PriceFormatter.getCurrentLanguage(context)
        val languages = PriceFormatter.uniqueLanguages
        adapter.update(
                languages.map {
                    // A row is selected when its code matches selectedLanguage, or the current
                    // language while nothing has been picked. With selectedLanguage null and
                    // current code "en", only the "en" row is marked.
                    LanguageItem(it, it.code == (selectedLanguage ?: currentLanguage).code, LanguageSelectedListener(this))
                }
        )
    }

    companion object {
        const val NAME = "LanguageBottomSheet"

        fun newInstance() = LanguageBottomSheet()
    }
}
