/*
 * Registers an AppGlideModule that leaves Glide's default builder options unchanged.
 */
package com.cybevel.holo2.exposed

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

class MyGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }
}
