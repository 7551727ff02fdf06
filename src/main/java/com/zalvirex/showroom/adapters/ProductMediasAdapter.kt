/*
 * Shows a product's media in a paged list, one ItemPagerBinding row per Media. The source list is
 * untyped, so both the item count and each bind filter it down to Media entries. Each row is
 * filled by a ProductMediasViewHolderBindLambda, which gets the holder, the filtered list, the
 * position and the click callback.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cybevel.core.exposed.models.Media
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemPagerBinding

class ProductMediasAdapter(
    val fragment: Fragment,
    private val medias: List<*>,
    private val onMediaClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries that are not Media are skipped. For example, [Media, null, Media] gives 2 rows, and
     * positions index the filtered list, not the original one.
     */
    override fun getItemCount() = medias.filterIsInstance<Media>().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ListViewHolder
        val medias = medias
        val onMediaClick = onMediaClick
        // The filter runs again on every bind and builds a new filtered list each time.
        org.slf4j.helpers.c.g(holder.binding, ProductMediasViewHolderBindLambda(holder, medias.filterIsInstance<Media>(), position, onMediaClick))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            this,
            ItemPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
