/*
 * Holds a Gson-serialized version string, defaulting to "1.1", plus application objects and their
 * metadata; a companion object adds fixed integers and shared mutable guard fields.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Versioned container holding application objects together with their metadata.
 * @see IApplicationObject
 * @see Metadata
 */
data class OpaqueObject(@SerializedName("version") var version: String = "1.1",
                        @SerializedName("objs") var objs: List<IApplicationObject>, @SerializedName("metadata") var metadata: Metadata) {

    // Shared integer values and state, exposed as static members
    companion object {
        /**
         * JvmStatic makes these getters callable from Java as static methods.
         */
        @JvmStatic
        fun getOne(): Int {
            return 1
        }

        @JvmStatic
        fun getTwo(): Int {
            return 2
        }

        @JvmStatic
        fun getFiftySeven(): Int {
            return 57
        }

        /**
         * JvmField exposes these as mutable static fields shared by all callers.
         */
        @JvmField
        var guardOne = 1
        @JvmField
        var guardTwo = 2
        @JvmField
        var guardSeventy = 70
        @JvmField
        var guardState = 0
    }
}
