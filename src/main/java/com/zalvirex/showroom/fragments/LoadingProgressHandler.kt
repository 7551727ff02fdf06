/*
 * Forwards each progress value unchanged to the fragment's updateProgress method.
 */
package com.zalvirex.showroom.fragments

class LoadingProgressHandler(
    private val fragment: ProductFragment
):(Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.updateProgress(progress)
    }   
}
