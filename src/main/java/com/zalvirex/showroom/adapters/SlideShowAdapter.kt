/*
 * Shows one holo card per media entry and loads each Media URL into the card's holoView through
 * the fragment.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.with
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.CardHoloBaseBinding

class SlideShowAdapter(val fragment: Fragment, medias: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are typed Any, and only Media entries carry a URL.
     */
    val medias: List<Any> = medias

    override fun getItemCount(): Int = medias.size

    /**
     * A non-Media entry reaches load with a null URL, because the safe cast yields null instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PagerViewHolder).binding.holoView.with(fragment).load((medias[position] as? Media)?.url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardHoloBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagerViewHolder(this, binding)
    }


}
