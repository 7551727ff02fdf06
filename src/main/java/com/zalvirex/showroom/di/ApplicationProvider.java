/*
 * Provider that returns the ApplicationModule's application after passing it to
 * org.chromium.support_lib_boundary.util.b.g; the index picks a switch branch, but both branches
 * do the same steps, so every index gives the same result.
 */
package com.zalvirex.showroom.di;

import com.zalvirex.showroom.MobileApplication;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider
{
  public final int index;
  public final ApplicationModule module;
  
  public ApplicationProvider(ApplicationModule module, int index) {
		super();
		this.index = index;
		this.module = module;
	}

	@Override
  public final Object get()
  {

		  switch (this.index)
		  {
		  default:
			  MobileApplication localMobileApplication = this.module.getApplication();
			  org.chromium.support_lib_boundary.util.b.g(localMobileApplication);
			  return localMobileApplication;
		  case 0:
			  localMobileApplication = this.module.getApplication();
			  org.chromium.support_lib_boundary.util.b.g(localMobileApplication);
			  return localMobileApplication;
		  }
  }
}
