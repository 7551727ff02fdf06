package com.zalvirex.showroom.widget

import com.cybevel.omega.exposed.CheckableLottieAnimationView

// Calls action with the new state when the user toggles the view (not when code sets it).
fun CheckableLottieAnimationView.setOnCheckedChanged(action: (Boolean) -> Unit) {
    onCheckedChanged = { checked, clicked -> if (clicked) action(checked) }
}
