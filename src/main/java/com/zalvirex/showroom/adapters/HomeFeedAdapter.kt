package com.zalvirex.showroom.adapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import com.cybevel.omega.exposed.GroupieFastAdapter

/**
 * Only carries callbacks; all list behaviour comes from GroupieFastAdapter and HomeFeedContract.
 * onSubscribe's third argument may be null.
 */
class HomeFeedAdapter(
    val fragment: Fragment,
    val loadCmsItem: (String, String) -> Unit,
    val loadEarlyBirds: (String, List<EarlyBirdItem>?) -> Unit,
    val onSlotClicked: (Slot, View, Drawable?) -> Unit,
    val onSlotLoaded: (Slot, List<String>) -> Unit,
    val onSubscribe: (String, String, (() -> Unit)?) -> Unit,
    val onPurchaseClicked: (View, String?) -> Unit
) : GroupieFastAdapter(), HomeFeedContract
