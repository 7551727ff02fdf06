package android.support.v4.media

import com.zalvirex.showroom.fragments.HomeFragment
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.HomeData
import com.zalvirex.showroom.viewmodels.HomeUiState

/**
 * Posted 500 ms after a home page is shown: sends the screen view of that page, with the campaign
 * data of the intent that opened it.
 */
class i(private val fragment: HomeFragment, private val data: HomeData, private val page: HomeUiState) : Runnable {
    override fun run() {
        // A page replaced in the meantime, or a fragment no longer shown, is not tracked.
        if (!fragment.isAdded || fragment.viewModel.homeLiveData.value !== data) return
        SDKTracker.analyticsTracker(page.title ?: page.source, fragment.activity?.intent?.dataString)
    }
}
