package com.zalvirex.showroom.fragments

import androidx.core.view.isVisible
import kotlin.jvm.internal.FunctionReferenceImpl

private class MPCartFragmentOnViewCreated18(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   MPCartFragment::class.java,
   "showLoading",
   "showLoading(I)V",
   0
), Function1<Int, Unit> {

   override fun invoke(loading: Int) {
      val receiver = this.receiver as MPCartFragment
      // Any positive value shows the progress bar. Zero or a negative value hides it.
      receiver.binding!!.progressBar.isVisible = loading > 0
   }
}
