/*
 * Hosts a web page in a WebView and links it to native toolbar, back navigation, file upload and
 * authentication. The login config from AuthenticationAndroidViewModel triggers the page load and
 * registers a JavaScript tracking bridge. Prepare turns route query parameters into a local
 * broadcast, which this activity receives only while resumed. Picked files are loaded by
 * DocumentAndroidViewModel, kept in pendingFiles under a timestamp and pushed to the page with
 * addFileFromApp; the form result runs sendForm and clears them. The header methods show or hide
 * the left, center and right toolbar parts from HeaderCookieAction entries, and the left label
 * case sets backTargetUrl, which navigateBack checks before the WebView history.
 */
package com.zalvirex.showroom.activity

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ScreenBaseBinding
import com.bumptech.glide.manager.r
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.DocumentAndroidViewModel
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.extensions.getPulsarFromActivity
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.tracking.TrackingInterface
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.local.models.FileDocument
import com.cybevel.core.local.models.tracking.HeaderCookieAction
import com.cybevel.holo2.exposed.with
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.H
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * Request code used when openFileChooser asks for the optional file permissions; the answer comes
 * back through onRequestPermissionsResult.
 */
private const val PERMISSION_REQUEST_CODE_FILE_ACCESS = 9

@StabilityInferred(parameters = 0)
class WebViewActivity : BaseActivity(), pub.devrel.easypermissions.c {

    companion object {
        /**
         * Action string made from the canonical class name plus ".UPDATE". Prepare sends it and
         * onResume filters on it, so both sides always match.
         */
        val BROADCAST_RECEIVER_NAME = "${WebViewActivity::class.java.canonicalName}.UPDATE"

        @VXPrepare
        class Prepare : VXPreparator() {

            /**
             * Runs for each routed transaction. formid and files are copied only when both keys
             * are present; otherwise js is copied if present. For a query with formid, files and
             * js, only formid and files go into the intent. For a query with formid and js but no
             * files, only js is copied.
             */
            override fun update(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {

                val intent = Intent(BROADCAST_RECEIVER_NAME)
                val query = vxTransaction.query

                if (query.keys.contains("formid") && query.keys.contains("files")) {
                    intent.putExtra("formid", vxTransaction.getQueryString("formid"))
                    intent.putExtra("files", vxTransaction.getQueryString("files"))
                } else if (query.keys.contains("js")) {
                    intent.putExtra("js", vxTransaction.getQueryString("js"))
                }

                // The bundle extra is added in every branch, even when no query key matched.
                intent.putExtra(vxTransaction.vxBundle.extrasKey, vxTransaction.vxBundle.extrasValue)
                LocalBroadcastManager.getInstance(vxTransaction.context).sendBroadcast(intent)

                // Returning the parent's promise lets the transaction continue after the broadcast
                // has been sent.
                return super.update(deferred, vxTransaction)
            }
        }
    }

    /**
     * Scoped to this activity and created on first access, which is the observer setup in
     * onCreate.
     */
    val documentAndroidViewModel: DocumentAndroidViewModel by lazy {
        ViewModelProvider(this).get(DocumentAndroidViewModel::class.java)
    }
    val viewModel by viewModels<AuthenticationAndroidViewModel>()

    /**
     * Registered with LocalBroadcastManager in onResume and removed in onPause.
     */
    private val updateReceiver = r(this, 7)
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity is started; openFileChooser launches it.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.bumptech.glide.integration.webp.decoder.m(this, 2))
    /**
     * Created once and installed on the WebView in createWebView.
     */
    private val customWebViewClient = WebPageClient(this)
    private val webChromeClient = FileChooserClient(this)

    // updated by the web view client
    var pageFinished = true
    // whether the cart menu item is shown
    var cartVisible = false
    // flag that allows or not webview go back action
    var backEnabled = true
    // back action provided by the header
    var backTargetUrl: String? = null
    // documents sent to the web form, keyed by their timestamp
    val pendingFiles = LinkedHashMap<Long, FileDocument>()

    /**
     * Assigned in onCreate. The header methods and navigateBack read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBaseBinding
    /**
     * Stays null when the enable_popupbridge check in onCreate fails, and the onResume delivery is
     * then skipped.
     */
    private var popupBridge: com.braintreepayments.api.e? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // inflate your menu file:
        menuInflater.inflate(R.menu.menu_simple, menu)

        // make sure to return true in order to see the menu:
        return true
    }

    /**
     * Runs each time the menu is prepared, so a change to cartVisible takes effect only after the
     * menu is invalidated. The safe call avoids a crash if the menu has no cart item.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = cartVisible
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then attached by setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_web_view, null, false)
        setContentView(binding.root)

        // observe authenticate config
        viewModel.loginLiveData.observeNonNull(this) { authenticationConfig ->
            binding.loadWebView(authenticationConfig, intent?.getStringExtra("com.zalvirex.showroom.EXTRA_URL"))
        }
        // Only the first logout emission is handled, and it closes the screen.
        viewModel.logoutLiveData.observeOnce(this) {
            finish()
        }
        // Both view models drive the same progress bar. Each observer sets it from its own counter
        // only, so the latest emission decides whether the bar is visible.
        viewModel.loadingState.observeNonNull(this) { loading ->
            binding.progressBar.setVisibleOrGone(loading > 0)
        }

        // observer when a file is loaded
        documentAndroidViewModel.loadingState.observeNonNull(this) { loading ->
            binding.progressBar.setVisibleOrGone(loading > 0)
        }
        // The key is the current time in milliseconds, and the page receives the same value as a
        // string. A second document in the same millisecond replaces the first entry. Name and
        // content type are escaped for the single-quoted script; the base64 data is inserted as it
        // is.
        documentAndroidViewModel.documentsLiveData.observeNonNull(this) { document ->
            if (document?.base64 != null) {
                // store document for further usage
                val time = System.currentTimeMillis()
                // Stored before the script runs, so the entry exists by the time the page refers
                // to its timestamp.
                pendingFiles[time] = document

                // send base64 file to form
                WebViewUtils.runJavascript(binding.webView,
                    "addFileFromApp('${document.name.escapeJs()}', '${document.contentType.escapeJs()}', '${document.base64}', '$time');")

            } else {
                // show error messages
                com.bumptech.glide.c.U(binding.layout, getString(R.string.error_default_error_message), 0, false, 6)
            }
        }

        // observe result & error states
        documentAndroidViewModel.resultLiveData.observeOnce(this) { result ->
            WebViewUtils.runJavascript(binding.webView, "sendForm('${result.first}');")
            // Cleared after sendForm so the next submission starts with no pending files.
            pendingFiles.clear()
        }
        // Only the first error emission is forwarded to the page, as errorForm.
        documentAndroidViewModel.errorState.observeOnce(this) {
            WebViewUtils.runJavascript(binding.webView, "errorForm();")
        }

        // pulsar
        getPulsarFromActivity().log("WebViewActivity : onCreate")

        // The bundle is optional. Without it the title is null and backEnabled stays true.
        val bundle = intent?.getBundleExtra("com.zalvirex.showroom.EXTRA_BUNDLE")
        val title = bundle?.getString("com.zalvirex.showroom.EXTRA_TITLE")
        // Defaults to true both when the bundle is missing and when it has no backEnabled key.
        backEnabled = bundle?.getBoolean("backEnabled", true) ?: true

        // set ActionBar title
        with(binding) {
            setSupportActionBar(toolbar)
            // The up arrow is shown only if back navigation is allowed.
            supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // A given title replaces the logo and image. Without one the logo is shown, and
            // toolbarImage keeps its layout visibility.
            if (title != null) {
                toolbarTitle.text = title
                toolbarTitle.isVisible = true
                toolbarLogo.isGone = true
                toolbarImage.isGone = true
            } else {
                toolbarTitle.isGone = true
                toolbarLogo.isVisible = true
            }

            // Only configures the WebView. The first page load waits for loginLiveData to emit.
            webView.createWebView()
        }

        // setup popup bridge to handle braintree payment
        if (com.google.android.exoplayer2.extractor.ts.p.C("enable_popupbridge", true)) {
            val bridge = com.braintreepayments.api.e(this, binding.webView, "com.quadatro.store-popupbridge")
            bridge.setErrorListener(com.batch.android.l0.p(this, 6))
            popupBridge = bridge
        }

        // load authentication config
        if (viewModel.configViewModel == null) {
            // Config is requested only if none is loaded yet. Its result arrives through
            // loginLiveData, which then loads the page.
            viewModel.loadConfig(CachePolicy(true))
        }
    }

    /**
     * Broadcasts from Prepare reach this activity only between onResume and onPause; any sent
     * while paused are not delivered here.
     */
    override fun onResume() {
        super.onResume()
        // Register to receive messages.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateReceiver, IntentFilter(BROADCAST_RECEIVER_NAME))

        // allow braintree to deliver payment result
        popupBridge?.deliverPopupBridgeResult(this)
    }

    /**
     * The receiver is removed before super.onPause, which matches its registration in onResume.
     */
    override fun onPause() {
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onPause()
    }

    /**
     * Reuses the existing WebView for a new URL. When the new intent has no URL, the current
     * extras are copied onto it.
     */
    override fun onNewIntent(newIntent: Intent) {
        newIntent.getStringExtra("com.zalvirex.showroom.EXTRA_URL")?.let { url ->
            with(WebViewUtils) { binding.webView.loadUrlIfAllowed(url) }
        }
        // keep the current extras when the new intent has no url
        if (!newIntent.hasExtra("com.zalvirex.showroom.EXTRA_URL")) newIntent.putExtras(intent)

        super.onNewIntent(newIntent)
    }

    /**
     * super is not called, so the activity finishes only through navigateBack's last case.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Returns navigateBack's result, which is false both when back is disabled and after a history
     * step.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navigateBack()
    }

    /**
     * showRationale true means the optional permissions are checked first. false skips that check
     * and opens the chooser at once; relaunchChooserIfPermitted uses false so that a grant does
     * not start another request.
     */
    fun openFileChooser(showRationale: Boolean) {
        // check optional permissions
        val optionalPermissions =
            if (showRationale) DocumentAndroidViewModel.FILE_CHOOSER_OPTIONAL_PERMISSIONS
            else emptyList()

        // When the optional list is non-empty and its check fails, a request is made with the
        // reminder text and code 9 instead of opening the chooser.
        if (optionalPermissions.isNotEmpty() && !H.H0(this, *optionalPermissions.toTypedArray())) {
            val message = getString(R.string.permission_reminder)
            H.J1(
                this,
                message,
                PERMISSION_REQUEST_CODE_FILE_ACCESS,
                *DocumentAndroidViewModel.FILE_CHOOSER_OPTIONAL_PERMISSIONS.toTypedArray()
            )
        } else {
            // Null unless the camera check passes and some activity resolves ACTION_IMAGE_CAPTURE.
            // takeIf then yields null, so no camera entry is added.
            val extraIntents: Intent? =
                if (H.H0(this, Manifest.permission.CAMERA)) {
                    // The file name follows the pattern Showroom_yyyyMMdd_HHmmss.jpg in the
                    // default locale. Its URI comes from documentAndroidViewModel.createImageUri.
                    val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    // Ensure that there's a camera activity to handle the intent
                    pictureIntent.takeIf { it.resolveActivity(packageManager) != null }?.apply {
                        // Create an image file name
                        val filename = "Showroom_${
                            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                        }.jpg"

                        // Create an image where the file should go
                        putExtra(MediaStore.EXTRA_OUTPUT, documentAndroidViewModel.createImageUri(filename))
                    }
                } else null

            val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, DocumentAndroidViewModel.ACCEPTED_MIME_TYPES)
            }

            // The chooser has no title. When present, the camera intent is added as an initial
            // intent so it appears next to the content pickers.
            fileChooserLauncher.launch(Intent.createChooser(contentIntent, null).also { chooser ->
                if (extraIntents != null) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(extraIntents))
            })
        }
    }

    /**
     * Reopens the chooser only if one of the granted permissions is among the optional file
     * permissions.
     */
    fun relaunchChooserIfPermitted(perms: List<String>) {
        if (perms.any { it in DocumentAndroidViewModel.FILE_CHOOSER_OPTIONAL_PERMISSIONS } ) {
            openFileChooser(false)
        }
    }

    /**
     * Cookies are accepted, then cache and cookies are cleared, before the clients and settings
     * are set. Each start therefore begins with no stored session.
     */
    private fun WebView.createWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        WebViewUtils.clearCacheAndCookies(this, true)
        setWebViewClient(customWebViewClient)
        setWebChromeClient(this@WebViewActivity.webChromeClient)
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // With LOAD_NO_CACHE, every request goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Pages cannot read local files through file URLs. Uploads go through the chooser and
            // addFileFromApp instead.
            allowFileAccess = false
        }
        with(WebViewUtils) { applyForceDarkSettings() }
    }

    /**
     * Runs on every loginLiveData emission. The old bridge is removed first, so the newest config
     * replaces it. A null URL is passed as an empty string.
     */
    private fun ScreenBaseBinding.loadWebView(authenticationConfig: ConfigViewModel, url: String?) {
        webView.apply {
            // register the tracking bridge with the current config
            removeJavascriptInterface("TrackingInterface")
            addJavascriptInterface(TrackingInterface(this, authenticationConfig), "TrackingInterface")
            isVisible = true
            // load web content from url
            with(WebViewUtils) { loadUrlIfAllowed(url.orEmpty()) }
        }
    }

    // escapes a value placed inside a single-quoted JavaScript string
    private fun String?.escapeJs(): String? = this?.replace("\\", "\\\\")?.replace("'", "\\'")

    /**
     * Cases are checked in order: back disabled, a stored back URL, WebView history, then
     * finishing. Back disabled returns false, so the back press does nothing.
     */
    fun navigateBack(): Boolean {
        when {
            // back is not allowed
            !backEnabled ->
                return false

            // has back url
            backTargetUrl != null -> {
                // The stored URL is routed through Vortex. Failures go to ErrorCallback, and the
                // WebView history is not used.
                Vortex.get(backTargetUrl.orEmpty())
                    .from(this)
                    .done(m0.z(this))
                    .fail(ErrorCallback(this))
                return true
            }

            // back in webview is allowed and webview can go back
            binding.webView.canGoBack() ->
                binding.webView.goBack()

            // finishing activity
            else -> {
                // supportFinishAfterTransition lets a shared element transition run before the
                // activity closes.
                supportFinishAfterTransition()
                return true
            }
        }
        // Reached only after the history case, so going back in the WebView returns false.
        return false
    }

    /**
     * Reset all header components
     */
    fun onCookieBlacklist() {
        // Passing null resets each part. The left reset hides only its picto and text, leaving
        // backTargetUrl and the navigation icon as they were.
        updateHeaderLeft(null)
        handleHeaderCenter(null)
        updateHeaderRight(null)
    }

    /**
     * Update Header left component
     */
    fun updateHeaderLeft(headerBack: HeaderCookieAction?): ScreenBaseBinding {
        // show null or false hides all left views. show true chooses one content type. A null
        // entry hides picto and text only.
        if (headerBack != null) {

            // entry hidden or null
            if (headerBack.show == null || headerBack.show == false) {
                binding.toolbar.navigationIcon = null
                binding.leftPicto.isGone = true
                binding.leftText.isGone = true
            }

            // entry is on
            if (headerBack.show == true) {

                // Image comes before title, and title before label. With both img and title set,
                // only the image is shown.
                when {

                    // entry is Image
                    !headerBack.img.isNullOrEmpty() -> {
                        // Hide
                        binding.toolbar.navigationIcon = null
                        binding.leftPicto.isGone = false
                        binding.leftText.isGone = true
                        // Set Image
                        binding.leftPicto.with(this).load(headerBack.img)
                        // Set action
                        if (!headerBack.action.isNullOrEmpty()) {
                            // The non-null assertion holds because of the check just above. When
                            // the action is empty, no new listener is set and any earlier listener
                            // stays attached.
                            binding.leftPicto.setOnClickListener(ActionClickListener2(headerBack.action!!, this))
                        }
                    }

                    // entry is Text
                    !headerBack.title.isNullOrEmpty() -> {
                        // hide
                        binding.toolbar.navigationIcon = null
                        binding.leftText.isGone = false
                        binding.leftPicto.isGone = true
                        // Set label
                        binding.leftText.text = headerBack.title
                        // Set action
                        if (!headerBack.action.isNullOrEmpty()) {
                            binding.leftText.setOnClickListener(ActionClickListener2(headerBack.action!!, this))
                        }
                    }

                    // entry is Label
                    else -> {
                        // hidden
                        binding.leftText.isGone = true
                        // backTargetUrl takes the action even when it is null, and a null makes
                        // navigateBack fall back to WebView history.
                        binding.leftPicto.isGone = true
                        // Update back url with Label action content
                        backTargetUrl = headerBack.action
                        // Set back button
                        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
                    }
                }
            }
        } else {
            // reset
            binding.leftPicto.isGone = true
            binding.leftText.isGone = true
        }
        return binding
    }

    /**
     * Update Header center component
     */
    fun handleHeaderCenter(headerCenter: HeaderCookieAction?): ScreenBaseBinding {
        // Same structure as the left header, but it acts on the title, logo and default image
        // views.
        if (headerCenter != null) {

            // entry hidden or null
            if (headerCenter.show == null || headerCenter.show == false) {
                binding.toolbarTitle.isGone = true
                binding.toolbarImage.isGone = true
                binding.toolbarLogo.isGone = true
            }

            // entry is on
            if (headerCenter.show == true) {

                // Image comes before title. When neither is set, the default image is shown.
                when {

                    // entry is Image
                    !headerCenter.img.isNullOrEmpty() -> {
                        binding.toolbarLogo.isGone = false
                        binding.toolbarImage.isGone = true
                        binding.toolbarTitle.isGone = true
                        // Set Image, fall back to the default image on error
                        binding.toolbarLogo.with(this).onError {
                            binding.toolbarImage.isGone = false
                            binding.toolbarLogo.isGone = true
                        }.load(headerCenter.img)
                        // Set action
                        if (!headerCenter.action.isNullOrEmpty()) {
                            binding.toolbarLogo.setOnClickListener(ActionClickListener2(headerCenter.action!!, this))
                        }
                    }

                    // entry is Text
                    !headerCenter.title.isNullOrEmpty() -> {
                        // Set label
                        binding.toolbarTitle.text = headerCenter.title
                        binding.toolbarTitle.isGone = false
                        binding.toolbarLogo.isGone = true
                        binding.toolbarImage.isGone = true
                        // Set action
                        if (!headerCenter.action.isNullOrEmpty()) {
                            // The non-null assertion follows the emptiness check. An empty action
                            // leaves any earlier listener in place.
                            binding.toolbarTitle.setOnClickListener(ActionClickListener2(headerCenter.action!!, this))
                        }
                    }

                    // default image
                    else -> {
                        binding.toolbarImage.isGone = false
                        binding.toolbarTitle.isGone = true
                        binding.toolbarLogo.isGone = true
                    }
                }
            }
        } else {
            // reset
            binding.toolbarLogo.isGone = true
            // Unlike the left and right resets, a null center shows the default image instead of
            // hiding everything.
            binding.toolbarImage.isGone = false
            binding.toolbarTitle.isGone = true
        }
        return binding
    }

    /**
     * Update Header right component
     */
    fun updateHeaderRight(headerSearch: HeaderCookieAction?): ScreenBaseBinding {
        // Same structure as the left header, except the label case only hides the views and does
        // not change backTargetUrl.
        if (headerSearch != null) {

            // entry hidden or null
            if (headerSearch.show == null || headerSearch.show == false) {
                binding.rightPicto.apply{ isGone = true }
                binding.rightText.apply { isGone = true }
            }

            // entry is on
            if (headerSearch.show == true) {

                // Image comes before title. When neither is set, both right views are hidden.
                when {
                    // entry is Image
                    !headerSearch.img.isNullOrEmpty() -> {
                        // hide
                        binding.rightPicto.apply { isGone = false }
                        binding.rightText.apply { isGone = true }
                        // Set Image
                        binding.rightPicto.with(this).load(headerSearch.img)
                        // Set action
                        if (!headerSearch.action.isNullOrEmpty()) {
                            binding.rightPicto.setOnClickListener(ActionClickListener2(headerSearch.action!!, this))
                        }
                    }

                    // entry is Text
                    !headerSearch.title.isNullOrEmpty() -> {
                        // Hide
                        binding.rightPicto.apply { isGone = true }
                        binding.rightText.apply { isGone = false }
                        // Set label
                        binding.rightText.text = headerSearch.title
                        // Set action
                        if (!headerSearch.action.isNullOrEmpty()) {
                            // The non-null assertion follows the emptiness check. An empty action
                            // keeps any earlier listener.
                            binding.rightText.setOnClickListener(ActionClickListener2(headerSearch.action!!, this))
                        }
                    }

                    // entry is Label
                    else -> {
                        // hidden
                        binding.rightPicto.isGone = true
                        binding.rightText.isGone = true
                    }
                }
            }
        } else {
            // reset
            binding.rightPicto.isGone = true
            binding.rightText.isGone = true
        }
        return binding
    }

    // forward the result to the permission callbacks
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After super has run, the result is passed on together with this activity, and a grant
        // can then lead to relaunchChooserIfPermitted.
        H.A1(requestCode, permissions, grantResults, this)
    }
}
