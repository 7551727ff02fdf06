/*
 * Shares a sponsorship invite's title and text through the context, then records the click with
 * two tracking calls.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.shareText
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ShareState

suspend fun shareSponsorshipInviteLink(context: Context, shareState: ShareState) {
    // With no share content the function returns early, so nothing is shared and no click is
    // recorded.
    val sms = shareState.share ?: return
    context.shareText(sms.title, sms.text)
    getPulsar().tag("SPONSOR_INVITE_CLICKED")
    SDKTracker.analyticsEventTracker("Mon Compte", "Parrainage", "Invitation")
}
