/*
 * Adapter for a flat list that mixes model headers and size rows. A ModelViewModel entry becomes a
 * header showing its name, and every other entry is cast to SizeViewModel and shown as a checkable
 * label. Assigning items does not notify the RecyclerView by itself. Tapping a size row passes its
 * SizeViewModel to onSizeClicked.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowFilterHeaderBinding
import com.quadatro.store.databinding.RowFilterItemV2Binding
import com.zalvirex.showroom.viewmodels.ModelViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel

class SizesAdapter(
    val onSizeClicked: (SizeViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items may hold only ModelViewModel and SizeViewModel. Any other type is given the size-row
     * type and throws ClassCastException at the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ModelViewModel -> HEADER_ITEM_TYPE
            else -> CHILD_ITEM_TYPE
        }
    }

    var items: List<Any> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        private const val HEADER_ITEM_TYPE = 1
        private const val CHILD_ITEM_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM_TYPE -> ViewHolderHeader(
                RowFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ViewHolderItem(
                this@SizesAdapter,
                RowFilterItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderHeader -> {
                val model = items[position] as ModelViewModel
                org.slf4j.helpers.c.g(holder.binding) { binding ->
                    binding.text.text = model.name
                }
            }
            is ViewHolderItem -> {
                val size = items[position] as SizeViewModel
                org.slf4j.helpers.c.g(holder.binding) { binding ->
                    binding.apply {
                        with(size) {
                            binding.label.apply {
                                text = name
                                // Sizes that are both available and in stock get back the label
                                // colour the holder captured at inflation, which also undoes a
                                // recolour left by a recycled row. Every other size gets the fixed
                                // colour 0xFFA9AAB3. That literal is too large for Int, so it is a
                                // Long and needs toInt().
                                setTextColor(if (isAvailable && isInStock) holder.textColor else 0xFFA9AAB3.toInt())
                            }
                            // Here this is the SizeViewModel from with(size), not the adapter.
                            binding.root.setOnClickListener { onSizeClicked(this) }

                            binding.checkBox.isChecked = isSelected
                        }
                    }
                }
            }
        }
    }

}
