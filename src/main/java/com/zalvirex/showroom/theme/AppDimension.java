package com.zalvirex.showroom.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Five Dp measurements stored as raw floats; instances are immutable and compared by value.
 */
public final class AppDimension {
    public final float sponsorshipHorMargin;
    public final float sponsorshipDetailHorMargin;
    public final float notificationCenterImageSize;
    public final float notificationCenterMessageTextSpacer;
    public final float notificationCenterDisabledFramePadding;

    public AppDimension(float sponsorshipHorMargin, float sponsorshipDetailHorMargin, float notificationCenterImageSize, float notificationCenterMessageTextSpacer, float notificationCenterDisabledFramePadding) {
        this.sponsorshipHorMargin = sponsorshipHorMargin;
        this.sponsorshipDetailHorMargin = sponsorshipDetailHorMargin;
        this.notificationCenterImageSize = notificationCenterImageSize;
        this.notificationCenterMessageTextSpacer = notificationCenterMessageTextSpacer;
        this.notificationCenterDisabledFramePadding = notificationCenterDisabledFramePadding;
    }

    // Bit 8 of the mask keeps the source's text spacer instead of the given one
    public static AppDimension copy$default(AppDimension appDimension, float horMargin, float detailHorMargin, float textSpacer, int mask) {
        // Whatever the mask, both margins always come from the arguments, and image size and frame
        // padding always come from the source. Only bit 8 is read: mask 20 uses the given spacer,
        // while 28 keeps the source's.
        float spacer = (mask & 8) != 0 ? appDimension.notificationCenterMessageTextSpacer : textSpacer;
        return new AppDimension(horMargin, detailHorMargin, appDimension.notificationCenterImageSize, spacer, appDimension.notificationCenterDisabledFramePadding);
    }

    /**
     * Uses the same five fields that equals compares, so equal instances hash alike; keep the two
     * in step when adding a field.
     */
    public final int hashCode() {
        return Dp.hashCode_impl(this.notificationCenterDisabledFramePadding) + androidx.compose.animation.graphics.vector.a.a(this.notificationCenterMessageTextSpacer, androidx.compose.animation.graphics.vector.a.a(this.notificationCenterImageSize, androidx.compose.animation.graphics.vector.a.a(this.sponsorshipDetailHorMargin, Dp.hashCode_impl(this.sponsorshipHorMargin) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Each field is rendered through Dp.toString_impl and appears in constructor order.
        String horMargin = Dp.toString_impl(this.sponsorshipHorMargin);
        String detailHorMargin = Dp.toString_impl(this.sponsorshipDetailHorMargin);
        String imageSize = Dp.toString_impl(this.notificationCenterImageSize);
        String textSpacer = Dp.toString_impl(this.notificationCenterMessageTextSpacer);
        String framePadding = Dp.toString_impl(this.notificationCenterDisabledFramePadding);
        StringBuilder builder = androidx.compose.runtime.c.w("AppDimension(sponsorshipHorMargin=", horMargin, ", sponsorshipDetailHorMargin=", detailHorMargin, ", notificationCenterImageSize=");
        androidx.compose.runtime.c.B(builder, imageSize, ", notificationCenterMessageTextSpacer=", textSpacer, ", notificationCenterDisabledFramePadding=");
        return androidx.compose.runtime.c.s(builder, framePadding, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDimension)) {
            return false;
        }
        AppDimension appDimension = (AppDimension) obj;
        // Two instances are equal only when all five Dp fields match.
        return Dp.equals_impl0(this.sponsorshipHorMargin, appDimension.sponsorshipHorMargin) && Dp.equals_impl0(this.sponsorshipDetailHorMargin, appDimension.sponsorshipDetailHorMargin) && Dp.equals_impl0(this.notificationCenterImageSize, appDimension.notificationCenterImageSize) && Dp.equals_impl0(this.notificationCenterMessageTextSpacer, appDimension.notificationCenterMessageTextSpacer) && Dp.equals_impl0(this.notificationCenterDisabledFramePadding, appDimension.notificationCenterDisabledFramePadding);
    }
}
