package com.zalvirex.showroom.fragments

import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.activity.PdfActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfFragmentTest {

    @Test
    fun aTwoPageDocumentShowsTwoPages() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "warranty.pdf")
        PdfDocument().apply {
            repeat(2) { finishPage(startPage(PdfDocument.PageInfo.Builder(100, 140, it + 1).create())) }
            file.outputStream().use { writeTo(it) }
            close()
        }
        val activity = openFromHome(
            R.string.ROUTE_BP_APP_PDF, PdfActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_URL" to Uri.fromFile(file).toString())
        )
        assertTrue(waitUntil {
            activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2
        })
    }
}
