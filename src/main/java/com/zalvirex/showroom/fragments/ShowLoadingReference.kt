package com.zalvirex.showroom.fragments

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowLoadingReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    MPCartFragment::class.java,
    "showLoading",
    "showLoading(I)V",
    0
), Function1<Int, Unit> {
    override fun invoke(loadingCount: Int) {
        val fragment = this.receiver as MPCartFragment
        // A count above zero shows the bar, and zero or less hides it. For example, 2 shows it and
        // 0 hides it.
        fragment.binding.progressBar.visibility = if (loadingCount > 0) View.VISIBLE else View.GONE
    }
}
