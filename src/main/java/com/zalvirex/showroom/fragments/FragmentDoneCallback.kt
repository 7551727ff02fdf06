/*
 * Closes a screen when a transaction finishes, using an integer code to pick which fragment class
 * to cast to and how to close it: dismiss a dialog, finish the host activity, or finish after its
 * transition.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cybevel.vortex.exposed.VXTransaction
import org.chromium.support_lib_boundary.util.b
import org.jdeferred.DoneCallback

/**
 * Closes [fragment] (or its activity) once a transaction is done; [kind] selects the fragment type.
 */
class FragmentDoneCallback
(fragment: Fragment, kind: Int) : DoneCallback<VXTransaction?> {

	val fragment: Fragment
	val kind: Int

	override fun onDone(o: VXTransaction?) {
		// The transaction value is ignored. If a kind does not match the fragment's real class,
		// the cast throws ClassCastException.
		when (kind) {
			0 -> {
				(fragment as ConsentsDialogFragment).dismiss()
			}
			1 -> {
				(fragment as MPCartFragment).activity?.finish()
			}
			// State loss is allowed so that dismissing still works if completion arrives after the
			// host has saved its state.
			2 -> {
				(fragment as ProductSectionBrandDialog).dismissAllowingStateLoss()
			}
			3 -> {
				(fragment as ProductSectionBundleBrandDialog).dismissAllowingStateLoss()
			}
			else -> {
				val activity: FragmentActivity? = b.d(fragment as ProductsFragment)
				activity?.supportFinishAfterTransition()
			}
		}
	}

	init {
		this.fragment = fragment
		this.kind = kind
	}
}
