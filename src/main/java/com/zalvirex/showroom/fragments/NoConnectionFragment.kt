/*
 * Screen shown when there is no network, with a retry button, and it sends an analytics event when
 * its view is created. While the view exists, a default-network-active listener is added to the
 * connectivity manager in onViewCreated and removed in onDestroyView, and both steps are logged.
 * Retrying checks the host activity's connection state. When it is connected, the fragment calls
 * handleDeepLink and pops the back stack; otherwise the screen stays as it is.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.ProgressRetryBaseBinding
import com.zalvirex.showroom.extensions.connectivityManager
import com.zalvirex.showroom.extensions.isConnected
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.tracking.SDKTracker
import org.chromium.support_lib_boundary.util.b

/*
*  No Network Fragment
*/
class NoConnectionFragment : BaseFragment() {

    internal var binding: ProgressRetryBaseBinding? = null

    /**
     * One listener instance is kept so that the same object that is added is later removed.
     */
    private val networkActiveListener = NoConnectionNetworkListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressRetryBaseBinding.inflate(inflater, container, false)
        // Returns the no-network layout from the binding instead of the binding's root.
        return binding!!.noNetworkLayout
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()

        // Without a context nothing is removed, as nothing could have been added in that case
        // either.
        context?.connectivityManager {
            pulsar.log("NoConnectionFragment - removeConnectListener")
            removeDefaultNetworkActiveListener(networkActiveListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pulsar.log("NoConnectionFragment - onViewCreated")

        context?.connectivityManager {
            pulsar.log("NoConnectionFragment - addConnectListener")
            addDefaultNetworkActiveListener(networkActiveListener)
        }

        binding!!.retryButton.setOnClickListener {
            tryNavigateBack()
        }

        SDKTracker.analyticsTracker(getString(R.string.ga_no_connection1))
    }

    /**
     * If device is connected, navigate back to initial landing page, else stay
     * on this fragment. Returns true when the hosting activity is available.
     */
    fun tryNavigateBack(): Boolean =
        b.d(this)?.let {
            val isConnected = it.isConnected
            if (isConnected) {
                it.handleDeepLink()
                findNavController().popBackStack()
            }

            // This lambda value only makes the let result non-null, so the function's result
            // depends solely on whether b.d returns an activity, not on the connection state.
            !isConnected
        } != null
}
