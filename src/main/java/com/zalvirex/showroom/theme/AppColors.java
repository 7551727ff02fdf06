package com.zalvirex.showroom.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Each literal holds an ARGB color in its low 32 bits. The values exceed Integer.MAX_VALUE, so
 * they are written as long literals.
 */
public abstract class AppColors {
    /**
     * The stored long is the packed Color value returned by ColorKt.Color, not the literal.
     * Compare these fields with other Color values, never with the raw ARGB numbers.
     */
    public static final long color01 = ColorKt.Color(4294967295L);
    public static final long color02 = ColorKt.Color(3875536895L);
    public static final long color03 = ColorKt.Color(4294769402L);
    public static final long color04 = ColorKt.Color(4294506744L);
    public static final long color05 = ColorKt.Color(4294964204L);
    public static final long color06 = ColorKt.Color(4278190080L);
    public static final long color07 = ColorKt.Color(3422552064L);
    public static final long color08 = ColorKt.Color(4279374354L);
    public static final long color09 = ColorKt.Color(4280163870L);
    public static final long color10 = ColorKt.Color(4281543724L);
    public static final long color11 = ColorKt.Color(4281282351L);
    public static final long color12 = ColorKt.Color(4282335039L);
    public static final long color13 = ColorKt.Color(4283190348L);
    public static final long color14 = ColorKt.Color(4285558896L);
    public static final long color15 = ColorKt.Color(4287598479L);
    public static final long color16 = ColorKt.Color(4288651167L);
    public static final long color17 = ColorKt.Color(4289638062L);
    public static final long color18 = ColorKt.Color(4291019715L);
    public static final long color19 = ColorKt.Color(4292072403L);
    public static final long color20 = ColorKt.Color(4293717228L);
    public static final long color21 = ColorKt.Color(4293783021L);
    public static final long color22 = ColorKt.Color(4294046193L);
    public static final long color23 = ColorKt.Color(4294505199L);
    public static final long color24 = ColorKt.Color(4294542592L);
    public static final long color25 = ColorKt.Color(4289685351L);
    public static final long color26 = ColorKt.Color(4291527541L);
    public static final long color27 = ColorKt.Color(4291133298L);
    public static final long color28 = ColorKt.Color(4292850860L);
    public static final long color29 = ColorKt.Color(4293378233L);
    public static final long color30 = ColorKt.Color(3437740217L);
    public static final long color31 = ColorKt.Color(4286206032L);
    public static final long color32 = ColorKt.Color(4281312641L);
    public static final long color33 = ColorKt.Color(4282103943L);
    public static final long color34 = ColorKt.Color(4278216775L);
    public static final long color35 = ColorKt.Color(4285066937L);
    public static final long color36 = ColorKt.Color(4293861151L);
}
