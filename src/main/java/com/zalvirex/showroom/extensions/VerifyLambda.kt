package com.zalvirex.showroom.extensions

internal object VerifyLambda : (String) -> Boolean {
	override fun invoke(p1: String): Boolean {
		return true
	}
}
