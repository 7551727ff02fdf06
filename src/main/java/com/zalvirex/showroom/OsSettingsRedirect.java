/*
 * Redirect that looks up the OS settings route in string resources and starts a Vortex navigation
 * to it from the transaction's own context, limited by the public mode filter.
 */
package com.zalvirex.showroom;

import com.quadatro.store.R;
import com.cybevel.vortex.exposed.VXRedirect;
import com.cybevel.vortex.exposed.VXTransaction;
import com.cybevel.vortex.exposed.Vortex;

import kotlin.coroutines.Continuation;

public final class OsSettingsRedirect implements VXRedirect {
    public final MobileApplication application;

    public OsSettingsRedirect(MobileApplication mobileApplication) {
        this.application = mobileApplication;
    }

    @Override // com.cybevel.vortex.exposed.VXRedirect
    public final Object redirect(VXTransaction transaction, Continuation continuation) {
        return Vortex.get(this.application.getString(R.string.ROUTE_BP_APP_OS_SETTINGS)).addFilter(ModeFilter.publicModeFilter).from(transaction.getContext(), transaction);
    }
}
