/*
 * jdeferred DoneCallback that, once its promise resolves, sends one SDKTracker event with the
 * strings Navigation, Compte and Déconnexion.
 */
package com.zalvirex.showroom.fragments;

import com.zalvirex.showroom.tracking.SDKTracker;
import com.cybevel.vortex.exposed.VXTransaction;

import org.jdeferred.DoneCallback;

public final class LogoutDoneCallback implements DoneCallback {
	@Override
	public final void onDone(Object obj) {
		VXTransaction transaction = (VXTransaction) obj;
		int i = ProfileFragment.$stable;
		SDKTracker.analyticsEventTracker("Navigation", "Compte", "D\u00e9connexion");
	}

}
