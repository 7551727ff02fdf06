/*
 * Captures the animation, title, description and optional bottom slot at construction. Content()
 * then passes them unchanged to EmptyNotificationsContent, including a null animation or a null
 * bottom slot.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition

internal class EmptyNotificationsContentUpdate(
    private val lottieAnimation: LottieComposition?,
    private val title: String,
    private val description: String,
    private val bottomContent: @Composable (() -> Unit)?
) {

    @Composable
    fun Content() {
        EmptyNotificationsContent(
            lottieAnimation = lottieAnimation,
            title = title,
            description = description,
            bottomContent = bottomContent
        )
    }
}
