package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.CardHoloBaseBinding

class SlideShowAdapter(val fragment: Fragment, medias: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object that was passed in, not a copy, so later changes to it show
     * here.
     */
    val medias: List<Any> = medias

    override fun getItemCount(): Int = medias.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates PagerViewHolder.
        org.slf4j.helpers.c.g((holder as PagerViewHolder).binding, SlideShowMediaBindAction(holder.adapter, medias, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardHoloBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagerViewHolder(this, binding)
    }


}
