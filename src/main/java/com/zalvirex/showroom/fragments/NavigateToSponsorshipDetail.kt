/*
 * Builds a deferred callback that navigates to "sponsorship_detail" only when it is invoked.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavController

fun navigateToSponsorshipDetail(navController: NavController): () -> Unit = {
    navController.navigate("sponsorship_detail")
}
