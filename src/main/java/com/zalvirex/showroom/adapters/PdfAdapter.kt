/*
 * A RecyclerView adapter that shows one row per page of the PDF held in pdfState, and leaves the
 * loading of each page to the onLoadPage callback. Each bind gives the holder a fresh coroutine
 * scope on the main thread plus a PdfPageBindAction. Recycling the holder cancels that scope, so
 * work started for the row stops when the row is reused.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.PdfPageItemBinding
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PdfFileRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class PdfAdapter(
    private val fragment: Fragment,
    private val onLoadPage: (scope: CoroutineScope, index: Int, bindAction: PdfPageBindAction?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var pdfState: PdfFileRenderer? = null

    /**
     * Zero rows while pdfState or its renderer is null.
     */
    override fun getItemCount() = pdfState?.renderer?.pageCount ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PdfPageViewHolder).let {
            // Drops whatever the holder still had pending from an earlier bind before new loading
            // starts.
            it.pending.clear()
            it.scope = CoroutineScope(Dispatchers.Main)
            // This scope is the one that onViewRecycled later cancels.
            onLoadPage(it.scope!!, it.bindingAdapterPosition, PdfPageBindAction(it, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PdfPageViewHolder(this, PdfPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PdfPageViewHolder).let {
            // A failure while cancelling is reported through getPulsar().crash instead of escaping
            // the recycle callback.
            try {
                it.scope?.cancel()
            } catch (e: Exception) {
                getPulsar().crash(e)
            }
        }
    }
}
