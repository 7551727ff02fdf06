package com.zalvirex.showroom.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.zalvirex.showroom.fragments.ProductFragment

/**
 * Mode 0 expects an AnimatedViewHolder owner. Any other mode expects a ProductFragment owner.
 */
class ProductAnimatorListener(
    private val owner: Any?,
    private val mode: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                owner as AnimatedViewHolder
                owner.isAnimating = true
            }
            else  -> super.onAnimationStart(animation)
        }
    }
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                owner as AnimatedViewHolder
                owner.isAnimating = false
            }
            else -> {
                // The listener removes itself after one end event, so later runs of the favourite
                // button do not call back here.
                owner as ProductFragment
                owner.contentBinding?.favoriteButton?.removeAnimatorListener(this)
            }
        }
    }
    }
