/*
 * Hosts a two-screen navigation graph for personal information. It starts on the details screen
 * and reaches the password screen by route, and both screens receive the same back dispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalvirex.showroom.androidviewmodels.PasswordAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel

@Composable
fun PersonalInfo(
    dispatcher: OnBackPressedDispatcher
) {
    // Remembered so that recomposition keeps the same controller and back stack.
    val navController = rememberNavController()
    // Routes are plain strings; renaming one means also changing its navigate call, e.g.
    // "passwordInfo" in PersonalInfoContent.
    NavHost(
        navController = navController,
        startDestination = "persoInfo",
    ) {
        composable("persoInfo") {
            // Obtained inside the destination, so the view model is scoped to that back stack
            // entry and each screen gets its own instance.
            val viewModel = viewModel<PersonalInformationsAndroidViewModel>()
            PersonalInfoContent(
                controller = navController,
                viewModel = viewModel,
                dispatcher = dispatcher
            )
        }
        composable("passwordInfo"){
            val viewModel = viewModel<PasswordAndroidViewModel>()
            PasswordFragmentScreen(
                viewModel,
                dispatcher
            )
        }
    }
}
