/*
 * A ViewHolder that keeps the inflated button binding so the adapter can bind without looking
 * views up again.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SubmitButtonBaseBinding

class NotificationButtonViewHolder(val binding: SubmitButtonBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
