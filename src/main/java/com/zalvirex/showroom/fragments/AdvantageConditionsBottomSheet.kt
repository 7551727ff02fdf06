/*
 * Shows a bottom sheet with an advantage's title and conditions, both read from the fragment's
 * arguments. The dialog registers the fragment as its own show listener, so the sheet is set up
 * once it becomes visible. On dismissal the fragment tells its parent fragment or, failing that,
 * its activity that it has closed.
 */
package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.AdvantageConditionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.interfaces.ActionListener

class AdvantageConditionsBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: AdvantageConditionBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(this@AdvantageConditionsBottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<AdvantageConditionBinding>(
            inflater,
            R.layout.bottom_sheet_advantage_condition,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parentFragment = parentFragment
        val activity = activity
        // Only one listener is called: a parent fragment that implements ActionListener takes
        // precedence over the activity.
        if (parentFragment is ActionListener) {
            parentFragment.onAction()
        } else if (activity is ActionListener) {
            activity.onAction()
        }
    }

    override fun onShow(di: DialogInterface?) {
        // Skips the setup when the fragment is no longer attached to a context.
        if (context == null) {
            return
        }
        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("com.zalvirex.showroom.EXTRA_ADVANTAGE_CONDITIONS_TITLE")
        val content = arguments?.getString("com.zalvirex.showroom.EXTRA_ADVANTAGE_CONDITIONS_DESC")
        // onCreateView sets binding before this method runs, so the !! holds here; missing
        // arguments leave both texts null.
        with(binding!!) {
            titleView.text = title
            contentView.text = content
        }
    }
}
