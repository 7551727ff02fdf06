package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * A modal spinner shown while a screen waits for its data.
 */
class LoadingDialog : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CircularProgressIndicator(inflater.context).apply { isIndeterminate = true }
}
