package com.zalvirex.showroom.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

/* compiled from: Dimensions.kt */
public abstract class ThemeDimensions {
    public static final AppDimension compactDimensions;
    public static final AppDimension mediumDimensions;
    public static final AppDimension expandedDimensions;
    public static final AppDimension largeDimensions;
    public static final AppDimension extraLargeDimensions;

    static {
        // The sets must be built in this order, because each copy$default call reads the set
        // assigned just before it.
        float dp24 = 24;
        compactDimensions = new AppDimension(Dp.constructor_impl(0), Dp.constructor_impl(dp24), Dp.constructor_impl(88), Dp.constructor_impl(12), Dp.constructor_impl(16));
        float dp32 = 32;
        mediumDimensions = new AppDimension(Dp.constructor_impl(dp32), Dp.constructor_impl(dp32), Dp.constructor_impl(100), Dp.constructor_impl(dp24), Dp.constructor_impl(dp32));
        // Mask 20 leaves bit 8 clear, so the given spacer is used. Expanded becomes 40, 40, 100,
        // 32, 32.
        expandedDimensions = AppDimension.copy$default(mediumDimensions, Dp.constructor_impl(40), Dp.constructor_impl(40), Dp.constructor_impl(dp32), 20);
        // Same mask again, so large becomes 44, 44, 100, 48, 32.
        largeDimensions = AppDimension.copy$default(expandedDimensions, Dp.constructor_impl(44), Dp.constructor_impl(44), Dp.constructor_impl(48), 20);
        // Mask 28 sets bit 8, so the 0.0f spacer is ignored and 48 is kept. The result is 52, 52,
        // 100, 48, 32.
        extraLargeDimensions = AppDimension.copy$default(largeDimensions, Dp.constructor_impl(52), Dp.constructor_impl(52), 0.0f, 28);
    }

    // Picks the dimension set from the current screen width in dp
    public static final AppDimension getAppDimensions(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1763010191, 0, -1, "com.zalvirex.showroom.theme.<get-AppDimensions> (Dimensions.kt:52)");
        }
        // Each width read sits in its own replaceable group with a distinct key; keep the keys
        // unique.
        composer.startReplaceableGroup(-616488266);
        // Thresholds run widest first and are inclusive: 1100, 1000, 820, 600. For example, 900 dp
        // gives expanded, exactly 600 gives medium, and below 600 gives compact.
        boolean isExtraLarge = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp >= 1100;
        composer.endReplaceableGroup();
        AppDimension appDimension = isExtraLarge ? extraLargeDimensions : null;
        if (appDimension == null) {
            composer.startReplaceableGroup(-616488182);
            boolean isLarge = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp >= 1000;
            composer.endReplaceableGroup();
            if (isLarge) {
                appDimension = largeDimensions;
            } else {
                composer.startReplaceableGroup(-616488098);
                boolean isExpanded = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp >= 820;
                composer.endReplaceableGroup();
                if (isExpanded) {
                    appDimension = expandedDimensions;
                } else {
                    composer.startReplaceableGroup(-616488016);
                    boolean isMedium = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp >= 600;
                    composer.endReplaceableGroup();
                    if (isMedium) {
                        appDimension = mediumDimensions;
                    } else {
                        appDimension = compactDimensions;
                    }
                }
            }
        }
        // Closes the trace opened at the start; the start and end calls must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return appDimension;
    }
}
