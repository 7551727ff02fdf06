package com.cybevel.omega.exposed

import com.airbnb.lottie.LottieAnimationView
import kotlin.math.abs

/** Plays the animation from its current frame towards the end. */
fun LottieAnimationView.playForward() {
    speed = abs(speed)
    resumeAnimation()
}

/** Plays the animation from its current frame back towards the start. */
fun LottieAnimationView.playBackward() {
    speed = -abs(speed)
    resumeAnimation()
}

/** Stops the animation and puts it back on its first frame, as for a recycled view. */
fun LottieAnimationView.clear() {
    cancelAnimation()
    progress = 0f
}
