/*
 * Keeps the user's followed brands in step with the server through the client repository and posts
 * each list to brandsLiveData as a BrandsViewModel. Adding a brand, removing one by value and
 * updateBrands(true) all end in updateBrandsCall, which refetches with CachePolicy(false) and
 * stores the result in brands. Removing by position and activating only change the repository and
 * post nothing. findBrands posts search hits to the same LiveData, so observers see whichever list
 * arrived last.
 */
package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.BrandsViewModel
import com.zalvirex.showroom.viewmodels.SlotContent
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Brand
import com.cybevel.core.exposed.models.Brands
import kotlinx.coroutines.flow.first

class SaleNotificationAndroidViewModel(application: Application): BaseViewModel(application) {
    val brandsLiveData = MutableLiveData<BrandsViewModel>()
    val notificationLiveData = MutableLiveData<SlotContent>()
    lateinit var clientRepository: ClientRepository
    private var brands: Brands? = null

    fun getBrands() = jobify("JOB_BRANDS") {
        brandsLiveData.postValue(BrandsViewModel(clientRepository.getBrands(CachePolicy(true)).first().getOrThrow()))
    }

    /** Reads the brands again from the server (after the system settings were changed). */
    fun refresh() = updateBrands(true)

    fun addBrand(brand: Brand) = jobify("JOB_ADD_BRANDS") {
        clientRepository.setBrand(brand.copy(active = true))
        updateBrandsCall()
    }

    fun removeBrand(brand: Brand) = jobify("JOB_REMOVE_BRAND") {
        // The brand is dropped by id from the repository's cached brands, and a null cache stays
        // null. The list that is then shown is whatever updateBrandsCall gets back from the
        // server.
        clientRepository.brands = clientRepository.brands?.let { it.copy(brands = it.brands?.filter { b -> b.id != brand.id }) }
        updateBrandsCall()
    }

    fun removeBrand(position: Int) = jobify("JOB_REMOVE_BRAND_POSITION") {
        // position indexes the cached list, and an out-of-range index matches no entry, so nothing
        // is removed.
        clientRepository.brands = clientRepository.brands?.let { it.copy(brands = it.brands?.filterIndexed { index, _ -> index != position }) }
    }

    fun activateBrand(brand: Brand) = jobify("JOB_ACTIVATE_BRAND") {
        clientRepository.setBrand(brand.copy(active = true))
    }

    fun updateBrands(clientUpdated: Boolean) = jobify("JOB_UPDATE_BRANDS") {
        if (clientUpdated) {
            updateBrandsCall()
        }
    }

    /**
     * The trimmed search must have at least 3 characters that the C check rejects.
     */
    fun findBrands(_search: String) {
        val search = com.bumptech.glide.c.N(_search, 0, _search.length, true).first.trim()
        val count = search.count { !com.bumptech.glide.c.C(it, true) }
        // Below 3 counted characters no job starts, and brandsLiveData keeps its previous list.
        if (count < 3) return
        jobify("JOB_FIND_BRANDS", maxRetries = 2) {
            brandsLiveData.postValue(BrandsViewModel(clientRepository.findBrands(CachePolicy(false), search, true).first().getOrThrow()))
        }
    }

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        clientRepository = appComponent.interceptorProvider.get()
    }

    private suspend fun updateBrandsCall() {
        clientRepository.updateBrands(CachePolicy(false)).first().getOrThrow().let {
            brands = it
            brandsLiveData.postValue(BrandsViewModel(it))
        }
    }

    private companion object
}
