package com.zalvirex.showroom.adapters

import android.graphics.Bitmap

/**
 * Shows a rendered page in its row.
 */
class PdfPageBindAction(private val holder: PdfPageViewHolder, private val adapter: PdfAdapter) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        holder.pending.remove(this)
        holder.binding.image.imageView().setImageBitmap(bitmap)
        holder.binding.image.showImage()
    }
}
