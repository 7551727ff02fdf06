/*
 * Recomputes the home screen's header mode from a RecyclerView's scroll offset and applies it to
 * the fragment's views. The mode is on only while the first home slot is a HomeHeaderCarouselItem
 * and the list has scrolled no further than the header's height. In that mode the app bar
 * background and toolbar shadow are hidden. Menu invalidation, navigation-link refresh and icon
 * tint run only when the mode flips.
 */
package com.zalvirex.showroom.fragments

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.HomeHeaderCarouselItem

internal class HomeFragmentAdapter1(private val receiver: HomeFragment) : (RecyclerView, Int) -> Unit {
    override fun invoke(
        recyclerView: RecyclerView,
        direction: Int,
    ) {
        receiver.run {
            binding?.let { binding ->
                // only react for the page currently shown, or when no page is given
                if (direction >= 0 && direction != binding.viewPager.currentItem) return
                // Holds the previous mode so a flip can be detected; e.g. with header height 300,
                // offset 120 turns the mode on and offset 450 turns it off.
                val darkTheme = isDarkTheme
                isDarkTheme = homeFragmentViewModel.homeState?.slots?.firstOrNull() is HomeHeaderCarouselItem &&
                        recyclerView.computeVerticalScrollOffset() <= binding.header.height
                binding.appBarBackground.visibility = if (isDarkTheme.not()) View.VISIBLE else View.GONE
                binding.toolbarShadow.visibility = if (isDarkTheme) View.GONE else View.VISIBLE

                if (darkTheme != isDarkTheme) {
                    activity?.invalidateOptionsMenu()
                    val state = homeFragmentViewModel.homeState
                    if (state != null) {
                        updateNavigationLinks(state)
                    }
                    context?.let {
                        val color = ContextCompat.getColor(
                            it,
                            if (isDarkTheme) R.color.omegaTextPrimaryDark else R.color.omegaPictoDefaultBlack
                        )
                        binding.toolbarIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }
    }
}
