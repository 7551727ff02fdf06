package com.cybevel.core.api.services

/** The services the app builds under this name are the GeoAddressService calls. */
typealias GeoService = GeoAddressService
