/*
 * Backs a web-view file chooser: it creates and deletes camera image URIs, reads a chosen file
 * into a FileDocument, and uploads documents for a form. The chooser's callback and the last
 * camera URI are kept as fields between calls. Results go out through two LiveData objects:
 * documentsLiveData gets the read document or null, and resultLiveData gets the collected upload
 * ids.
 */
package com.zalvirex.showroom.androidviewmodels

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Application
import android.net.Uri
import android.util.Base64
import android.webkit.ValueCallback
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.GuidResult
import com.cybevel.core.api.repositories.DocumentRepository
import com.cybevel.core.exposed.models.Guid
import com.cybevel.core.local.models.FileDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DocumentAndroidViewModel(application: Application) : BaseViewModel(application) {

    lateinit var documentRepository: DocumentRepository

    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    val documentsLiveData = MutableLiveData<FileDocument?>()
    val resultLiveData = MutableLiveData<GuidResult>()

    init {
        // The application must be a MobileApplication, or this cast throws ClassCastException
        // while the view model is being built.
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        documentRepository = appComponent.cartProvider.get()
    }

    /**
     * runBlocking holds the calling thread until the repository call on Dispatchers.IO returns, so
     * the caller gets the URI synchronously.
     */
    fun createImageUri(fileName: String): Uri? = runBlocking(Dispatchers.IO) {
        // The created uri is kept in cameraImageUri as well as returned, and may be null.
        cameraImageUri = documentRepository.createCameraUri(getApplication(), fileName)
        cameraImageUri
    }

    fun deleteCameraUri(uri: Uri?) {
        jobify("job_delete_image_uri", dispatcher = Dispatchers.IO) {
            // A null URI still starts the job, but the job does nothing.
            if (uri != null) {
                documentRepository.deleteCameraFile(getApplication(), uri)
            }
        }
    }

    fun getFileDocument(uri: Uri) {
        jobify("job_get_file_document", dispatcher = Dispatchers.IO) {
            // If readFileDocument returns null, apply is skipped and null is posted to
            // documentsLiveData.
            val documents = documentRepository.readFileDocument(getApplication(), uri)?.apply {
                // Load the raw bytes only when the document does not already carry them
                byteArray = byteArray ?: documentRepository.loadFileBytes(getApplication(), uri)
                // This runs after byteArray is filled, so base64 can be built from freshly loaded
                // bytes. NO_WRAP keeps the encoding on one line.
                base64 = base64 ?: run {
                    try {
                        byteArray?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                    } catch (e: Exception) {
                        // An encoding failure is reported and base64 stays null, while the
                        // document is still posted.
                        getPulsar().crash(e)
                        null
                    }
                }
            }
            documentsLiveData.postValue(documents)
        }
    }

    fun sendDocument(formId: String, vararg fileDocument: FileDocument) {
        jobify("job_send_file_document", dispatcher = Dispatchers.IO) {
            val documents: MutableList<String> = mutableListOf()
            // Upload all documents concurrently, then collect their ids in order
            fileDocument.toList().map { document ->
                async(block = { documentRepository.uploadDocument(formId, document) })
            }.forEach {
                // Results are awaited in argument order, so ids keep the input order even when
                // uploads finish out of order. For example, documents A and B give A's ids and
                // then B's.
                val response = it.await()
                // A response with a null guid adds nothing. With no documents at all, an empty
                // Guid is posted.
                response.guid?.let { it1 -> documents.addAll(it1) }
            }
            resultLiveData.postValue(GuidResult(Guid(documents)))
        }
    }

    companion object {
        val ACCEPTED_MIME_TYPES: Array<out String> = arrayOf("image/png", "image/jpeg", "application/pdf")

        val FILE_CHOOSER_OPTIONAL_PERMISSIONS: List<String> = listOf(
            CAMERA,
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )
    }
}
