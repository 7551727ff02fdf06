/*
 * Opens the given file read-only into a PdfRenderer when constructed and keeps a nullable slot for
 * the currently opened page.
 */
package com.zalvirex.showroom.viewmodels

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.cybevel.core.common.models.ApplicationError
import java.io.File

class PdfFileRenderer(val file: File) {

    val renderer: PdfRenderer
    var currentPage: PdfRenderer.Page? = null

    init {
        renderer = PdfRenderer(
            ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY,
            ) ?: throw ApplicationError("ParcelFileDescriptor null"),
        )
    }
}
