/*
 * Same deferred callback as navigateToSponsorshipDetail: invoking it navigates to
 * "sponsorship_detail".
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavController

fun navigateToSponsorshipDetailAlt(navController: NavController): () -> Unit = {
    navController.navigate("sponsorship_detail")
}
