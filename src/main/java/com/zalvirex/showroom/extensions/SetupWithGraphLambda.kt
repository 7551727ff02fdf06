package com.zalvirex.showroom.extensions

import androidx.appcompat.app.ActionBar

internal object SetupWithGraphLambda : (ActionBar) -> Unit {
	override fun invoke(p1: ActionBar) {
		p1.setDisplayHomeAsUpEnabled(true)
		p1.setDisplayShowTitleEnabled(false)
	}
}
