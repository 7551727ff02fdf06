/*
 * Supplies CreationExtras for creating a view model from a lazily resolved owner. With no
 * extrasProducer set, it reads the owner, which forces the lazy value to resolve. It returns that
 * owner's default creation extras when the owner has a default factory, and CreationExtras.Empty
 * otherwise.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MPCartFragmentExtrasProducer(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: if (ownerDelegate.value != null &&
                ownerDelegate.value is HasDefaultViewModelProviderFactory
            ) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
    }
}
