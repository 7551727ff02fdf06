package com.zalvirex.showroom.extensions

internal object HideOnBottomLambda : () -> Boolean {
	override fun invoke(): Boolean {
		return false
	}
}
