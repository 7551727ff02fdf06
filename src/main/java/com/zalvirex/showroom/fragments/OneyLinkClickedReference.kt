package com.zalvirex.showroom.fragments

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OneyLinkClickedReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    1,
    fragment,
    MPCartFragment::class.java,
    "onOneyLinkClicked",
    "onOneyLinkClicked(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(link: String) {
        val fragment = this.receiver as MPCartFragment
        val context = fragment.context
        // With no context the click is ignored. Otherwise the link is routed like a product url.
        if (context != null) {
            StoreHelpers.navigate(context, Vortex.get(link).from(context).done(m0.z(context)))
        }
    }
}
