/*
 * Adapts one waps media into slot content, turning its label into styled text and splitting its
 * click reference into parts.
 */
package com.zalvirex.showroom.viewmodels

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.firebase.crashlytics.internal.model.s
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.WapsMedia

data class SlotWaps(override val id: String, val wapsMedia: WapsMedia): SlotContent() {
    override val wapsSlot = wapsMedia.wapsSlot
    /**
     * The Media is built fresh from the waps media's url, link and label, with 0 as its first
     * argument.
     */
    override val media = Media(0, wapsMedia.url, wapsMedia.link, wapsMedia.label)
    override val link get() = wapsMedia.link

    /**
     * A null label becomes empty styled text, not null.
     */
    val label: Spanned = HtmlCompat.fromHtml(wapsMedia.label ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    val backgroundColor = wapsMedia.backgroundColor?.let { it.s() }
    val pictoColor = wapsMedia.pictoColor?.let { it.s() }

    val condition = wapsMedia.condition

    val clickReference = wapsMedia.clickReference
    /**
     * For "a-b", clickFirst is "a", clickSecond is "b" and clickThird is null; a null reference
     * makes all three null.
     */
    val clickParts = wapsMedia.clickReference?.split('-')
    val clickFirst = clickParts?.getOrNull(0)
    val clickSecond = clickParts?.getOrNull(1)
    val clickThird = clickParts?.getOrNull(2)

    val extId = wapsMedia.extId
}
