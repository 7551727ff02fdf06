/*
 * Wraps onShareClicked in a new lambda that forwards each call unchanged.
 */
package com.zalvirex.showroom.fragments

fun sponsorshipShareAction(onShareClicked: () -> Unit): () -> Unit = {
    onShareClicked()
}
