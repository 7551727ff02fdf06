/*
 * Lists the event names an event can carry. The backticks let some constants keep a leading dollar
 * sign, and that exact name is what Moshi's enum adapter writes.
 */
package com.cybevel.core.local.models.tracking

enum class MediarithmicsEventName {
    `$set_user_profile_properties`,
    `$app_open`,

    home_accueil_univers,
    profile_update,
    sale_page_view,

    `$item_list_view`,
    `$item_view`,
    `$basket_view`,
    `$transaction_confirmed`,
    location
}
