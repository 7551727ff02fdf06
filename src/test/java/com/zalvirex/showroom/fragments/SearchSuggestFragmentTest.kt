package com.zalvirex.showroom.fragments

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ProductActivity
import com.zalvirex.showroom.activity.SearchSuggestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    @Test
    fun tappingAProductSuggestionOpensItsPage() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        val activity = Robolectric.buildActivity(SearchSuggestActivity::class.java, Intent(home, SearchSuggestActivity::class.java))
            .setup().get()
        activity.findViewById<EditText>(R.id.toolbarSearch)!!.setText("lin")
        val list = activity.findViewById<RecyclerView>(R.id.searchSuggestList)!!
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == name }

        assertTrue(waitUntil { row("Linen shirt") != null })
        row("Linen shirt")!!.performClick()
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, started.component?.className)
        assertEquals("101", started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_ID"))
    }
}
