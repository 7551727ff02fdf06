/*
 * Hosts a single SearchSuggestFragment in an empty frame and gives it the whole intent extras
 * rather than the router's nested bundle. Later intents delivered to the running activity go to
 * whichever BaseShowroomFragment is in the frame, so a new search reuses the same screen.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.quadatro.store.databinding.EmptyFragmentBinding
import com.zalvirex.showroom.fragments.BaseShowroomFragment
import com.zalvirex.showroom.fragments.SearchSuggestFragment
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

class SearchSuggestActivity : BaseActivity() {

    private lateinit var binding: EmptyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. commitAllowingStateLoss avoids an exception if state was
        // already saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.frameLayout.id,
                    SearchSuggestFragment.newInstance(intent.extras
                        ?: Bundle()))
                .commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val currentFragment = supportFragmentManager.findFragmentById(binding.frameLayout.id)
        if (currentFragment is BaseShowroomFragment) {
            currentFragment.handleIntent(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        supportFinishAfterTransition()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    @VXPrepare
    class Prepare : VXPreparator()
}
