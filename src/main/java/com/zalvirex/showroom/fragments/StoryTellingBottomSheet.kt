package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.StoryBottomSheetAndroidViewModel

/**
 * A sale's story: its name, story text and end date, for the sale id it is opened with.
 */
class StoryTellingBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by viewModels<StoryBottomSheetAndroidViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_story_telling, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.getBundle("com.cybevel.vortex.EXTRA_BUNDLE") ?: arguments
        val saleId = args?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID", -1L) ?: -1L
        val progress = ViewCompat.requireViewById<View>(view, R.id.progressBar)

        viewModel.storyState.observe(viewLifecycleOwner) { sale ->
            progress.visibility = View.GONE
            if (sale == null) {
                dismissAllowingStateLoss()
                return@observe
            }
            ViewCompat.requireViewById<TextView>(view, R.id.brandText).text = sale.name
            ViewCompat.requireViewById<TextView>(view, R.id.storyText).text =
                HtmlCompat.fromHtml(sale.storytelling.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            ViewCompat.requireViewById<View>(view, R.id.endDateLayout).visibility = if (sale.endDate == null) View.GONE else View.VISIBLE
            ViewCompat.requireViewById<TextView>(view, R.id.endDateText).text = sale.getFormattedEndDate("dd/MM/yyyy")
        }
        if (saleId == -1L) dismissAllowingStateLoss() else viewModel.storyBottomSheet(saleId)
    }
}
