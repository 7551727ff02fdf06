package com.zalvirex.showroom.androidviewmodels

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalvirex.showroom.fragments.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentAndroidViewModelTest {

    @Test
    fun aPickedFileIsReadAsBase64() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "id.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val viewModel = DocumentAndroidViewModel(app)
        viewModel.getFileDocument(Uri.fromFile(file))
        assertTrue(waitUntil { viewModel.documentsLiveData.value != null })
        assertNotNull(viewModel.documentsLiveData.value!!.base64)
        assertEquals("AQID", viewModel.documentsLiveData.value!!.base64)
    }
}
