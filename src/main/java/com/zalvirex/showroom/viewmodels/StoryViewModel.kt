/*
 * Copies story fields for display, reading a null isWish as false.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Story

class StoryViewModel(story: Story) {

    val isEnded = story.isEnded
    val isWish = story.isWish ?: false
    val storyContent = story.story
    val storyHome = story.storyHome

}
