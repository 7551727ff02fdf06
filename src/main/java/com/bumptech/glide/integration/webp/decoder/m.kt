/*
 * Repurposes one pair of fields, payload and count, for unrelated jobs, and the constructor or
 * kind argument used fixes what both fields hold. The jobs are: compressing a Glide bitmap
 * resource to bytes, lazily listing media codecs, a growable long array, a fixed-length digest
 * over key and address, building a proto encoder config, reading a length-prefixed integer from an
 * extractor, and routing an activity result to one of six screens. Each method casts payload to
 * the type its own job expects. The methods do not share state except through these two fields. A
 * method only fits the instance it was built for.
 */
package com.bumptech.glide.integration.webp.decoder

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import com.quadatro.store.R
import com.bumptech.glide.load.engine.I
import com.google.android.exoplayer2.mediacodec.u
import com.google.android.exoplayer2.util.y
import com.google.firebase.encoders.proto.Protobuf
import com.zalvirex.showroom.activity.ConsentsDisclaimerActivity
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.WebViewActivity
import com.zalvirex.showroom.extensions.isFinishingOrDestroyed
import com.zalvirex.showroom.fragments.NotificationSettingsFragment
import com.zalvirex.showroom.fragments.SaleNotificationFragment
import com.zalvirex.showroom.fragments.SearchSuggestFragment
import java.io.ByteArrayOutputStream
import java.io.IOException

public class m : com.bumptech.glide.load.resource.transcode.a<Bitmap, ByteArray>, u, ActivityResultCallback<ActivityResult> {

    /**
     * Holds the object that belongs to the instance's job, for example a compress format, a long
     * array, a digest, an encoding or a screen.
     */
    @JvmField
    public var payload: Any? = null

    /**
     * Holds the job's number: the compress quality, the codec list kind, the element count, the
     * digest length, the bytes consumed so far, or the screen selector.
     */
    @JvmField
    public var count: Int = 0


    public constructor()

    /**
     * The vararg items array itself becomes payload, not a copy of its elements.
     */
    public constructor(
        count: Int,
        vararg items: com.caverock.androidsvg.b,
    ) {
        this.count = count
        this.payload = items
    }

    public constructor(
        payload: Any?,
        count: Int,
    ) {
        this.count = count
        this.payload = payload
    }

    // The kind decides which role this instance plays; only kind 1 sets the count
    public constructor(kind: Int) {
        // Kind 3 and any unlisted kind leave payload null and count 0.
        when (kind) {
            1 -> {
                val jpeg = Bitmap.CompressFormat.JPEG
                payload = jpeg
                // Quality 100 is the value m() passes to Bitmap.compress.
                count = 100
            }

            2 -> {
                // readVarLong reads bytes into field a of this object, starting at index 0.
                payload = y(8)
            }

            4 -> {
                // Starts with capacity 32 while count stays 0, so getLong rejects every index
                // until appendLong adds values.
                payload = LongArray(32)
            }

            5 -> {
                // newBuilder uses this kind, so buildConfig pairs count 0 with the DEFAULT
                // encoding.
                payload = Protobuf.IntEncoding.DEFAULT
            }
        }
    }

    override fun o(): Int {
        // The list is built on first use, with count passed as the MediaCodecList kind. Both o and
        // b then share the cached array.
        if (payload == null) {
            payload = MediaCodecList(count).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    override fun b(index: Int): MediaCodecInfo {
        if (payload == null) {
            payload = MediaCodecList(count).codecInfos
        }
        // The index is not checked here. An index outside the array throws from the array access.
        return (payload as Array<MediaCodecInfo>)[index]
    }

    override fun n(
        str: String,
        codecCapabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        return codecCapabilities.isFeatureRequired(str)
    }

    override fun f(
        str: String,
        str2: String,
        codecCapabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        // Only the feature name is checked; str2 does not affect the result.
        return codecCapabilities.isFeatureSupported(str)
    }

    override fun m(
        resource: I<Bitmap>,
        options: com.bumptech.glide.load.i,
    ): I<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bitmap = resource.get()
        // The bitmap is compressed with payload as the format and count as the quality. For kind 1
        // that means JPEG at quality 100.
        bitmap.compress(payload as Bitmap.CompressFormat, count, byteArrayOutputStream)
        // The input resource is released once its bytes are in the stream. The returned resource
        // wraps only the byte array.
        resource.recycle()
        return com.bumptech.glide.load.resource.bitmap.y(byteArrayOutputStream.toByteArray())
    }

    public fun appendLong(value: Long) {
        val size = count
        // Capacity doubles when full. Appending a 33rd value grows 32 slots to 64.
        if (size == (payload as LongArray).size) {
            payload = (payload as LongArray).copyOf(size * 2)
        }
        (payload as LongArray)[count++] = value
    }

    @Throws(IllegalArgumentException::class)
    public fun deriveAddress(
        key: ByteArray,
        address: ByteArray,
    ): ByteArray {
        // The key must be exactly count bytes long and the address exactly 32 bytes. Type 3 is
        // always used here.
        if (key.size != count) {
            throw IllegalArgumentException("wrong key length")
        } else if (address.size == 32) {
            return computeDigest(3, key, address)
        } else {
            throw IllegalArgumentException("wrong address length")
        }
    }

    public fun computeDigest(
        type: Int,
        key: ByteArray,
        address: ByteArray,
    ): ByteArray {
        // The prefix, key and address go through e in this fixed order. Reordering them changes
        // the output.
        val prefix = kotlinx.coroutines.H.h2(count, type)
        (payload as org.bouncycastle.crypto.d).e(0, prefix.size, prefix)
        (payload as org.bouncycastle.crypto.d).e(0, key.size, key)
        (payload as org.bouncycastle.crypto.d).e(0, address.size, address)
        val out = ByteArray(count)
        val digest = payload as org.bouncycastle.crypto.d
        // When payload is also an e, l writes count bytes into out. Otherwise a fills out starting
        // at offset 0.
        if (digest is org.bouncycastle.crypto.e) {
            (digest as org.bouncycastle.crypto.digests.n).l(0, count, out)
        } else {
            digest.a(0, out)
        }
        return out
    }

    public fun getLong(index: Int): Long {
        // The bound is count, not the array capacity. After three appends into 32 slots,
        // getLong(3) throws "Invalid index 3, size is 3".
        if (index >= 0 && index < count) {
            return (payload as LongArray)[index]
        }
        throw IndexOutOfBoundsException(
            StringBuilder("Invalid index ").append(index).append(", size is ")
                .append(count).toString(),
        )
    }

    public fun buildConfig(): com.google.firebase.encoders.proto.a {
        return com.google.firebase.encoders.proto.a(count, payload as Protobuf.IntEncoding)
    }

    // Leading zero bits of the first byte give the number of bytes that follow
    @Throws(IOException::class)
    public fun readVarLong(extractorInput: com.google.android.exoplayer2.extractor.i): Long {
        extractorInput.h(0, (payload as y).a, 1, false)
        val first = (payload as y).a[0].toInt() and 0xff
        // A zero first byte returns Long.MIN_VALUE, reads nothing more and leaves count unchanged.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        // For a first byte of 0x41, mask 128 misses and shifts to 64, which hits, so extraBytes is
        // 1.
        while ((first and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        // Clears the marker bit, so 0x41 leaves 0x01.
        var value = first and mask.inv()
        // The extra bytes land at positions 1 through extraBytes, after the first byte.
        extractorInput.h(1, (payload as y).a, extraBytes, false)
        var index = 0
        while (index < extraBytes) {
            // The index is incremented before reading, so position 0 is skipped. With 0x41 then
            // 0x02 the value becomes 0x02 + (1 shl 8) = 258.
            index++
            value = ((payload as y).a[index].toInt() and 0xff) + (value shl 8)
        }
        // Adds this call's byte total to the running count, for example 2 for the two-byte case
        // above.
        count = extraBytes + 1 + count
        return value.toLong()
    }

    // The kind given at construction picks the screen that handles the result
    public fun handleActivityResult(activityResult: ActivityResult) {
        // The screens are 0 consents disclaimer, 1 home, 2 web view, 3 notification settings, 4
        // sale notifications, and any other value search suggestions.
        when (count) {
            0 -> {
                // -1 is Activity.RESULT_OK. Only that code passes the result on and finishes the
                // activity.
                if (activityResult.resultCode != -1) {
                } else {
                    val activity: Activity = payload as ConsentsDisclaimerActivity
                    val resultCode = activityResult.resultCode
                    activity.setResult(resultCode)
                    activity.finish()
                }
            }

            1 -> {
                val activity = payload as HomeActivity
                // Only success returns to the home destination.
                if (activityResult.resultCode != -1) {
                } else {
                    val navController = activity.navController
                    navController.navigate(R.id.navigation_home)
                }
            }

            2 -> {
                // When the result is not OK, the pending file chooser receives null and is
                // cleared, so it is not answered twice.
                if (activityResult.resultCode != -1) {
                    val activity = payload as WebViewActivity
                    val fileCallback = activity.documentAndroidViewModel.filePathCallback
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null)
                    }
                    activity.documentAndroidViewModel.filePathCallback = null
                } else {
                    val data = activityResult.data
                    var data2: Uri? = data?.data
                    val activity = payload as WebViewActivity
                    // When the result carries a URI, that URI is used and the camera image URI is
                    // deleted. Otherwise the camera image URI is used instead.
                    if (data != null && data2 != null) {
                        activity.documentAndroidViewModel.deleteCameraUri(activity.documentAndroidViewModel.cameraImageUri)
                    } else {
                        data2 = activity.documentAndroidViewModel.cameraImageUri
                    }
                    // Skips all UI work when the activity is finishing or destroyed.
                    if (!activity.isFinishingOrDestroyed) {
                        if (data2 != null) {
                            val fileCallback3 = activity.documentAndroidViewModel.filePathCallback
                            if (fileCallback3 != null) {
                                fileCallback3.onReceiveValue(arrayOf(data2))
                            } else {
                                // When no chooser callback is waiting, the URI goes to
                                // getFileDocument instead.
                                activity.documentAndroidViewModel.getFileDocument(data2)
                            }
                            activity.documentAndroidViewModel.filePathCallback = null
                        } else {
                            val binding = activity.binding
                            val message = activity.getString(R.string.error_default_error_message)
                            // When there is neither a picked URI nor a camera URI, the default
                            // error message is handed to U with the binding's layout.
                            com.bumptech.glide.c.U(binding.layout, message, 0, false, 6)
                        }
                    }
                }
            }

            3 -> {
                // The result code is ignored here. The current notification setting is read again
                // whatever the user chose, and the step is skipped when the fragment has no
                // context.
                val fragment = payload as NotificationSettingsFragment
                val context = fragment.context
                if (context != null) {
                    val adapter = fragment.adapter
                    adapter.notificationsEnabled = NotificationManagerCompat.from(
                        context,
                    ).areNotificationsEnabled()
                    adapter.notifyDataSetChanged()
                }
            }

            4 -> {
                val fragment = payload as SaleNotificationFragment
                // Refreshes whatever the result code was.
                fragment.viewModel.refresh()
            }

            else -> {
                // The view is looked up before the result code is checked, so requireView runs
                // even for a cancelled result.
                val searchInput = ViewCompat.requireViewById<EditText>((payload as SearchSuggestFragment).requireView(), R.id.toolbarSearch)
                if (activityResult.resultCode != -1) {
                } else {
                    val data = activityResult.data
                    val spokenResults = data?.getStringArrayListExtra("android.speech.extra.RESULTS")
                    var str: String? = null
                    if (spokenResults == null) {
                        str = null
                    } else {
                        // Takes the first recognised phrase. A missing or empty list sets empty
                        // text.
                        str = spokenResults.getOrNull(0)
                    }
                    searchInput.setText(str)
                    val selectionLength = searchInput.text!!.length
                    // Places the cursor after the inserted text.
                    searchInput.setSelection(selectionLength)
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Every branch makes the same call; handleActivityResult itself selects on count.
        when (count) {
            0 -> handleActivityResult(result as ActivityResult)
            1 -> handleActivityResult(result as ActivityResult)
            2 -> handleActivityResult(result as ActivityResult)
            3 -> handleActivityResult(result as ActivityResult)
            4 -> handleActivityResult(result as ActivityResult)
            else -> handleActivityResult(result as ActivityResult)
        }
    }

    override fun v(): Boolean {
        // Always returns true.
        return true
    }

    public companion object {
        @JvmStatic
        public fun newBuilder(): m {
            // Kind 5 leaves count at 0 with the DEFAULT int encoding, ready for buildConfig.
            return m(5)
        }
    }

}
