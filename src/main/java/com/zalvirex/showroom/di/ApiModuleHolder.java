/*
 * Loading this class runs a static block that builds an ApiModule.Companion with a null argument.
 */
package com.zalvirex.showroom.di;

public final class ApiModuleHolder
{
  static
  {
    new ApiModule.Companion(null);
  }
}
