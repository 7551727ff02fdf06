package com.zalvirex.showroom.androidviewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvirex.showroom.viewmodels.EarlyBirdsViewModel
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.CountriesRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.cybevel.core.common.CachePolicy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CartEmptyAndroidViewModel: BaseAndroidViewModel() {

    companion object;

    @Inject
    lateinit var marketplaceRepository: CountriesRepository

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    var cartState = MutableLiveData<CartEmptyMergedData>()

    lateinit var cartItems  : List<EarlyBirdsViewModel>

    fun emptyCart(){
        this.viewModelScope.launch {

            // All three requests start before any await, so they run concurrently; if one throws,
            // the launch fails and nothing is posted.
            val d1 = async {
                clientRepository.loginOnce(CachePolicy(true))
            }

            val d3 = async {
                settingsRepository.getConfig(CachePolicy(true))
            }

            val d2 = async {
                marketplaceRepository.getCart(cachePolicy = CachePolicy(true))
            }

            val cart = d2.await();
            val user = d1.await()
            val config = d3.await()

            cartState.postValue( CartEmptyMergedData(cart, user, config ) )
            // A second await on d2 returns the same result without refetching; a null list becomes
            // empty. Reading cartItems before this line runs throws.
            cartItems = d2.await().earlyBirdsList?.map { EarlyBirdsViewModel(it) } ?: listOf<EarlyBirdsViewModel>()
        }
    }
}
