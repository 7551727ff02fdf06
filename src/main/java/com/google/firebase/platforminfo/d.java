/*
 * Component factory with two behaviours chosen by the mode in a. Mode 0 reads one platform value
 * through the container's Context and wraps it as a LibraryVersion named b, with the value picked
 * by the extractor's a_3 code. Any other mode runs the factory of the wrapped components.a object
 * inside an Android trace section labelled b.
 */
package com.google.firebase.platforminfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.android.datatransport.cct.internal.m;
import com.google.firebase.FirebaseCommonRegistrar;

public final class d implements com.google.firebase.components.d {
    public final int a;
    public final String b;
    public final Object c;

    public d(Object c, int a, String b) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override // com.google.firebase.components.d
    public final Object a(m container) {
        switch (this.a) {
            case 0:
                // Reports a value read from the platform as a library version
                e extractor = (e) this.c;
                Context context = (Context) container.a(Context.class);
                int i = ((com.google.android.exoplayer2.analytics.d) extractor).a_3;
                // Starts empty and is overwritten only on success, so an unavailable value gives
                // an empty version string rather than a null that LibraryVersion would reject.
                String str = "";
                switch (i) {
                    // Code 16 reports the app's target SDK level as decimal text.
                    case 16:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 17:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo has minSdkVersion only from API 24, so older devices
                        // report an empty string.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 18:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch is reported as tv; the
                        // embedded check also needs API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                            break;
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                            break;
                        }
                        break;
                    // Any other code looks up the package that installed this app, and a null
                    // installer leaves the version empty.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new LibraryVersion(this.b, str);
            default:
                com.google.firebase.components.a component = (com.google.firebase.components.a) this.c;
                try {
                    // The finally block ends the section even when the factory throws, keeping
                    // begin and end calls paired on this thread.
                    Trace.beginSection(this.b);
                    return component.f.a(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
