package com.zalvirex.showroom.activity;

import android.view.MenuItem;

import com.cybevel.vortex.exposed.VXError;
import com.cybevel.vortex.exposed.VXTransaction;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

/**
 * Re-enables a menu item once a Vortex transaction promise settles; onAlways runs for both resolve
 * and reject, so a failed transaction still leaves the item usable.
 */
public final class MenuEnableCallback implements AlwaysCallback<VXTransaction, VXError> { // org.jdeferred.AlwaysCallback
    public final MenuItem menuItem;

    public MenuEnableCallback(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override // org.jdeferred.AlwaysCallback
    public final void onAlways(Promise.State state, VXTransaction resolved, VXError rejected) {
        this.menuItem.setEnabled(true);
    }
}
