package com.zalvirex.showroom.androidviewmodels

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.api.repositories.DocumentRepository
import com.cybevel.core.local.models.FileDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class DocumentAndroidViewModel(
    application: Application
) : BaseViewModel(application) {

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    val resultLiveData = MutableLiveData<Resource<String>>()
    val documentsLiveData = MutableLiveData<Resource<List<FileDocument>>>()
    lateinit var documentRepository: DocumentRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.loggedUserRepositoryProvider.get()
        documentRepository = appComponent.documentRepositoryProvider.get()
    }

    fun getFileDocument(uri: Uri) {
        jobify("job_get_file_document") {
            resourcePost(getFileDocumentJob(uri), documentsLiveData)
        }
    }

    /**
     * Both branches do nothing when the uri or its path is null.
     */
    fun deleteCameraUri(cameraUri: Uri?) {
        jobify("job_delete_image_uri") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cameraUri?.path?.let { File(it) }?.delete()
            } else {
                cameraUri?.path?.let { File(it) }?.takeIf { it.exists() }?.delete()
            }
        }
    }

    /**
     * Blocks the calling thread until the URI is created on the IO dispatcher, so the caller gets
     * it synchronously.
     */
    fun createImageUri(fileName: String): Uri? {
        return runBlocking(Dispatchers.IO) {
            createImageUriJob(fileName)
        }
    }

    /**
     * All files go in one job under one form id; the outcome is posted to resultLiveData.
     */
    fun sendDocument(
        formId: String,
        vararg fileDocument: FileDocument
    ) {
        jobify("job_send_file_document") {
            resourcePost(sendDocumentJob(fileDocument, formId), resultLiveData)
        }
    }

    companion object {
        /**
         * Only PNG, JPEG and PDF files may be chosen.
         */
        val allowedMimeTypes = arrayOf("image/png", "image/jpeg", "application/pdf")
        val cameraPermissions = listOf(Manifest.permission.CAMERA)
    }
}
