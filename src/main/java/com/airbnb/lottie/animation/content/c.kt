package com.airbnb.lottie.animation.content

import com.cybevel.core.exposed.models.CartAdvantage

/** A cart advantage as the cart screens list it. */
class c(val advantage: CartAdvantage)
