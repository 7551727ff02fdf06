package com.zalvirex.showroom.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadatro.store.databinding.ActivityConsentsConfigurationBinding
import com.bumptech.glide.manager.r
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.adapters.ConsentSectionItem
import com.zalvirex.showroom.adapters.ConsentsButtonsItem
import com.zalvirex.showroom.adapters.ConsentsHeaderItem
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsarFromActivity
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import org.chromium.support_lib_boundary.util.b
import org.jdeferred.Deferred
import org.jdeferred.Promise

class ConsentsConfigurationActivity : BaseActivity() {
    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            val intent = Intent(
                vxTransaction.context,
                (vxTransaction.vxResource?.target) as Class<*>
            )
            // Query values are added to the transaction before its bundle is put into the intent
            // below.
            parseQuery(vxTransaction)
            vxTransaction.getQueryString("showOnlyNewValues")?.apply {
                // The same showOnlyNewValues query value also sets shouldBlockBack, so a screen
                // opened to show only new values disables back and up. Only prepare sets it;
                // update never does.
                vxTransaction.addBooleanExtra("shouldBlockBack", b.r(this))
            }
            intent.putExtra(
                vxTransaction.vxBundle.extrasKey,
                vxTransaction.vxBundle.extrasValue
            )
            vxTransaction.vxResource?.setResource(
                intent
            )
            deferred.resolve(vxTransaction)
            return promise
        }

        override fun update(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            parseQuery(vxTransaction)

            // Update starts no new activity. It broadcasts the extras to the running instance,
            // which only receives them between onResume and onPause.
            val intent = Intent(BROADCAST_ACTION)
            intent.putExtra(
                vxTransaction.vxBundle.extrasKey,
                vxTransaction.vxBundle.extrasValue
            )
            LocalBroadcastManager.getInstance(vxTransaction.context).sendBroadcast(intent)
            return super.update(deferred, vxTransaction)
        }

        // Copies each present query value into the transaction as a boolean extra
        private fun parseQuery(vxTransaction: VXTransaction) {
            vxTransaction.getQueryString("shouldSubmit")?.apply {
                vxTransaction.addBooleanExtra("shouldSubmit", b.r(this))
            }
            vxTransaction.getQueryString("showOnlyNewValues")?.apply {
                vxTransaction.addBooleanExtra("showOnlyNewValues", b.r(this))
            }
            vxTransaction.getQueryString("softOptin")?.apply {
                vxTransaction.addBooleanExtra("softOptin", b.r(this))
            }
            vxTransaction.getQueryString("EXTRA_CONSENTS_FROM_ACCOUNT")?.apply {
                vxTransaction.addBooleanExtra("EXTRA_CONSENTS_FROM_ACCOUNT", b.r(this))
            }
        }

    }

    companion object {
        /**
         * For example "com.zalvirex.showroom.activity.ConsentsConfigurationActivity.UPDATE".
         * Sender and receiver must use this same string.
         */
        val BROADCAST_ACTION = "${ConsentsConfigurationActivity::class.java.name}.UPDATE"
    }

    private val viewModel: ConsentsAndroidViewModel by viewModels()
    private val adapter = GroupieAdapter()

    var shouldSubmit = false
    var showOnlyNewValues = false
    var shouldBlockBack = false
    var softOptin = false
    var consentsFromAccount = false

    lateinit var binding: ActivityConsentsConfigurationBinding

    override fun onBackPressed() {
        // A blocked back press is swallowed. The up button is also hidden for this case in
        // onCreate.
        if (shouldBlockBack) { return }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentsConfigurationBinding.inflate(layoutInflater, null, false)
        val view = binding.root
        setContentView(view)

        readExtras( intent)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(!shouldBlockBack)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.recyclerview.adapter = adapter
        binding.retryButton.setOnClickListener(androidx.navigation.b(this, 6))

        viewModel.consentsState.observeNonNull(this) { consents -> showView(consents) }
        // Consents expiring ends the screen with RESULT_OK.
        viewModel.consentsExpirationState.observeOnce(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.loadingState.observeNonNull(this) { loading ->
            binding.progressBar.setVisibleOrGone(loading > 0)
            binding.retryButton.isEnabled = loading <= 0
        }
        viewModel.errorState.observeOnce(this) { error ->
            binding.errorText.text = error.message
            binding.errorLayout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
        }
        viewModel.submitState.observeOnce(this) { showError(it) }
        // The second argument is the negation of consentsFromAccount.
        viewModel.loadUserConsents(showOnlyNewValues, !consentsFromAccount)
    }

    /**
     * Keys missing from the bundle keep the field's current value. Without the bundle, nothing
     * changes and null is returned.
     */
    fun readExtras(intent: Intent): Bundle? {
        ((intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE") as Bundle?)?.apply {
            shouldSubmit = this.getBoolean("shouldSubmit", shouldSubmit)
            showOnlyNewValues = this.getBoolean("showOnlyNewValues", showOnlyNewValues)
            shouldBlockBack = this.getBoolean("shouldBlockBack", shouldBlockBack)
            softOptin = this.getBoolean("softOptin", softOptin)
            consentsFromAccount = this.getBoolean("EXTRA_CONSENTS_FROM_ACCOUNT", consentsFromAccount)
            return this@apply
        })
        return null
    }
    private fun showView(consents: ConsentViewModel) {
        // Readiness mirrors the shouldSubmit extra.
        consents.ready = shouldSubmit
        binding.recyclerview.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        // Items go in a fixed order: optional header, then one item per section, then the buttons
        // item last.
        val list = mutableListOf<Group>()

        consents.messageHeader?.apply {
            list += ConsentsHeaderItem(
                this,
                declineAllOnClick = {
                    getPulsarFromActivity().updateDataLayer("fromUser", true)
                    viewModel.refuseAllConsents(softOptin = softOptin)
                },
                acceptAllOnClick = {
                    getPulsarFromActivity().updateDataLayer("fromUser", true)
                    viewModel.acceptAllConsents(softOptin = softOptin)
                }
            )
        }
        // With soft opt-in every switch starts checked.
        consents.sections.forEach { section ->
            list += ConsentSectionItem(
                section,
                shouldAddRealFakeConsent = softOptin
            ) { type, checked ->
                getPulsarFromActivity().updateDataLayer("fromUser", true)
                // Each user action marks the data layer as fromUser before calling the view model.
                viewModel.setConsent(type, checked)
            }

        }
        list += ConsentsButtonsItem(
            consents,
            onValidate = {
                getPulsarFromActivity().updateDataLayer("fromUser", true)
                viewModel.submitConsents()
            },
            onPolicyClicked = { url ->
                Vortex.from(Vortex.get(url), this).done(m0.z(this)).fail(ErrorCallback(this))
            }
        )

        adapter.update(list)
    }

    /**
     * Unregistering here pairs with registering in onResume, so each register has exactly one
     * unregister.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(updateReceiver, IntentFilter(BROADCAST_ACTION))

        getPulsarFromActivity().tag("FIREBASE_ACCOUNT_CONSENTS")
    }

    // Receives BROADCAST_ACTION updates while the activity is resumed
    private val updateReceiver = r(this, 4)

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes the activity, with any shared-element exit transition, instead of navigating
        // to a parent.
        supportFinishAfterTransition()
        return true
    }

}
