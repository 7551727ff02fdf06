package com.cybevel.core.api.repositories

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.bumptech.glide.d
import com.cybevel.core.api.services.DocumentService
import com.cybevel.core.exposed.models.Guid
import com.cybevel.core.exposed.models.RequestFactory
import com.cybevel.core.local.models.FileDocument
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Documents the user sends with a form: photos taken with the camera or files picked on the device. */
class DocumentRepository(
    private val application: Application,
    private val documentService: DocumentService,
    private val requestFactory: RequestFactory
) : d() {

    /** A file in the app's cache for the camera to write to, shared through the app's FileProvider. */
    fun createCameraUri(context: Context, fileName: String): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(context.cacheDir, fileName).apply { parentFile?.mkdirs() })

    fun deleteCameraFile(context: Context, uri: Uri): Boolean = context.contentResolver.delete(uri, null, null) > 0

    /** Name and type of the picked file, or null when the device does not know it. */
    fun readFileDocument(context: Context, uri: Uri): FileDocument? {
        val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        return FileDocument(uri, name, type)
    }

    fun loadFileBytes(context: Context, uri: Uri): ByteArray? =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

    suspend fun uploadDocument(formId: String, document: FileDocument): Guid {
        val bytes = document.byteArray ?: loadFileBytes(application, document.uri) ?: ByteArray(0)
        val parts = listOf(
            MultipartBody.Part.createFormData("formid", formId),
            MultipartBody.Part.createFormData("file", document.name, bytes.toRequestBody(document.contentType.toMediaTypeOrNull()))
        )
        return processResult(documentService.sendDocument(requestFactory.headers(), parts))
    }
}
