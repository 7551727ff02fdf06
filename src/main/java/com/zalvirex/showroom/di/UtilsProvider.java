/*
 * Provider that builds a fresh object on each get(): index 0 gives a LastAddedPictureSaver, any
 * other index a RepositoryUtils.
 */
package com.zalvirex.showroom.di;

import com.zalvirex.showroom.utils.LastAddedPictureSaver;
import com.zalvirex.showroom.utils.RepositoryUtils;

import javax.inject.Provider;

public final class UtilsProvider implements Provider {
	
	public final int index;
	public final com.google.firebase.crashlytics.internal.analytics.e providerFactory;
	
	public UtilsProvider(com.google.firebase.crashlytics.internal.analytics.e analyticsKeys, int index) {
		
		super();
		this.index = index;
		this.providerFactory = analyticsKeys;
	}
  
  @Override
  public final Object get()
  {
	  // ApplicationComponent passes 0 for the cart repository input and 1 for the settings
	  // repository input.
	  switch (this.index) {
      default:
          return new RepositoryUtils();
      case 0:
          return new LastAddedPictureSaver();
      }
  }
}
