package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.quadatro.store.R
import com.zalvirex.showroom.activity.SearchSuggestActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchSuggestFragmentTest {

    @Test
    fun blankSearchStaysAndARealOneOpensItsResults() {
        val home = launchHome()
        val activity = Robolectric.buildActivity(SearchSuggestActivity::class.java, Intent(home, SearchSuggestActivity::class.java))
            .setup().get()
        val field = activity.findViewById<EditText>(R.id.toolbarSearch)!!

        // A blank query is ignored.
        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil(1_000) { false }
        assertNull(shadowOf(activity).nextStartedActivity)

        field.setText("linen")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
