/*
 * Hosts a single PdfFragment in an empty frame layout and passes the launching intent's extras
 * through as the fragment's arguments.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import android.view.Menu
import androidx.compose.runtime.internal.StabilityInferred
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.fragments.PdfFragment
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

@StabilityInferred(parameters = 0)
class PdfActivity : BaseActivity() {

    lateinit var binding : EmptyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing one and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.frameLayout.id,
                    PdfFragment().apply {
                        arguments = intent.extras ?: Bundle()
                    }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    /**
     * Returning true without inflating anything shows an empty options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Adds nothing to VXPreparator, so routing to this screen uses the base preparation unchanged.
     */
    @VXPrepare
    @StabilityInferred(parameters = 0)
    open class Prepare : VXPreparator() {
    }
}
