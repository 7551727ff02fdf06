/*
 * A RecyclerView adapter with a single view type that inflates one button row per Button. Binding
 * is handed to c.g with a NotificationButtonBindAction.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SubmitButtonBaseBinding
import com.cybevel.core.exposed.models.Button

class NotificationButtonsAdapter(val buttons: List<Button>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = SubmitButtonBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val buttonViewHolder = holder as NotificationButtonViewHolder
        val button = buttons[position]

        org.slf4j.helpers.c.g(buttonViewHolder.binding, NotificationButtonBindAction(button))
    }

    override fun getItemCount() = buttons.size
}
