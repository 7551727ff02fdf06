package com.zalvirex.showroom.fragments

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevel.core.exposed.models.SearchAutocompleteItem
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.SuggestItemAdapter
import com.zalvirex.showroom.viewmodels.SearchSuggestion
import com.zalvirex.showroom.androidviewmodels.SearchSuggestAndroidViewModel

/**
 * The search screen: past searches while the field is empty, autocomplete answers while typing;
 * submitting a query opens its product results.
 */
class SearchSuggestFragment : BaseShowroomFragment() {

    val viewModel by viewModels<SearchSuggestAndroidViewModel>()

    private val adapter = SuggestItemAdapter(this) { suggestion, _ ->
        activity?.let { m0.i(it, suggestion.route) }
    }

    private var searchField: EditText? = null

    /** Speech recognition for the search field (DispatchClickListener mode 18); the result fills the field (glide webp decoder.m). */
    val voiceSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.bumptech.glide.integration.webp.decoder.m(this, 5))

    companion object {
        fun newInstance(bundle: Bundle): SearchSuggestFragment =
            SearchSuggestFragment().apply { arguments = bundle }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_search_suggest, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.searchSuggestList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter

        val field = ViewCompat.requireViewById<EditText>(view, R.id.toolbarSearch)
        searchField = field
        field.imeOptions = EditorInfo.IME_ACTION_SEARCH
        field.setSingleLine()
        field.doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            if (query.isEmpty()) showHistory(viewModel.historyLiveData.value.orEmpty())
            else viewModel.autocomplete(query)
        }
        field.setOnEditorActionListener { textView, actionId, event ->
            val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (submitted) search(textView.text?.toString().orEmpty())
            submitted
        }
        ViewCompat.requireViewById<View>(view, R.id.toolbarErase).setOnClickListener { field.text = null }

        viewModel.historyLiveData.observe(viewLifecycleOwner) { history ->
            if (field.text.isNullOrBlank()) showHistory(history)
        }
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner) { (query, answers) ->
            // Answers to an older query than the one in the field are dropped.
            // A product answer takes its route and picture from the mini product of the same id.
            if (query == field.text?.toString()?.trim()) showRows(answers?.answers.orEmpty().map { item ->
                SearchSuggestion(item, answers?.products?.find { it.id == item.idAlpha }, null)
            })
        }
        viewModel.loadHistory()
    }

    override fun onDestroyView() {
        searchField = null
        super.onDestroyView()
    }

    private fun showRows(rows: List<SearchSuggestion>) {
        adapter.items = rows
        adapter.notifyDataSetChanged()
    }

    /**
     * Past searches show as the adapter's "history" rows.
     */
    private fun showHistory(queries: List<String>) = showRows(queries.map { query ->
        SearchSuggestion(SearchAutocompleteItem(null, null, null, "history", null, query, null), null, null)
    })

    /**
     * A blank query searches nothing; any other is kept in the history and its results open.
     */
    private fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty()) return
        viewModel.saveHistory(query)
        val activity = activity ?: return
        m0.i(
            activity,
            Uri.parse(getString(R.string.ROUTE_BP_APP_SEARCH_RESULT)).buildUpon()
                .appendQueryParameter("query", query).build().toString()
        )
    }
}
