/*
 * Hosts the bottom-navigation home screen. It inflates the layout, builds the home nav graph from
 * the nested "EXTRA_BUNDLE" bundle in the intent, and wires the bottom bar to the NavController so
 * that tapping a tab pops back to that tab when possible. View model counts drive the favorites
 * and profile badges and are pushed to pulsar's data layer. New intents either trigger a fresh
 * navigation or refresh the fragment already on screen. The error observer uses navController,
 * which is assigned later in onCreate, so it relies on not being called before that assignment.
 */
package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.BottomNavBinding
import com.zalvirex.showroom.androidviewmodels.HomeBaseAndroidViewModel
import com.zalvirex.showroom.extensions.connectivityManager
import com.zalvirex.showroom.extensions.isConnected
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.fragments.BaseShowroomFragment
import com.zalvirex.showroom.fragments.HomeFragment
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.common.models.NetworkError
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity() {
    private val viewModel by viewModels<HomeBaseAndroidViewModel>()

    lateinit var binding: BottomNavBinding
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            navController.navigate(R.id.action_global_navigation_home)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pulsar.log("Navigation page - HomeActivity")

        // Copies the nested bundle's entries into the intent's top-level extras. An empty Bundle
        // is used when the nested bundle is absent, so the copy adds nothing.
        intent.putExtras(intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE") ?: Bundle())
        autologinComponent.errorData.observeOnce(this) { exception ->
            if (exception is NetworkError) {
                navController.navigate(R.id.action_global_navigation_no_connection)
            }
        }

        // A count of 0 removes the badge instead of showing "0". For example, 3 creates or updates
        // the favorites badge to read 3.
        viewModel.favoritesBadgeCount.observeNonNull(this) { number ->
            with(binding.navigation) {
                if (number != 0) {
                    val favorites = number
                    getOrCreateBadge(R.id.navigation_favorites).number = favorites
                } else {
                    removeBadge(R.id.navigation_favorites)
                }
            }
        }
        // Product and sale favorite counts go to separate data layer keys, and each write is
        // followed by updateProfile().
        viewModel.favoriteProductsCount.observeOnce(this) { number ->
            pulsar.run {
                val favorites = number
                updateDataLayer("nb_fav_produits", favorites)
                updateProfile()
            }
        }
        viewModel.favoriteSalesCount.observeOnce(this) { number ->
            pulsar.run {
                val favorites = number
                updateDataLayer("nb_fav_ventes", favorites)
                updateProfile()
            }
        }
        // Uses plain observe, unlike the favorites badge, but applies the same rule: 0 removes the
        // profile badge.
        viewModel.accountBadgeCount.observe(this) { number ->
            with(binding.navigation) {
                if (number != 0) {
                    val account = number
                    getOrCreateBadge(R.id.navigation_profile).number = account
                } else {
                    removeBadge(R.id.navigation_profile)
                }
            }
        }
        // The "as" cast throws if the view with this id holds no NavHostFragment or any other
        // fragment type.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController.apply {
            // The nested bundle becomes the start destination's arguments; it is null when the
            // intent lacks it.
            setGraph(
                navInflater.inflate(R.navigation.home),
                intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE"),
            )
        }
        binding.navigation.setupWithNavController(navController)
        // This replaces the item listener that setupWithNavController installed, so tabs pop back
        // to their destination when it is on the back stack, and otherwise navigate to it as that
        // listener does. The lambda's Boolean decides whether the tab is shown as selected.
        binding.navigation.setOnItemSelectedListener { item ->
            with(item) {
                when (itemId) {
                    R.id.navigation_home -> {
                        // popBackStack returns true only when R.id.home was on the stack and was
                        // popped. Returning false falls through to onNavDestinationSelected, which
                        // performs a normal navigation.
                        navController.popBackStack(R.id.home, false)
                    }

                    R.id.navigation_sales -> {
                        pulsar.log("BottomNav - Sales tapped")
                        navController.popBackStack(R.id.ventesFragment, false)
                    }

                    R.id.navigation_favorites -> {
                        pulsar.log("BottomNav - Favorites tapped")
                        navController.popBackStack(R.id.favoritesFragment, false)
                    }

                    R.id.navigation_profile -> {
                        pulsar.log("BottomNav - Profile tapped")
                        navController.popBackStack(R.id.accountFragment, false)
                    }

                    else -> false
                }
            } || NavigationUI.onNavDestinationSelected(item, navController)
        }
        this.navController.addOnDestinationChangedListener(NavigationVisibilityListener(this@HomeActivity))
        navHostFragment.childFragmentManager.addOnBackStackChangedListener {
            // With INITIAL_STATE at 0, any fragment left on the child back stack stops the work.
            // Deep-link handling is attempted only when the stack is back at its root.
            if (navHostFragment.childFragmentManager.backStackEntryCount > INITIAL_STATE) return@addOnBackStackChangedListener
            // Each qualifying back-stack change launches a new coroutine. repeatOnLifecycle reruns
            // the block on every resume until lifecycleScope is cancelled.
            lifecycleScope.launch {
                repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    if (!handleDeepLink()) return@repeatOnLifecycle
                    // Runs only after handleDeepLink() returns true. It resets the extras to the
                    // nested bundle's entries and clears the action.
                    intent.replaceExtras(intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE") ?: Bundle())
                    intent.action = null
                }
            }
        }
        // Both checks start once per activity creation, after every observer is registered.
        viewModel.checkIfAccountDeleted()
        viewModel.reportAppHasHiddenBestSellers()
    }

    public override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // The connectivity result is nullable, so both null and false lead to the no-connection
        // screen.
        if (connectivityManager { this@HomeActivity.isConnected() } == true) {
            if (!handleDeepLink()) {
                val bundleExtra = newIntent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")
                newIntent.putExtras(bundleExtra ?: Bundle())
                val primaryNavigationFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                // Reuse applies when the caller asks for it explicitly, or when a HomeFragment is
                // already showing the same universe. For example, univerid 12 with the home UI
                // state at universe 12 gives true. The -1 default applies only when the extra
                // exists but cannot be read as an Int.
                val shouldReuseCurrent = newIntent.getBooleanExtra(
                    "com.zalvirex.showroom.EXTRA_NAVIGATION_SHOULD_REUSE_CURRENT_FRAGMENT",
                    false,
                ) || (primaryNavigationFragment is HomeFragment && newIntent.hasExtra("univerid") && run {
                    val universeId = newIntent.getIntExtra("univerid", -1)
                    primaryNavigationFragment.viewModel.currentUiState()?.universeId == universeId
                })
                if (!shouldReuseCurrent) {
                    // Without reuse, the target id comes from EXTRA_NAVIGATION_GO_TO_ID, falling
                    // back to the global home action, and all extras are passed as arguments.
                    navController.navigate(
                        newIntent.getIntExtra("EXTRA_NAVIGATION_GO_TO_ID", R.id.action_global_navigation_home),
                        newIntent.extras,
                    )
                    return
                }
                val destinationId = newIntent.getIntExtra(
                    "EXTRA_NAVIGATION_GO_TO_ID",
                    R.id.action_global_navigation_home,
                )
                val extras = newIntent.extras
                // Reuse the displayed fragment when it already is the requested destination
                val currentFragment = (navHostFragment.childFragmentManager.primaryNavigationFragment as? BaseShowroomFragment)
                    ?.takeIf { fragment ->
                        val destination = navHostFragment.navController.graph.findNode(destinationId) as? FragmentNavigator.Destination
                        fragment.javaClass.name == destination?.className
                    }
                if (currentFragment != null) {
                    // The new extras replace the fragment's arguments before refresh(null), so the
                    // refresh reads the new request.
                    currentFragment.arguments = extras
                    currentFragment.refresh(null)
                    return
                }
                navHostFragment.navController.navigate(destinationId, extras)
            }
        } else {
            // Reached whenever the device is not reported as connected, even if a deep link is
            // pending.
            navController.navigate(R.id.action_global_navigation_no_connection)
        }
    }

    public override fun onResumeFragments() {
        // Unlocking before super means pulsar is unlocked by the time the fragments' resume
        // callbacks run.
        pulsar.unlock()
        super.onResumeFragments()
    }

    public override fun onStart() {
        super.onStart()
        // Sale analytics and the view model's stored information are cleared on every start,
        // including when the activity returns from the background.
        SDKTracker.resetSaleAnalytics()
        viewModel.clearInformations()
    }

    companion object {
        /**
         * The back-stack entry count at or below which deep-link handling is attempted.
         */
        const val INITIAL_STATE = 0
    }
}
