package com.cybevel.holo2.compose.exposed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * A picture from a url, a drawable resource or anything else Glide loads, given as model (image
 * data and profilePicture are the names some screens use). The placeholder shows until it is loaded, and
 * instead of it when the model is null.
 */
@Composable
fun Holo(
    modifier: Modifier = Modifier,
    model: Any? = null,
    image: Any? = null,
    data: Any? = null,
    profilePicture: Any? = null,
    @DrawableRes placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
) {
    val source = model ?: image ?: data ?: profilePicture
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = modifier,
        update = { view ->
            view.contentDescription = contentDescription
            view.scaleType = contentScale.toScaleType()
            val request = Glide.with(view).load(source ?: placeholder)
            (placeholder?.let { request.placeholder(it).error(it) } ?: request).into(view)
        },
    )
}

private fun ContentScale.toScaleType(): ImageView.ScaleType = when (this) {
    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
    ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
    ContentScale.None -> ImageView.ScaleType.CENTER
    else -> ImageView.ScaleType.FIT_CENTER
}

/**
 * Called once from Application.onCreate. Holo loads through Glide, whose module
 * (MyGlideModule) Glide finds itself, so there is nothing more to set up.
 */
fun initHoloCompose() {}
