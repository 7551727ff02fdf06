/*
 * Lists swipe directions, with Initial as the neutral value between Left and Right.
 */
package com.cybevel.omega.exposed.components

enum class SwipeDirection {
    Left,
    Initial,
    Right,
}
