package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.SlotViewModel

/**
 * The home feed's guest-of-the-day slot; a click on its content opens the slot (ClickActionListener
 * case 6).
 */
data class HomeGuestOfTheDayItem(val slot: SlotViewModel)
