package com.zalvirex.showroom.fragments

// Runs when the marketplace delivery alert closes: the deliveries are loaded again so the screen
// shows what the alert changed.
internal class BindAlertCallback(private val fragment: DeliveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadMarketplaceDeliveries(fragment.viewModel.selectedRelayId ?: -1L)
    }
}
