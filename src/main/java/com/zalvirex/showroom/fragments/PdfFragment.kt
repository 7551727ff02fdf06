package com.zalvirex.showroom.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.PdfAdapter
import com.zalvirex.showroom.adapters.PdfPageBindAction
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.PdfFileRenderer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows the PDF of com.zalvirex.showroom.EXTRA_URL (http(s), file or content uri) page by page.
 */
class PdfFragment : Fragment() {

    private val adapter = PdfAdapter(this, ::loadPage)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pdf, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's toolbar is its activity's action bar, whose up arrow PdfActivity answers.
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Opened through the router the url sits in the router's bundle, else directly in the extras.
        val url = (arguments?.getBundle("com.cybevel.vortex.EXTRA_BUNDLE") ?: arguments)
            ?.getString("com.zalvirex.showroom.EXTRA_URL") ?: return
        val progress = view.findViewById<View>(R.id.progressBar)!!
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.pdfState = withContext(Dispatchers.IO) { PdfFileRenderer(fetch(Uri.parse(url))) }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                getPulsar().crash(e)
            }
            progress.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        adapter.pdfState?.renderer?.close()
        super.onDestroy()
    }

    /**
     * Copies the document into the cache, where PdfRenderer can open it.
     */
    private fun fetch(uri: Uri): File {
        val file = File(requireContext().cacheDir, "document.pdf")
        val input = when (uri.scheme) {
            "http", "https" -> OkHttpClient().newCall(Request.Builder().url(uri.toString()).build()).execute().body!!.byteStream()
            else -> requireContext().contentResolver.openInputStream(uri)!!
        }
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /**
     * Renders page [index] off the main thread (one page open at a time) and hands it to [bind].
     */
    private fun loadPage(scope: CoroutineScope, index: Int, bind: PdfPageBindAction?) {
        val state = adapter.pdfState ?: return
        val width = resources.displayMetrics.widthPixels
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                synchronized(state) {
                    state.currentPage?.close()
                    val page = state.renderer.openPage(index)
                    state.currentPage = page
                    Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        page.close()
                        state.currentPage = null
                    }
                }
            }
            bind?.invoke(bitmap)
        }
    }
}
