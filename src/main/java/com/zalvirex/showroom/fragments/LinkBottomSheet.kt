package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R

/**
 * A sheet showing one link (the "title" argument, a route or web address): a tap on it opens the
 * link through the router (DispatchClickListener mode 12).
 */
class LinkBottomSheet : BottomSheetDialogFragment() {

    val title: String get() = arguments?.getString("title").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.item_button_text_link, container, false)
        (view as? TextView)?.text = title
        view.setOnClickListener(DispatchClickListener(this, 12))
        return view
    }
}
