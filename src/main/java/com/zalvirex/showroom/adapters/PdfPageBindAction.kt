package com.zalvirex.showroom.adapters

import android.graphics.Bitmap
import com.cybevel.holo2.exposed.HoloView
import com.quadatro.store.R

/**
 * Shows a rendered page in its row.
 */
class PdfPageBindAction(private val holder: PdfPageViewHolder, private val adapter: PdfAdapter) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        holder.pending.remove(this)
        val image = holder.binding.root.findViewById<HoloView>(R.id.image)!!
        image.imageView().setImageBitmap(bitmap)
        image.showImage()
    }
}
