/*
 * Builds, once at class initialization, a shared map from string keys to Android layout resource
 * ids. Each key has the form "<resource directory>/<layout name>_0". The static block runs a fixed
 * sequence of statements: direct put calls, calls to StoreHelpers.putPair, and calls to
 * androidx.compose.runtime.c.A, the last two each receiving the map with two keys and two ids.
 * Several layouts are registered under both a plain "layout/" key and a width-qualified key such
 * as "layout-w600dp/", and those two keys are given one shared boxed Integer. Callers read the
 * public static field, and nothing in this class removes entries.
 */
package com.quadatro.store;

import java.util.HashMap;

/** Maps layout tag keys (e.g. "layout/home_banner_0") to their layout resource ids. */
public abstract class LayoutIdRegistry {
    /**
     * The field is a raw HashMap, so keys and values are typed Object at compile time, and a value
     * read back must be cast to Integer before it can be used as an id. HashMap rounds the
     * requested capacity of 184 up to a table of 256 buckets. With the default load factor of 0.75
     * the resize threshold is 256 × 0.75 = 192, so the table first grows when a 193rd entry is
     * added. The reference is final, but the map itself stays mutable.
     */
    public static final HashMap layoutIdMap = new HashMap<>(184);

    static {
        // The JVM runs this static initializer once, on first initialization of the class, and
        // serializes class initialization. Any thread that reaches layoutIdMap through this class
        // therefore sees the map only after the block has completed. Each c.A call is passed, in
        // this order: the first layout's id, the map, that layout's key, a second layout's id and
        // the second key. The statements follow the alphabetical order of layout names, which
        // shows where a new layout belongs.
        androidx.compose.runtime.c.A(R.layout.activity_consents_disclaimer, layoutIdMap, "layout/activity_consents_disclaimer_0", R.layout.activity_empty_for_fragment, "layout/activity_empty_for_fragment_0");
        androidx.compose.runtime.c.A(R.layout.activity_search_suggest, layoutIdMap, "layout/activity_search_suggest_0", R.layout.activity_web_view, "layout/activity_web_view_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_add_birthday, layoutIdMap, "layout/bottom_sheet_add_birthday_0", R.layout.bottom_sheet_advantage_condition, "layout/bottom_sheet_advantage_condition_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_authentication_language, layoutIdMap, "layout/bottom_sheet_authentication_language_0", R.layout.bottom_sheet_banner_condition, "layout/bottom_sheet_banner_condition_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_birthday, layoutIdMap, "layout/bottom_sheet_birthday_0", R.layout.bottom_sheet_brand_info, "layout/bottom_sheet_brand_info_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_cart_vp_chooser, layoutIdMap, "layout/bottom_sheet_cart_vp_chooser_0", R.layout.bottom_sheet_delivery_address, "layout/bottom_sheet_delivery_address_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_delivery_help, layoutIdMap, "layout/bottom_sheet_delivery_help_0", R.layout.bottom_sheet_delivery_notification_more, "layout/bottom_sheet_delivery_notification_more_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_delivery_summary, layoutIdMap, "layout/bottom_sheet_delivery_summary_0", R.layout.bottom_sheet_message, "layout/bottom_sheet_message_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_mp_delivery_summary, layoutIdMap, "layout/bottom_sheet_mp_delivery_summary_0", R.layout.bottom_sheet_mp_infinity_condition_webview, "layout/bottom_sheet_mp_infinity_condition_webview_0");
        androidx.compose.runtime.c.A(R.layout.bottom_sheet_purchase, layoutIdMap, "layout/bottom_sheet_purchase_0", R.layout.bottom_sheet_screenshot, "layout/bottom_sheet_screenshot_0");
        // A plain put: the R.layout value is a static int, and it is autoboxed to Integer because
        // the map stores objects.
        layoutIdMap.put("layout/bottom_sheet_search_filter_0", R.layout.bottom_sheet_search_filter);
        // The id is boxed once into a local so that the plain key on the next line and the
        // "layout-w600dp/" key handed to putPair refer to the very same Integer object. A lookup
        // under either directory prefix for bottom_sheet_story_telling is therefore meant to yield
        // one id.
        Integer bottomSheetStoryTelling = R.layout.bottom_sheet_story_telling;
        layoutIdMap.put("layout/bottom_sheet_story_telling_0", bottomSheetStoryTelling);
        // putPair takes the map first, then a key followed by its id, then the second id followed
        // by its key. This differs from c.A, which takes the id first and the map second, so
        // moving an entry from one form to the other means reordering every argument, not only
        // renaming the call.
        StoreHelpers.putPair(layoutIdMap, "layout-w600dp/bottom_sheet_story_telling_0", bottomSheetStoryTelling, R.layout.bottom_sheet_warranty, "layout/bottom_sheet_warranty_0");
        androidx.compose.runtime.c.A(R.layout.cart_bottom_bloc_v2, layoutIdMap, "layout/cart_bottom_bloc_v2_0", R.layout.cart_empty_view, "layout/cart_empty_view_0");
        androidx.compose.runtime.c.A(R.layout.content_authentication_registration_cgv, layoutIdMap, "layout/content_authentication_registration_cgv_0", R.layout.content_map_relay_hour, "layout/content_map_relay_hour_0");
        androidx.compose.runtime.c.A(R.layout.content_map_relay_info, layoutIdMap, "layout/content_map_relay_info_0", R.layout.content_mp_cart, "layout/content_mp_cart_0");
        androidx.compose.runtime.c.A(R.layout.content_products, layoutIdMap, "layout/content_products_0", R.layout.content_warranty, "layout/content_warranty_0");
        androidx.compose.runtime.c.A(R.layout.delivery_help_list_header, layoutIdMap, "layout/delivery_help_list_header_0", R.layout.delivery_help_list_item, "layout/delivery_help_list_item_0");
        androidx.compose.runtime.c.A(R.layout.dialog_mp_delivery_alert, layoutIdMap, "layout/dialog_mp_delivery_alert_0", R.layout.dialog_product_section, "layout/dialog_product_section_0");
        androidx.compose.runtime.c.A(R.layout.dialog_product_section_blocks, layoutIdMap, "layout/dialog_product_section_blocks_0", R.layout.dialog_product_section_brand_item, "layout/dialog_product_section_brand_item_0");
        androidx.compose.runtime.c.A(R.layout.dialog_product_section_bundle_item, layoutIdMap, "layout/dialog_product_section_bundle_item_0", R.layout.dialog_product_section_bundle_item_desc, "layout/dialog_product_section_bundle_item_desc_0");
        androidx.compose.runtime.c.A(R.layout.dialog_product_section_bundle_item_eco_part, layoutIdMap, "layout/dialog_product_section_bundle_item_eco_part_0", R.layout.dialog_product_url, "layout/dialog_product_url_0");
        androidx.compose.runtime.c.A(R.layout.early_birds_header, layoutIdMap, "layout/early_birds_header_0", R.layout.fragment_account, "layout/fragment_account_0");
        androidx.compose.runtime.c.A(R.layout.fragment_account_advantages, layoutIdMap, "layout/fragment_account_advantages_0", R.layout.fragment_available_advantages, "layout/fragment_available_advantages_0");
        androidx.compose.runtime.c.A(R.layout.fragment_cart_advantage, layoutIdMap, "layout/fragment_cart_advantage_0", R.layout.fragment_cart_empty, "layout/fragment_cart_empty_0");
        // Direct put of the consents dialog before the shared-id group that follows.
        layoutIdMap.put("layout/fragment_consents_dialog_0", R.layout.fragment_consents_dialog);
        // Same shared-Integer arrangement as the story-telling entry: the plain "layout/" key is
        // put directly, and the "layout-w600dp/" key with the same id goes to putPair together
        // with fragment_delivery_map.
        Integer fragmentDelivery = R.layout.fragment_delivery;
        layoutIdMap.put("layout/fragment_delivery_0", fragmentDelivery);
        StoreHelpers.putPair(layoutIdMap, "layout-w600dp/fragment_delivery_0", fragmentDelivery, R.layout.fragment_delivery_map, "layout/fragment_delivery_map_0");
        androidx.compose.runtime.c.A(R.layout.fragment_mp_cart, layoutIdMap, "layout/fragment_mp_cart_0", R.layout.fragment_mp_delivery_relays, "layout/fragment_mp_delivery_relays_0");
        androidx.compose.runtime.c.A(R.layout.fragment_my_favorites, layoutIdMap, "layout/fragment_my_favorites_0", R.layout.fragment_no_connection, "layout/fragment_no_connection_0");
        androidx.compose.runtime.c.A(R.layout.fragment_notification_center, layoutIdMap, "layout/fragment_notification_center_0", R.layout.fragment_notification_settings, "layout/fragment_notification_settings_0");
        androidx.compose.runtime.c.A(R.layout.fragment_pdf, layoutIdMap, "layout/fragment_pdf_0", R.layout.fragment_product_favorites, "layout/fragment_product_favorites_0");
        androidx.compose.runtime.c.A(R.layout.fragment_products, layoutIdMap, "layout/fragment_products_0", R.layout.fragment_profile, "layout/fragment_profile_0");
        layoutIdMap.put("layout/fragment_range_filter_0", R.layout.fragment_range_filter);
        // Here the "layout-w600dp/" key is put directly and the plain "layout/" key is the one
        // handed to putPair. This is the reverse of the story-telling and delivery entries. The
        // two keys differ, so the direct put cannot overwrite either of them.
        Integer fragmentSaleDetail = R.layout.fragment_sale_detail;
        layoutIdMap.put("layout-w600dp/fragment_sale_detail_0", fragmentSaleDetail);
        StoreHelpers.putPair(layoutIdMap, "layout/fragment_sale_detail_0", fragmentSaleDetail, R.layout.fragment_sale_favorites, "layout/fragment_sale_favorites_0");
        androidx.compose.runtime.c.A(R.layout.fragment_sign_up_form, layoutIdMap, "layout/fragment_sign_up_form_0", R.layout.fragment_used_advantages, "layout/fragment_used_advantages_0");
        androidx.compose.runtime.c.A(R.layout.fragment_warranty_detail, layoutIdMap, "layout/fragment_warranty_detail_0", R.layout.fragment_webviewinfo, "layout/fragment_webviewinfo_0");
        androidx.compose.runtime.c.A(R.layout.home_banner, layoutIdMap, "layout/home_banner_0", R.layout.home_html, "layout/home_html_0");
        androidx.compose.runtime.c.A(R.layout.home_sale, layoutIdMap, "layout/home_sale_0", R.layout.home_vip, "layout/home_vip_0");
        androidx.compose.runtime.c.A(R.layout.item_account_used_advantage, layoutIdMap, "layout/item_account_used_advantage_0", R.layout.item_advantage_list, "layout/item_advantage_list_0");
        androidx.compose.runtime.c.A(R.layout.item_banner, layoutIdMap, "layout/item_banner_0", R.layout.item_bottom_sheet_purchase_size, "layout/item_bottom_sheet_purchase_size_0");
        androidx.compose.runtime.c.A(R.layout.item_bundle_product_info, layoutIdMap, "layout/item_bundle_product_info_0", R.layout.item_button_text_link, "layout/item_button_text_link_0");
        androidx.compose.runtime.c.A(R.layout.item_cart_advantage, layoutIdMap, "layout/item_cart_advantage_0", R.layout.item_cart_advantage_bloc, "layout/item_cart_advantage_bloc_0");
        androidx.compose.runtime.c.A(R.layout.item_cart_timeline, layoutIdMap, "layout/item_cart_timeline_0", R.layout.item_category, "layout/item_category_0");
        androidx.compose.runtime.c.A(R.layout.item_category_parent, layoutIdMap, "layout/item_category_parent_0", R.layout.item_consent_item, "layout/item_consent_item_0");
        androidx.compose.runtime.c.A(R.layout.item_consent_section, layoutIdMap, "layout/item_consent_section_0", R.layout.item_consents_buttons, "layout/item_consents_buttons_0");
        androidx.compose.runtime.c.A(R.layout.item_consents_header, layoutIdMap, "layout/item_consents_header_0", R.layout.item_country, "layout/item_country_0");
        androidx.compose.runtime.c.A(R.layout.item_delivery_addresses_container, layoutIdMap, "layout/item_delivery_addresses_container_0", R.layout.item_delivery_addresses_info, "layout/item_delivery_addresses_info_0");
        androidx.compose.runtime.c.A(R.layout.item_delivery_brand, layoutIdMap, "layout/item_delivery_brand_0", R.layout.item_delivery_carbon_footprint_info, "layout/item_delivery_carbon_footprint_info_0");
        androidx.compose.runtime.c.A(R.layout.item_delivery_choice, layoutIdMap, "layout/item_delivery_choice_0", R.layout.item_delivery_confirm, "layout/item_delivery_confirm_0");
        // Direct put of item_delivery_info, kept separate because the next layout needs a shared
        // boxed id.
        layoutIdMap.put("layout/item_delivery_info_0", R.layout.item_delivery_info);
        // Width-qualified key first, plain key passed to putPair, as with fragment_sale_detail.
        Integer itemDeliveryMerchant = R.layout.item_delivery_merchant;
        layoutIdMap.put("layout-w600dp/item_delivery_merchant_0", itemDeliveryMerchant);
        StoreHelpers.putPair(layoutIdMap, "layout/item_delivery_merchant_0", itemDeliveryMerchant, R.layout.item_delivery_more_optionrelay, "layout/item_delivery_more_optionrelay_0");
        androidx.compose.runtime.c.A(R.layout.item_delivery_notification_container, layoutIdMap, "layout/item_delivery_notification_container_0", R.layout.item_delivery_product, "layout/item_delivery_product_0");
        // For the relay-map layout, both keys are put directly with the shared Integer, and no
        // helper call is involved. The following putPair pairs two distinct plain layouts,
        // item_delivery_tab and item_delivery_tabs, neither of which has a width-qualified key.
        Integer itemDeliveryRelayMap = R.layout.item_delivery_relay_map;
        layoutIdMap.put("layout-w600dp/item_delivery_relay_map_0", itemDeliveryRelayMap);
        layoutIdMap.put("layout/item_delivery_relay_map_0", itemDeliveryRelayMap);
        StoreHelpers.putPair(layoutIdMap, "layout/item_delivery_tab_0", R.layout.item_delivery_tab, R.layout.item_delivery_tabs, "layout/item_delivery_tabs_0");
        androidx.compose.runtime.c.A(R.layout.item_delivery_verif_num_banner, layoutIdMap, "layout/item_delivery_verif_num_banner_0", R.layout.item_info_banner, "layout/item_info_banner_0");
        androidx.compose.runtime.c.A(R.layout.item_menu_account, layoutIdMap, "layout/item_menu_account_0", R.layout.item_mp_cart_advantage, "layout/item_mp_cart_advantage_0");
        androidx.compose.runtime.c.A(R.layout.item_mp_cart_brand, layoutIdMap, "layout/item_mp_cart_brand_0", R.layout.item_mp_cart_infinity, "layout/item_mp_cart_infinity_0");
        androidx.compose.runtime.c.A(R.layout.item_mp_cart_merchant, layoutIdMap, "layout/item_mp_cart_merchant_0", R.layout.item_mp_cart_product, "layout/item_mp_cart_product_0");
        androidx.compose.runtime.c.A(R.layout.item_mp_cart_promo, layoutIdMap, "layout/item_mp_cart_promo_0", R.layout.item_mp_chooser_advantage, "layout/item_mp_chooser_advantage_0");
        androidx.compose.runtime.c.A(R.layout.item_mp_delivery_default_choice, layoutIdMap, "layout/item_mp_delivery_default_choice_0", R.layout.item_mp_delivery_mode, "layout/item_mp_delivery_mode_0");
        androidx.compose.runtime.c.A(R.layout.item_mp_delivery_relay_choice, layoutIdMap, "layout/item_mp_delivery_relay_choice_0", R.layout.item_mp_delivery_summary, "layout/item_mp_delivery_summary_0");
        androidx.compose.runtime.c.A(R.layout.item_notification_button, layoutIdMap, "layout/item_notification_button_0", R.layout.item_notification_item, "layout/item_notification_item_0");
        androidx.compose.runtime.c.A(R.layout.item_notification_search_bar, layoutIdMap, "layout/item_notification_search_bar_0", R.layout.item_notification_section, "layout/item_notification_section_0");
        androidx.compose.runtime.c.A(R.layout.item_notification_subitem, layoutIdMap, "layout/item_notification_subitem_0", R.layout.item_notification_system_settings, "layout/item_notification_system_settings_0");
        // Both item_oney keys are put directly, plain key first. With HashMap the order of puts
        // matters only when a key repeats, because the later put replaces the earlier value. These
        // two keys differ, so their order is free.
        Integer itemOney = R.layout.item_oney;
        layoutIdMap.put("layout/item_oney_0", itemOney);
        layoutIdMap.put("layout-w600dp/item_oney_0", itemOney);
        // putPair here carries two separate plain layouts, item_pager and item_product_favorite,
        // with no width-qualified key.
        StoreHelpers.putPair(layoutIdMap, "layout/item_pager_0", R.layout.item_pager, R.layout.item_product_favorite, "layout/item_product_favorite_0");
        androidx.compose.runtime.c.A(R.layout.item_product_favorite_banner, layoutIdMap, "layout/item_product_favorite_banner_0", R.layout.item_product_favorite_header, "layout/item_product_favorite_header_0");
        androidx.compose.runtime.c.A(R.layout.item_product_image, layoutIdMap, "layout/item_product_image_0", R.layout.item_product_recommendation, "layout/item_product_recommendation_0");
        // Same two-key direct arrangement as item_oney, but with the width-qualified key written
        // first.
        Integer itemProductsBrand = R.layout.item_products_brand;
        layoutIdMap.put("layout-w600dp/item_products_brand_0", itemProductsBrand);
        layoutIdMap.put("layout/item_products_brand_0", itemProductsBrand);
        // Two distinct plain layouts again: item_products_portrait and
        // item_sale_detail_early_birds.
        StoreHelpers.putPair(layoutIdMap, "layout/item_products_portrait_0", R.layout.item_products_portrait, R.layout.item_sale_detail_early_birds, "layout/item_sale_detail_early_birds_0");
        // Plain and "layout-w600dp/" keys for item_sale_detail_info share one Integer, and both
        // are put directly.
        Integer itemSaleDetailInfo = R.layout.item_sale_detail_info;
        layoutIdMap.put("layout/item_sale_detail_info_0", itemSaleDetailInfo);
        layoutIdMap.put("layout-w600dp/item_sale_detail_info_0", itemSaleDetailInfo);
        // Plain keys only, for item_sale_favorite and item_sale_favorite_banner.
        StoreHelpers.putPair(layoutIdMap, "layout/item_sale_favorite_0", R.layout.item_sale_favorite, R.layout.item_sale_favorite_banner, "layout/item_sale_favorite_banner_0");
        androidx.compose.runtime.c.A(R.layout.item_sale_favorite_header, layoutIdMap, "layout/item_sale_favorite_header_0", R.layout.item_sale_notification_suggestion, "layout/item_sale_notification_suggestion_0");
        androidx.compose.runtime.c.A(R.layout.item_search_suggest, layoutIdMap, "layout/item_search_suggest_0", R.layout.item_search_suggest_history, "layout/item_search_suggest_history_0");
        androidx.compose.runtime.c.A(R.layout.item_search_suggest_product, layoutIdMap, "layout/item_search_suggest_product_0", R.layout.item_search_suggest_sale, "layout/item_search_suggest_sale_0");
        androidx.compose.runtime.c.A(R.layout.item_warranty_detail, layoutIdMap, "layout/item_warranty_detail_0", R.layout.marketplace_product_rating, "layout/marketplace_product_rating_0");
        androidx.compose.runtime.c.A(R.layout.navigation_link_item, layoutIdMap, "layout/navigation_link_item_0", R.layout.pdf_page_item, "layout/pdf_page_item_0");
        // Direct put of popup_products_sort ahead of the shared-id group for product_group_name.
        layoutIdMap.put("layout/popup_products_sort_0", R.layout.popup_products_sort);
        // Width-qualified key put directly; the plain key goes to putPair alongside
        // product_mecapromo.
        Integer productGroupName = R.layout.product_group_name;
        layoutIdMap.put("layout-w600dp/product_group_name_0", productGroupName);
        StoreHelpers.putPair(layoutIdMap, "layout/product_group_name_0", productGroupName, R.layout.product_mecapromo, "layout/product_mecapromo_0");
        androidx.compose.runtime.c.A(R.layout.product_merchant_sale, layoutIdMap, "layout/product_merchant_sale_0", R.layout.product_oney, "layout/product_oney_0");
        // Both product_oney_image keys are put directly with the same boxed id, plain key first.
        Integer productOneyImage = R.layout.product_oney_image;
        layoutIdMap.put("layout/product_oney_image_0", productOneyImage);
        layoutIdMap.put("layout-w600dp/product_oney_image_0", productOneyImage);
        // putPair with two plain layouts, product_payment_facility and product_picto.
        StoreHelpers.putPair(layoutIdMap, "layout/product_payment_facility_0", R.layout.product_payment_facility, R.layout.product_picto, "layout/product_picto_0");
        androidx.compose.runtime.c.A(R.layout.product_private_copy, layoutIdMap, "layout/product_private_copy_0", R.layout.product_section_block, "layout/product_section_block_0");
        androidx.compose.runtime.c.A(R.layout.product_section_block_move_forward, layoutIdMap, "layout/product_section_block_move_forward_0", R.layout.product_section_item, "layout/product_section_item_0");
        androidx.compose.runtime.c.A(R.layout.product_section_product_title_block_move_forward, layoutIdMap, "layout/product_section_product_title_block_move_forward_0", R.layout.product_section_repairability, "layout/product_section_repairability_0");
        androidx.compose.runtime.c.A(R.layout.product_shipping, layoutIdMap, "layout/product_shipping_0", R.layout.product_shipping_label, "layout/product_shipping_label_0");
        // Direct put of product_title_item before the profile menu group.
        layoutIdMap.put("layout/product_title_item_0", R.layout.product_title_item);
        // This group uses a "layout-w820dp/" key instead of "layout-w600dp/". No statement here
        // names a w600dp key for profile_menu_item, and HashMap.get returns null for a key that is
        // absent. A lookup must therefore use the exact directory string, with no fallback from
        // one width qualifier to another.
        Integer profileMenuItem = R.layout.profile_menu_item;
        layoutIdMap.put("layout/profile_menu_item_0", profileMenuItem);
        StoreHelpers.putPair(layoutIdMap, "layout-w820dp/profile_menu_item_0", profileMenuItem, R.layout.profile_menu_item_long, "layout/profile_menu_item_long_0");
        androidx.compose.runtime.c.A(R.layout.row_address_list, layoutIdMap, "layout/row_address_list_0", R.layout.row_filter_header, "layout/row_filter_header_0");
        androidx.compose.runtime.c.A(R.layout.row_filter_item_v2, layoutIdMap, "layout/row_filter_item_v2_0", R.layout.row_home_filter_chip, "layout/row_home_filter_chip_0");
        androidx.compose.runtime.c.A(R.layout.row_home_filter_item, layoutIdMap, "layout/row_home_filter_item_0", R.layout.row_sort_item, "layout/row_sort_item_0");
        androidx.compose.runtime.c.A(R.layout.row_wishlist_item, layoutIdMap, "layout/row_wishlist_item_0", R.layout.search_bar_categories, "layout/search_bar_categories_0");
        // Final statement of the initializer. When a layout is added, its key must be unique:
        // HashMap.put with a key that already exists silently replaces the earlier id and does not
        // fail.
        androidx.compose.runtime.c.A(R.layout.sponsorship_tutoriel, layoutIdMap, "layout/sponsorship_tutoriel_0", R.layout.view_summary_item, "layout/view_summary_item_0");
    }
}
