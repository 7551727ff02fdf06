package com.zalvirex.showroom.extensions

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.quadatro.store.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.MobileApplication
import kotlin.jvm.internal.Ref

// Extension function to set up BottomSheetDialog
fun BottomSheetDialogFragment.setupBottomSheet(
    heightProvider: (() -> Int)? = null,
    // Defaults for max width and max height
    maxWidth: Int = dpToPx(600, MobileApplication.context),
    maxHeight: Int = -1
) {
    val peekHeight = getCurrentWindowHeight()
    // Without a context the fragment is dismissed and no setup is done.
    if (context == null) {
        this.dismissAllowingStateLoss()
        return
    }
    val dialog = this.dialog
    // A null dialog leaves everything unchanged, with nothing reported.
    if (dialog != null) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        var behavior: BottomSheetBehavior<*>?
        if (bottomSheet == null) {
            // A missing sheet view is reported and setup stops; the fragment stays open.
            getPulsar().crash(NullPointerException("com.google.android.material.R.id.design_bottom_sheet not found in BottomSheetDialogFragment.setupBottomSheet()"))
            return
        }
        try {
            // from throws when the view has no BottomSheetBehavior in CoordinatorLayout params;
            // that is reported and setup stops.
            behavior = BottomSheetBehavior.from(bottomSheet)
        } catch (e: Throwable) {
            getPulsar().crash(e)
            return
        }
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // Set max width, then the layout listener or the max height
        behavior!!.setMaxWidth(maxWidth)
        // heightProvider and maxHeight exclude each other: with heightProvider set, maxHeight is
        // ignored.
        if (heightProvider != null) {
            listener = ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every global layout pass, not just once, so the max height follows the
                // window.
                behavior?.setMaxHeight(heightProvider())
            }
            bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(listener)
        } else if (maxHeight > 0) {
            // maxHeight of zero or below, including the default -1, leaves the max height
            // unchanged.
            behavior.setMaxHeight(maxHeight)
        }
        behavior.setPeekHeight(peekHeight)
        val behavior1 = behavior
        // Set the callback
        val callback: DismissOnHideCallback =
            DismissOnHideCallback(
                fragment = this
            )
        // The callback and layout listener are handed to the observer; it is only added when a
        // view lifecycle owner exists.
        behavior1.addBottomSheetCallback(callback)

        // Create the lifecycle observer
        val observer = BottomSheetLifecycleObserver(
            behavior = behavior,
            bottomSheetCallback = callback,
            listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>().apply { element = listener },
            fragment = this,
            view = bottomSheet
        )

        // Add the observer to the lifecycle of the fragment's lifecycle owner
        getViewLifecycleOwnerSafe()?.lifecycle?.addObserver(observer)
    }
}

// Extension function to find the BottomSheetBehavior
fun BottomSheetDialogFragment.findBottomSheetBehavior(): BottomSheetBehavior<*>? {
    this.dialog?.let { bottomSheetDialog ->
        bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet).let { bottomSheet ->
            if (bottomSheet != null) {
                // An exception from BottomSheetBehavior.from reaches the caller here.
                return BottomSheetBehavior.from(bottomSheet)
            }
            getPulsar().crash(NullPointerException("com.google.android.material.R.id.design_bottom_sheet not found in BottomSheetDialogFragment.setupBottomSheet()"))
        }
    }
    // Null when there is no dialog or no sheet view.
    return null
}

// Extension function to set dialog width
fun Dialog.setDialogWidth(width: Int) {
    // Does nothing without a window; the height always wraps content.
    this.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}
