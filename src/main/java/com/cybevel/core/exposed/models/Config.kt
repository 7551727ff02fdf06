/*
 * Describes the remote configuration document as an immutable data class that Moshi decodes and
 * encodes. Each property is bound to a JSON key through @Json. Several keys differ from the
 * property names, such as "backgroundlogin" for backgrounds, "disableapteligent" for
 * disableCrittercism and "webviewdomains" for cookiesWhitelist. Every property is nullable and has
 * no default, so a key absent from the JSON yields null rather than a failure, and callers must
 * treat null as not set.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(@Json(name = "backgroundlogin")
          val backgrounds: List<Media>?,
             @Json(name = "tutoriel")
             val tutoriel: List<List<String>>?,

          @Json(name = "disabledmpgeoloc")
          val disableDmpGeoloc: Boolean?,

          @Json(name = "disableinauth")
          val disableInAuth: Boolean?,

          @Json(name = "disablecedexis")
          val disableCedexis: Boolean?,

          @Json(name = "disabledynatrace")
          val disableDynatrace: Boolean?,

          @Json(name = "disableoptimizely")
          val disableOptimizely: Boolean?,

          @Json(name = "disablecrashlytics")
          val disableCrashlytics: Boolean?,

          @Json(name = "disableapteligent")
          val disableCrittercism: Boolean?,

          @Json(name = "disablecontentsquare")
          val disableContentSquare: Boolean?,

          @Json(name = "disablegmap")
          val disableGoogleMap: Boolean?,

          @Json(name = "disableplaces")
          val disableGooglePlaces: Boolean?,

          @Json(name = "securedservices")
          val securedServices: List<String>?,

          @Json(name = "irlwapspage")
          val irlWapsPage: Int?,

          @Json(name = "allowGeolocV2")
          val allowGeoloc: Boolean?,

          @Json(name = "cartnotificationstimer")
          val cartNotificationsTimer: Int?,

          @Json(name = "externaldomains")
          val externalDomains: List<String>?,

          @Json(name= "featureflags")
          val featureFlags: Map<String,Boolean>?,

          @Json(name = "faq")
          val faq: String?,

          @Json(name = "privacyPolicy")
          val privacyPolicy: String?,

          @Json(name = "fixedtemplatesorder")
          val fixedTemplatesOrder: List<Int>?,

          @Json(name = "webviewdomains")
          val cookiesWhitelist: List<String>?,

          @Json(name = "webviewloaderdomains")
          val webViewLoaderWhitelist: List<String>?,

          @Json(name = "subscribe_infos_link")
          val subscribeInfosLink: String?,

          @Json(name = "tokywoky_url")
          val tokywoky_url: String?,

          @Json(name = "background_onboarding")
          val backgroundOnboarding: Media?,

          @Json(name = "regex")
          val regex: Map<String, String>?,

          @Json(name = "complaint_book")
          val complaintBook: String?,

          @Json(name = "delete_account_url")
          val deleteAccountUrl: String?)
