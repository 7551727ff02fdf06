package com.zalvirex.showroom.adapters

import android.content.Context
import com.cybevel.core.exposed.models.WapsMedia

/**
 * A promo card (PromoCardBaseBinding) showing a WAPS media; ShowroomClickListener action 4 opens its link.
 */
class PromoCardItem(val context: Context, val content: WapsMedia)
