/*
 * Shows a WebViewInfoFragment built from the intent extras. The nested Prepare builds the launch
 * intent itself: it targets the class the router resolved and carries only the url query value,
 * under EXTRA_URL at the intent's top level. That is where onCreate's intent.extras finds it for
 * the fragment.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.fragments.WebViewInfoFragment
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class WebViewInfoActivity : BaseActivity() {

    private lateinit var binding: EmptyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.frameLayout.id,
                    WebViewInfoFragment.newInstance(intent.extras ?: Bundle())
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val needsResource = vxTransaction.vxResource?.target
            // as? yields null when the target is absent or not a Class, instead of throwing a cast
            // exception.
            val intent = Intent(vxTransaction.context, needsResource as? Class<*>)
            val urlToLoad = vxTransaction.query["url"] as? String
            // Without a url query the intent carries no extras at all, because the transaction's
            // own bundle is not copied here.
            if (null != urlToLoad) intent.putExtra("com.zalvirex.showroom.EXTRA_URL", urlToLoad)
            vxTransaction.vxResource?.setResource(intent)
            // Resolves immediately, because building the intent needs no asynchronous work.
            deferred.resolve(vxTransaction)
            return deferred
        }
    }


}
