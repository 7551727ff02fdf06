package com.zalvirex.showroom.widget

import com.cybevel.omega.exposed.CheckableLottieAnimationView

// Calls action when the user toggles the view (not when code sets it), with the state the tap
// changes: its callers (the sale detail's favourite button) act on the state before the tap.
fun CheckableLottieAnimationView.setOnCheckedChanged(action: (Boolean) -> Unit) {
    onCheckedChanged = { checked, clicked -> if (clicked) action(!checked) }
}
