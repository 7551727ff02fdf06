package com.zalvirex.showroom.adapters

import android.widget.RadioButton
import com.quadatro.store.R
import com.cybevel.core.extensions.Language
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One language of the language sheet: its name, checked when it is the chosen one; a tap hands the
 * language to [onLanguageClick].
 */
class LanguageItem(
    val language: Language,
    private val selected: Boolean,
    val onLanguageClick: (Language) -> Unit
) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.item_language_signin

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as RadioButton).apply {
            text = language.name
            isChecked = selected
            setOnClickListener(ActionClickListener2(this@LanguageItem, 18))
        }
    }
}
