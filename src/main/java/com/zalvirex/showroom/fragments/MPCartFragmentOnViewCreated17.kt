/*
 * Same handling as the sibling callback: a non-null error goes to c.U with the coordinator view,
 * and null is skipped.
 */
package com.zalvirex.showroom.fragments


private class MPCartFragmentOnViewCreated17(private val receiver: Any?) : (String?) -> Unit {

   override fun invoke(error: String?) {
      val receiver = this.receiver as MPCartFragment

      error?.let { com.bumptech.glide.c.U(receiver.binding!!.coordinator, it, 0, false, 6) }
   }
}
