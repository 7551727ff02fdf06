/*
 * Holds a composable that draws R.drawable.logo through Holo. Padding comes before fillMaxSize, so
 * the image fills what remains inside a 12dp inset on every side.
 */
package com.zalvirex.showroom.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadatro.store.R
import com.cybevel.holo2.compose.exposed.Holo

object ComposeItemsLambda3 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = {
			Holo(
				modifier = Modifier
					.padding(12.dp)
					.fillMaxSize(),
				R.drawable.logo
			)
		}
	}
}
