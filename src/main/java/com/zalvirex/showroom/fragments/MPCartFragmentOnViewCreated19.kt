package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.SizeViewModel

// Callback that ignores the selected size
private object MPCartFragmentOnViewCreated19 : Function1<SizeViewModel, Unit> {

   /**
    * The body is empty, so picking a size has no effect.
    */
   override fun invoke(item: SizeViewModel) {
   }
}
