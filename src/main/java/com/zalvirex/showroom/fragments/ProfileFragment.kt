package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.cybevel.core.local.models.ProfileMenu
import com.cybevel.vortex.exposed.Vortex

/**
 * Account home: one entry per account screen (each opens its route) and the logout button.
 */
class ProfileFragment : BaseShowroomFragment() {

    /**
     * Level 0 entries go in the main menu block, level 1 in the list below it.
     */
    private val menus = listOf(
        ProfileMenu(R.string.profile_menu_orders, action = "ROUTE_BP_APP_ORDERS"),
        ProfileMenu(R.string.profile_menu_advantages, action = "ROUTE_BP_APP_ACCOUNT_ADVANTAGES"),
        ProfileMenu(R.string.profile_menu_sponsorship, action = "ROUTE_BP_APP_SPONSORSHIP"),
        ProfileMenu(R.string.profile_menu_personal_informations, action = "ROUTE_BP_APP_PERSONAL_INFORMATIONS", level = 1),
        ProfileMenu(R.string.profile_menu_password, action = "ROUTE_BP_APP_PASSWORD", level = 1),
        ProfileMenu(R.string.profile_menu_addresses, action = "ROUTE_BP_APP_ADDRESSES", level = 1),
        ProfileMenu(R.string.profile_menu_notifications, action = "ROUTE_BP_APP_NOTIFICATIONS", level = 1),
        ProfileMenu(R.string.profile_menu_cgv, action = "ROUTE_BP_APP_CGV", level = 1),
        ProfileMenu(R.string.profile_menu_copyright, action = "ROUTE_BP_APP_COPYRIGHT", level = 1),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val menusLayout = view.findViewById<FlexboxLayout>(R.id.menusLayout)
        val submenusLayout = view.findViewById<LinearLayout>(R.id.submenusLayout)
        menus.forEach { menu ->
            val route = context.getString(resources.getIdentifier(menu.action, "string", context.packageName))
            val entry = TextView(context).apply {
                setText(menu.title)
                setPadding(32, 32, 32, 32)
                setOnClickListener(ProfileClickListener(this@ProfileFragment, route, menu.level))
            }
            (if (menu.level == 0) menusLayout else submenusLayout)!!.addView(entry)
        }
        view.findViewById<View>(R.id.logoutButton)!!.setOnClickListener(DispatchClickListener(this, 16))
    }

    fun onItemClicked(route: String) {
        openRoute(route)
    }

    /**
     * Opens [route]; the logout route also reports the logout once it is done.
     */
    fun openRoute(route: String) {
        val context = context ?: return
        val promise = Vortex.get(route).from(context)
        StoreHelpers.handleNavigationPromise(
            context,
            if (route == context.getString(R.string.ROUTE_BP_APP_LOGOUT)) promise.done(m0.z(context)).done { LogoutDoneCallback().onDone(it) }
            else promise.done(m0.z(context))
        )
    }
}
