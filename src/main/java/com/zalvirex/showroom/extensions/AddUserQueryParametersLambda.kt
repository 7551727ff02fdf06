package com.zalvirex.showroom.extensions

private object AddUserQueryParametersLambda : (String, String) -> Unit {
	override fun invoke(p1: String, p2: String) {
	}
}
