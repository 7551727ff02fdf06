/*
 * Shows a horizontally paged slideshow of image strings passed in the fragment arguments, opening
 * at a given slide. When the image array is missing, onViewCreated finishes the host activity.
 * Otherwise it wraps each string in a Media, binds an adapter and sets up paging and the
 * indicator. onDestroyView detaches the adapter before dropping the binding.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SlideshowBinding
import com.zalvirex.showroom.adapters.SlideShowAdapter
import com.zalvirex.showroom.extensions.pulsar
import com.cybevel.core.exposed.models.Media
import org.chromium.support_lib_boundary.util.b

class SlideshowFragment : BaseShowroomFragment() {

    private var binding: SlideshowBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return SlideshowBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the adapter to null before dropping the binding stops the RecyclerView from
        // keeping the adapter after the view is gone.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // When this returns null, the method exits before super.onViewCreated and before any
        // setup.
        val activity = b.d(this) ?: return
        super.onViewCreated(view, bundle)
        pulsar.log("SlideshowFragment - onViewCreated")
        // Defaults to the first slide when the arguments or the key are missing.
        val positionIndex = arguments?.getInt("com.zalvirex.showroom.EXTRA_SLIDE_INDEX_ARG", 0) ?: 0
        val images = arguments?.getStringArray("com.zalvirex.showroom.EXTRA_SLIDE_IMAGES_ARG")
            ?.map { Media(0, it, null, null) }
        // An empty array is not null, so it still goes on, showing no items and a hidden
        // indicator.
        if (images == null) {
            activity.finish()
            return
        }
        val adapter = SlideShowAdapter(this, images)
        val viewBinding = binding!!
        viewBinding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val recyclerView = viewBinding.recyclerView.apply { setLayoutManager(layoutManager) }
        images.size.also { itemCount ->
            viewBinding.indicator.run {
                // For example, 3 images turn on snapping and show the indicator, while 1 image
                // hides it and adds no snap helper.
                if (itemCount > 1) {
                    // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already
                    // set, so it is cleared first.
                    recyclerView.onFlingListener = null
                    recyclerView.isNestedScrollingEnabled = false
                    PagerSnapHelper().attachToRecyclerView(recyclerView)
                    attachToRecyclerView(recyclerView)
                    isVisible = true
                } else {
                    isVisible = false
                }
            }
        }
        recyclerView.scrollToPosition(positionIndex)
        val clickListener = DispatchClickListener(activity, 19)
        viewBinding.buttonClose.setOnClickListener(clickListener)
    }

}
