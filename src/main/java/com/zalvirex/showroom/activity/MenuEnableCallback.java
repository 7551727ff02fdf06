package com.zalvirex.showroom.activity;

import android.view.MenuItem;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

public final class MenuEnableCallback implements AlwaysCallback { // org.jdeferred.AlwaysCallback
    public final MenuItem menuItem;

    public MenuEnableCallback(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override // org.jdeferred.AlwaysCallback
    public final void onAlways(Promise.State state, Object resolved, Object rejected) {
        // Re-enables the item once the promise settles, whether it resolved or was rejected.
        this.menuItem.setEnabled(true);
    }
}
