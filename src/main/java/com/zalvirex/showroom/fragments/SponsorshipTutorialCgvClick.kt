package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

// Opens the link attached to the "cgv" annotation under the clicked offset
fun sponsorshipTutorialCgvClick(annotatedString: AnnotatedString, context: Context): (Int) -> Unit = { offset: Int ->
    annotatedString.getStringAnnotations("cgv", offset, offset).firstOrNull()?.let { range ->
        StoreHelpers.openVortex(context, Vortex.get(range.item).from(context).done(m0.z(context)))
    }
}
