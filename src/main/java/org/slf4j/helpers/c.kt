package org.slf4j.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import com.cybevel.core.exposed.models.ProductSearchSize
import com.cybevel.core.exposed.models.Size
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The app's binding adapters and small view, activity and coroutine helpers (compiled under this name). */
object c {
    /** dp in whole pixels for the context's display density. */
    @JvmStatic
    fun b(dp: Int, context: Context): Int = Math.round(dp * context.resources.displayMetrics.density)

    /** Shown when true, otherwise gone. */
    @JvmStatic
    fun G(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Shown when true, otherwise invisible (keeps its space). */
    @JvmStatic
    fun H(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun C(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    /** Text given as HTML. */
    @JvmStatic
    fun D(view: TextView, html: String?) {
        view.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /** Text whose addresses, mails, phone numbers and links are made clickable. */
    @JvmStatic
    fun E(view: TextView, text: String?) {
        view.text = text
        Linkify.addLinks(view, Linkify.ALL)
    }

    /** The delivery option's info label (e.g. a busy relay), shown as the option's tag. */
    @JvmStatic
    fun j(view: TextView, option: DeliveryOptionViewModel?) {
        view.text = option?.info
    }

    /** Runs block on the binding, then brings its views up to date. */
    @JvmStatic
    fun <T : ViewDataBinding> g(binding: T, block: (T) -> Unit) {
        block(binding)
        binding.executePendingBindings()
    }

    /** The activity behind a context, unwrapping context wrappers. */
    @JvmStatic
    fun z(context: Context?): AppCompatActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current as? AppCompatActivity
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun F(sizes: List<ProductSearchSize>?): List<Size>? =
        sizes?.map { Size(available = it.available, label = it.label, id = it.id, productId = it.productId) }

    /** launch with defaults: bit 1 of defaults drops context, bit 2 drops start. */
    @JvmStatic
    fun r(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    /** Makes toolbar the activity's action bar with an up arrow whose click runs onNavigation. */
    @JvmStatic
    fun B(activity: AppCompatActivity, toolbar: Toolbar?, onNavigation: (View) -> Unit) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener { onNavigation(it) }
    }
}
