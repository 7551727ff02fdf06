package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.PdfPageItemBinding
import kotlinx.coroutines.CoroutineScope

/**
 * One PDF page row. [scope] runs this row's page loading; [pending] holds the bind actions not yet
 * delivered for the current binding.
 */
class PdfPageViewHolder(val adapter: PdfAdapter, val binding: PdfPageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val pending = mutableListOf<PdfPageBindAction>()
    var scope: CoroutineScope? = null
}
