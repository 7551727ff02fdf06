package com.zalvirex.showroom.fragments

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.quadatro.store.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UniversesFragmentTest {

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun categoriesTabShowsTheServedUniverses() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_categories)
        assertTrue(waitUntil { home.navScreen() is UniversesFragment })

        // Robolectric draws nothing, so the compose root is measured by hand after each frame.
        val root = (home.navScreen()!!.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        assertTrue(waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Fashion" } == true
            }
        })
    }
}
