/*
 * Undoes a bottom sheet's registrations when the observed lifecycle is destroyed. The sheet
 * callback leaves its behavior, any global layout listener held in the shared reference is
 * detached from the view's tree observer, and the observer then unregisters itself from the
 * fragment's view lifecycle. Because the reference is shared, a listener stored after construction
 * is still removed.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

internal class BottomSheetLifecycleObserver(
    private val behavior: BottomSheetBehavior<*>,
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
    private val fragment: BottomSheetDialogFragment,
    private val view: View
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        // Skipped when no listener was ever stored in the reference.
        listenerRef.element?.let { view.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        fragment.getViewLifecycleOwnerSafe()?.lifecycle?.removeObserver(this)
    }

}
