package com.cybevel.core.api.services

/** The services the app builds under this name are the AdService calls. */
typealias WapsService = AdService
