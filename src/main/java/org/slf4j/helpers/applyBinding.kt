package org.slf4j.helpers

import androidx.databinding.ViewDataBinding

/** Named twin of c.g: runs block on this binding, then brings its views up to date. */
fun <T : ViewDataBinding> T.applyBinding(block: (T) -> Unit) = c.g(this, block)
