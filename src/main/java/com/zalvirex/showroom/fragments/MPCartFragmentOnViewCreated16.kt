package com.zalvirex.showroom.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

private class MPCartFragmentOnViewCreated16(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   MPCartFragment::class.java,
   "showErrorMessage",
   "showErrorMessage(Ljava/lang/String;)V",
   0
), Function1<String?, Unit> {

   override fun invoke(error: String?) {
      val receiver = this.receiver as MPCartFragment

      // A null error shows nothing. A non-null error is passed along with the coordinator view.
      error?.let { com.bumptech.glide.c.U(receiver.binding!!.coordinator, it, 0, false, 6) }
   }
}
