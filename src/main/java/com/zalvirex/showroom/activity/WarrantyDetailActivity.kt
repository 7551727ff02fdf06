/*
 * Shows a WarrantyDetailFragment in an empty frame with the full intent extras as its arguments,
 * unlike SlideShowActivity, which passes only the router's nested bundle.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.fragments.WarrantyDetailFragment
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

class WarrantyDetailActivity : BaseActivity() {

    private lateinit var binding: EmptyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped after recreation, since the fragment manager brings back the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.frameLayout.id,
                    WarrantyDetailFragment().apply { arguments = intent.extras ?: Bundle() }
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Finishes the activity so any shared element return transition can play, instead of going
     * through a back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator()
}
