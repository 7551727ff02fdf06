/*
 * Wraps onCopyClicked in a new lambda that forwards each call unchanged.
 */
package com.zalvirex.showroom.fragments

fun sponsorshipShareCopyAction(onCopyClicked: () -> Unit): () -> Unit = {
    onCopyClicked()
}
