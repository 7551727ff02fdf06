/*
 * Completes a routed VXTransaction in one of three ways, chosen by mode. Mode 0 clears the cart
 * view model's stored consent expiration. Mode 1 finishes the activity. Any other mode looks at
 * the transaction's resolved resource and acts on its type: it starts an Intent, shows a dialog
 * fragment, adds a plain fragment, or shows a decoded query message. Any other resource is
 * reported through getPulsar as an ApplicationError. The context is held as given and cast inside
 * each branch, so a branch fails at runtime if the context is not the type it expects.
 */
package com.zalvirex.showroom.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.DoneCallback
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class VXResourceCallback(val context: Context?, val mode: Int) : DoneCallback<VXTransaction> {

    override fun onDone(result: VXTransaction?) {

        when (mode) {
            0 -> {
                // Both casts throw if the context is not a BaseActivity or the result is null, so
                // mode 0 is only for BaseActivity callers.
                val base = context as BaseActivity
                val transaction = (result as VXTransaction)
                val vm = base.cartViewModel
                vm.clientRepository.consentExpiration = null
            }
            1 -> {
                val base = context as AppCompatActivity
                val transaction = (result as VXTransaction)
                base.finish()
            }
            else -> {
                val transaction = (result as VXTransaction)

                // AppCompatDialogFragment must be tested before Fragment because it is a subclass,
                // so swapping the two branches would add dialogs as plain fragments. The Snackbar
                // case compares the resource to the class object itself, not to an instance.
                when (val resource = transaction.vxResource?.resource) {
                    is Intent -> {
                        resource.addFlags(transaction.vxBundle.flags)

                        var options = transaction.vxBundle.options

                        // Activity options are not applied when routing to WebViewRoutingActivity
                        options?.let {
                            val className = resource.component?.className
                            if (className == WebViewRoutingActivity::class.java.name) {
                                options = null
                            }
                        }

                        // A registered launcher is used only when its contract is
                        // StartActivityForResult, so the caller gets the result back. The generic
                        // cast is not checked at runtime beyond the launcher type.
                        val launcher = if (transaction.vxBundle.activityResultLauncher != null
                            && transaction.vxBundle.activityResultLauncher!!.contract is ActivityResultContracts.StartActivityForResult) {
                            transaction.vxBundle.activityResultLauncher as? ActivityResultLauncher<Intent>
                        } else {
                            null
                        }
                        if (launcher != null) {
                            launcher.launch(resource, options)
                        } else {
                            val activity = org.slf4j.helpers.c.z(context)
                            if (activity != null) {
                                ContextCompat.startActivity(activity, resource, options?.toBundle())
                            } else {
                                // The assignment replaces every flag set so far, including the
                                // transaction flags added above, with exactly these two.
                                resource.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                context?.startActivity(resource, options?.toBundle())
                            }
                        }
                    }
                    is AppCompatDialogFragment -> {
                        // The transaction's fragment's child manager is preferred, with the
                        // looked-up support manager as the fallback. Committing after state is
                        // saved throws IllegalStateException, so the dialog is skipped in that
                        // case.
                        val fm = transaction.fragment?.childFragmentManager ?: org.slf4j.helpers.c.z(context)?.supportFragmentManager
                        if (fm != null && !fm.isStateSaved) {
                            // The tag defaults to the canonical class name. A visible dialog
                            // already under that tag is dismissed first, so repeated routes show
                            // only one copy. showNow commits synchronously.
                            val tag = resource.tag ?: resource.javaClass.canonicalName
                            val currentFragmentDialog = fm.findFragmentByTag(tag) as? AppCompatDialogFragment
                            currentFragmentDialog?.let { if (it.isVisible) it.dismissAllowingStateLoss() }

                            resource.showNow(fm, tag)
                        }
                    }
                    is Fragment -> {
                        val fm = transaction.fragment?.childFragmentManager ?: org.slf4j.helpers.c.z(context)?.supportFragmentManager
                        if (fm != null && !fm.isStateSaved) {
                            val ft = fm.beginTransaction()
                            // The fragment is added without a container and tagged with its id as
                            // a string.
                            ft.add(resource, resource.id.toString())
                            ft.commit()
                        }
                    }
                    Snackbar::class.java -> {
                        (context as? AppCompatActivity)?.let {
                            (transaction.query["message"] as? String)?.let { msg ->
                                try {
                                    // The message is URL-decoded as UTF-8, so "50%25+off" becomes
                                    // "50% off". A malformed escape such as "%zz" raises
                                    // IllegalArgumentException, which is reported instead of
                                    // propagated.
                                    val message = URLDecoder.decode(msg, "utf-8")
                                    com.bumptech.glide.c.U(
                                        it.window.decorView.findViewById<View>(android.R.id.content),
                                        message, 0, false, 6)
                                } catch (e: UnsupportedEncodingException) {
                                    getPulsar().crash(e)
                                } catch (e: IllegalArgumentException) {
                                    getPulsar().crash(e)
                                }
                            }
                        }
                    }
                    else -> {
                        getPulsar().crash(ApplicationError("Resource not found for path: '${transaction.vxPath.action}'"))
                    }
                }
            }
        }
    }
}
