/*
 * Wraps the running MobileApplication instance in one read-only property.
 */
package com.zalvirex.showroom.di

import com.zalvirex.showroom.MobileApplication

class ApplicationModule(val application: MobileApplication)
