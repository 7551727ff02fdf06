/*
 * Pages between available and used advantage fragments, with titles that count each list of the
 * account's advantages.
 */
package com.zalvirex.showroom.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadatro.store.R
import com.zalvirex.showroom.fragments.AvailableAdvantagesFragment
import com.zalvirex.showroom.fragments.UsedAdvantagesFragment
import com.zalvirex.showroom.viewmodels.AccountAdvantagesViewModel

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed, and the others stay
 * at most started.
 */
class VoucherPagerAdapter(val context: Context, fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var viewModel: AccountAdvantagesViewModel? = null
    override fun getCount(): Int {
        // No pages exist until viewModel is set, and then there are always two.
        return if (viewModel == null) 0 else 2

    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            AvailableAdvantagesFragment()
        else
            UsedAdvantagesFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            // The count both picks the plural form and fills it, so 3 advantages uses the form for
            // 3; a null model or list counts as 0.
            context.resources.getQuantityString(R.plurals.voucher_available, viewModel?.advantages?.size ?: 0, viewModel?.advantages?.size ?: 0)
        } else {
            context.resources.getQuantityString(R.plurals.voucher_used, viewModel?.usedAdvantages?.size ?: 0, viewModel?.usedAdvantages?.size ?: 0)
        }
    }
}
