/*
 * Wraps onDetailClicked in a new lambda that forwards each call unchanged.
 */
package com.zalvirex.showroom.fragments

fun sponsorshipShareDetailAction(onDetailClicked: () -> Unit): () -> Unit = {
    onDetailClicked()
}
