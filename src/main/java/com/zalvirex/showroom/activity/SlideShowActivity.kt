/*
 * Shows a SlideshowFragment in an empty frame. It uses the router's nested bundle as the
 * fragment's arguments, or an empty bundle when there is none, so the fragment never gets null
 * arguments.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.fragments.SlideshowFragment
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

class SlideShowActivity : BaseActivity() {

    private lateinit var binding: EmptyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the first creation adds the fragment, and after recreation the restored one is
        // kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.frameLayout.id,
                    SlideshowFragment().apply { arguments = intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE") ?: Bundle() }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator()
}
