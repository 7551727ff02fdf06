package com.zalvirex.showroom.androidviewmodels

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.quadatro.store.R
import com.zalvirex.showroom.activity.WebViewActivity
import com.zalvirex.showroom.fragments.openFromHome
import com.zalvirex.showroom.fragments.signIn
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

    @Test
    fun theCameraIsHandedAContentUriOfItsPhotoFileWhichIsDeletedWhenNotKept() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = DocumentAndroidViewModel(app)
        val uri = viewModel.createImageUri("Showroom_1.jpg")!!
        // Another app can be handed a content uri only: a file uri throws on Android 7 and newer.
        assertEquals("content", uri.scheme)
        // The camera writes the photo into the cache file the uri names.
        val photo = File(app.cacheDir, "Showroom_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.deleteCameraUri(uri)
        assertTrue(waitUntil { !photo.exists() })
    }

    @Test
    fun aFileChosenForTheWebFormIsHandedToThePage() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val page = openFromHome(R.string.ROUTE_BP_APP_WEBVIEW_FILE_CHOOSER, WebViewActivity::class.java)
        val file = File(page.cacheDir, "id.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        page.documentAndroidViewModel.getFileDocument(Uri.fromFile(file))
        assertTrue(waitUntil { page.pendingFiles.size == 1 })
        assertEquals("AQID", page.pendingFiles.values.single().base64)
    }
}
