package com.bumptech.glide

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows message in a snackbar over this view (see c.U). */
fun View.U(message: String?): Snackbar? = c.U(this, message)
