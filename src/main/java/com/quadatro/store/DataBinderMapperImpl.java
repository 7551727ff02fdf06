/*
 * Turns an inflated data-binding layout into the binding object built for it, for the data binding
 * framework, which calls getDataBinder with a layout resource id and the inflated root view. A
 * static SparseIntArray, filled once when the class loads, maps each known layout id to a local
 * index from 1 to 173. The expression (index - 1) / 50 then picks one of four switches: two are
 * written inline in getDataBinder and two live in the static helpers getBindingFirstGroup and
 * getBindingSecondGroup. Every case compares the root view's tag with fixed strings before
 * building anything, and throws IllegalArgumentException on a mismatch. getLayoutId works the
 * other way, from a tag string to a layout id, through a separate registry.
 */
package com.quadatro.store;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quadatro.store.databinding.AccountListBindingImpl;
import com.quadatro.store.databinding.AccountListToolbarBindingImpl;
import com.quadatro.store.databinding.ActionButtonBinding;
import com.quadatro.store.databinding.ActionsBindingImpl;
import com.quadatro.store.databinding.AddressFormBinding;
import com.quadatro.store.databinding.AddressInfoBindingImpl;
import com.quadatro.store.databinding.AddressListBinding;
import com.quadatro.store.databinding.AddressRowBinding;
import com.quadatro.store.databinding.AdvantageConditionBindingImpl;
import com.quadatro.store.databinding.AppBarListBinding;
import com.quadatro.store.databinding.ArrowItemBinding;
import com.quadatro.store.databinding.BadgeCardBinding;
import com.quadatro.store.databinding.BannerBinding3;
import com.quadatro.store.databinding.BannerBinding6;
import com.quadatro.store.databinding.BirthdayBinding;
import com.quadatro.store.databinding.BrandDetailsBindingImpl;
import com.quadatro.store.databinding.BrandInfoBinding;
import com.quadatro.store.databinding.BrandItemBinding;
import com.quadatro.store.databinding.BrandItemBinding2;
import com.quadatro.store.databinding.ButtonLoadingBinding;
import com.quadatro.store.databinding.CaptionBinding;
import com.quadatro.store.databinding.CardBadgeBinding;
import com.quadatro.store.databinding.CartFragmentBinding;
import com.quadatro.store.databinding.CartFragmentBinding2;
import com.quadatro.store.databinding.CartItemBinding;
import com.quadatro.store.databinding.CartItemBinding2;
import com.quadatro.store.databinding.CartItemSwipeBindingImpl;
import com.quadatro.store.databinding.CartLineBinding;
import com.quadatro.store.databinding.CartOptionBindingImpl;
import com.quadatro.store.databinding.CartProductBinding;
import com.quadatro.store.databinding.CartPromoBinding;
import com.quadatro.store.databinding.CartTimeLineBinding;
import com.quadatro.store.databinding.CartTotalBindingImpl;
import com.quadatro.store.databinding.CategoryItemBinding;
import com.quadatro.store.databinding.CategoryItemBindingImpl;
import com.quadatro.store.databinding.CategoryPagerBindingImpl;
import com.quadatro.store.databinding.CgvPolicyBinding;
import com.quadatro.store.databinding.CheckboxLabelItemBinding;
import com.quadatro.store.databinding.CheckboxLabelLayoutBinding;
import com.quadatro.store.databinding.CheckoutActionsBindingImpl;
import com.quadatro.store.databinding.CheckoutSummaryBinding;
import com.quadatro.store.databinding.ChipItemBinding;
import com.quadatro.store.databinding.CloseHeaderBindingImpl;
import com.quadatro.store.databinding.ComingSaleBinding;
import com.quadatro.store.databinding.ComingSaleItemBinding;
import com.quadatro.store.databinding.ConditionRowLayoutBinding;
import com.quadatro.store.databinding.ConstraintContainerBinding2;
import com.quadatro.store.databinding.ConstraintRootBinding2;
import com.quadatro.store.databinding.ContentStateBinding;
import com.quadatro.store.databinding.CountryBindingImpl;
import com.quadatro.store.databinding.DatePickerFragmentBinding;
import com.quadatro.store.databinding.DeliveryActivityBinding;
import com.quadatro.store.databinding.DeliveryAddressesBinding;
import com.quadatro.store.databinding.DeliveryBannerBinding;
import com.quadatro.store.databinding.DeliveryBrandBinding;
import com.quadatro.store.databinding.DeliveryHelpBinding;
import com.quadatro.store.databinding.DeliveryHelpItemBinding;
import com.quadatro.store.databinding.DeliveryHelpListItemBinding;
import com.quadatro.store.databinding.DeliveryLayoutBindingImpl;
import com.quadatro.store.databinding.RelayItemBinding;
import com.quadatro.store.databinding.DeliveryModeItemBindingImpl;
import com.quadatro.store.databinding.DeliveryOptionBinding;
import com.quadatro.store.databinding.DeliveryOptionBinding2;
import com.quadatro.store.databinding.DeliveryPriceBindingImpl;
import com.quadatro.store.databinding.DeliveryProductItemBinding;
import com.quadatro.store.databinding.DeliverySelectItemImpl;
import com.quadatro.store.databinding.DeliveryShowMoreBinding;
import com.quadatro.store.databinding.DeliverySummaryBinding;
import com.quadatro.store.databinding.DeliverySummaryBindingImpl;
import com.quadatro.store.databinding.DividerHeaderBinding;
import com.quadatro.store.databinding.EarlyBirdsBinding;
import com.quadatro.store.databinding.EcopartTextBinding;
import com.quadatro.store.databinding.EmptyCartBinding;
import com.quadatro.store.databinding.FavoriteProductsBinding;
import com.quadatro.store.databinding.FavoritesBinding;
import com.quadatro.store.databinding.FrameContainerBinding2;
import com.quadatro.store.databinding.HoloBannerBindingImpl;
import com.quadatro.store.databinding.HoloBindingImpl;
import com.quadatro.store.databinding.HoloContentBinding;
import com.quadatro.store.databinding.HoloImageBinding;
import com.quadatro.store.databinding.IconNameBinding;
import com.quadatro.store.databinding.IconTextItemBinding;
import com.quadatro.store.databinding.ImageHoloBinding;
import com.quadatro.store.databinding.InfoBannerBinding2;
import com.quadatro.store.databinding.InfoBannerBinding4;
import com.quadatro.store.databinding.InfoRowBindingImpl;
import com.quadatro.store.databinding.ItemCategoryBinding;
import com.quadatro.store.databinding.ItemNotificationSearchBarBinding;
import com.quadatro.store.databinding.ItemsSectionBinding;
import com.quadatro.store.databinding.LabelArrowBinding;
import com.quadatro.store.databinding.LabelBindingImpl;
import com.quadatro.store.databinding.LabelRadioSwitchItemBinding;
import com.quadatro.store.databinding.LanguageListBinding;
import com.quadatro.store.databinding.MapRelayBinding;
import com.quadatro.store.databinding.MapRelayBinding2;
import com.quadatro.store.databinding.MapRelayLayoutBinding;
import com.quadatro.store.databinding.MerchantInfoBinding;
import com.quadatro.store.databinding.MerchantProductsBinding;
import com.quadatro.store.databinding.MerchantSummaryBinding;
import com.quadatro.store.databinding.MpCartActivityBinding;
import com.quadatro.store.databinding.AddressListBinding2;
import com.quadatro.store.databinding.MpDeliveryItemBinding;
import com.quadatro.store.databinding.MpDeliveryMerchantBinding;
import com.quadatro.store.databinding.MpSummaryFragmentBinding;
import com.quadatro.store.databinding.NameBinding;
import com.quadatro.store.databinding.NameIconBinding;
import com.quadatro.store.databinding.NavigationMenuFragmentBinding;
import com.quadatro.store.databinding.NoNetworkBinding;
import com.quadatro.store.databinding.NotificationsScreenBinding;
import com.quadatro.store.databinding.OmegaTextBinding;
import com.quadatro.store.databinding.OneyLayoutBinding;
import com.quadatro.store.databinding.OneyPictoBinding;
import com.quadatro.store.databinding.OneyPictoLayoutBinding;
import com.quadatro.store.databinding.OrderSummaryBinding;
import com.quadatro.store.databinding.PaymentFacilityBinding;
import com.quadatro.store.databinding.PictoBinding;
import com.quadatro.store.databinding.PictureCardBinding;
import com.quadatro.store.databinding.PictureHoloColorBinding;
import com.quadatro.store.databinding.PopinLayoutBinding;
import com.quadatro.store.databinding.PriceFilterBinding;
import com.quadatro.store.databinding.PrivacyPolicyBinding;
import com.quadatro.store.databinding.ProductCardBinding;
import com.quadatro.store.databinding.ProductCardBinding2;
import com.quadatro.store.databinding.ProductCardBinding3;
import com.quadatro.store.databinding.ProductCardBindingImpl;
import com.quadatro.store.databinding.ProductCartSectionBinding;
import com.quadatro.store.databinding.ProductDetailBindingImpl;
import com.quadatro.store.databinding.ProductInfoBinding;
import com.quadatro.store.databinding.ProductItemBinding2;
import com.quadatro.store.databinding.ProductLabelBinding;
import com.quadatro.store.databinding.ProductListBinding;
import com.quadatro.store.databinding.ProductListFragmentBinding;
import com.quadatro.store.databinding.HoloBinding;
import com.quadatro.store.databinding.ProductPriceBinding;
import com.quadatro.store.databinding.ProductPriceDetailBinding;
import com.quadatro.store.databinding.ProductSizeBinding;
import com.quadatro.store.databinding.ProductTitleContentBinding;
import com.quadatro.store.databinding.ProductWebBinding;
import com.quadatro.store.databinding.ContentProductsBinding;
import com.quadatro.store.databinding.ProgressStoryBinding;
import com.quadatro.store.databinding.PromoBannerBinding;
import com.quadatro.store.databinding.PromosBinding;
import com.quadatro.store.databinding.RatingSectionBinding;
import com.quadatro.store.databinding.RecyclerTitleLayoutBinding;
import com.quadatro.store.databinding.RegistrationFormBinding;
import com.quadatro.store.databinding.RelayOptionBinding;
import com.quadatro.store.databinding.RelaysMapBindingImpl;
import com.quadatro.store.databinding.SaleDetailBinding;
import com.quadatro.store.databinding.SaleDetailBinding2;
import com.quadatro.store.databinding.ToggleRowBinding;
import com.quadatro.store.databinding.SaleItemBindingImpl;
import com.quadatro.store.databinding.SaleSelectorBindingImpl;
import com.quadatro.store.databinding.SaleStoryBinding;
import com.quadatro.store.databinding.ScreenBinding;
import com.quadatro.store.databinding.SearchBarBinding;
import com.quadatro.store.databinding.SearchResultsBinding;
import com.quadatro.store.databinding.SearchSuggestionsBinding;
import com.quadatro.store.databinding.SearchToolbarBinding;
import com.quadatro.store.databinding.SectionHeaderBinding;
import com.quadatro.store.databinding.SettingsCardBinding;
import com.quadatro.store.databinding.ShippingFragmentBinding;
import com.quadatro.store.databinding.ShippingLabelBindingImpl;
import com.quadatro.store.databinding.SingleLabelBinding;
import com.quadatro.store.databinding.SingleTextBinding2;
import com.quadatro.store.databinding.SponsoredAdvantagesAltBinding;
import com.quadatro.store.databinding.SponsoredAdvantagesBinding;
import com.quadatro.store.databinding.SponsorshipTutorialStepsBinding;
import com.quadatro.store.databinding.SwitchListItemBinding;
import com.quadatro.store.databinding.TabsContainerBinding;
import com.quadatro.store.databinding.TextViewBinding;
import com.quadatro.store.databinding.ThumbnailSaleBinding;
import com.quadatro.store.databinding.TitleSubtitleBinding2;
import com.quadatro.store.databinding.TitleTextButtonBinding;
import com.quadatro.store.databinding.TitleWebViewBinding;
import com.quadatro.store.databinding.TitledListBinding;
import com.quadatro.store.databinding.ToggleItemBinding;
import com.quadatro.store.databinding.ToggleTextBinding;
import com.quadatro.store.databinding.ToolbarFilterBindingImpl;
import com.quadatro.store.databinding.ToolbarListLayoutBinding;
import com.quadatro.store.databinding.ToolbarPagerBinding;
import com.quadatro.store.databinding.UnderlinedTextBinding;
import com.quadatro.store.databinding.UnderlinedTextBinding2;
import com.quadatro.store.databinding.VoucherAdvantageBinding;
import com.quadatro.store.databinding.WarrantyBinding;
import com.quadatro.store.databinding.WarrantyBinding2;
import com.quadatro.store.databinding.WebViewBinding2;
import com.quadatro.store.databinding.WebViewFragmentBinding;
import com.quadatro.store.databinding.WebViewTitleBinding;
import com.quadatro.store.databinding.WishlistItemBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalvirex.showroom.widget.CustomRecyclerView;
import com.zalvirex.showroom.widget.CustomWebView;
import com.zalvirex.showroom.widget.VerticalSwipeRefreshLayout;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.Banner;
import com.cybevel.omega.exposed.InfoBanner;
import com.cybevel.omega.exposed.UnderlinedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for this module's layouts. It keeps no instance state: layoutIdGroups is static and
 * final, and every method works only from its arguments and static tables. Unknown layout ids fall
 * through to a null result. collectDependencies names the base adapters mapper as the one
 * dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the 1-based indices used by the binder switches.
  public static final SparseIntArray layoutIdGroups = new SparseIntArray(173);

  static {
    // Local indices are dense and in order, 1 to 173, and they follow the alphabetical order of
    // the layout names. The bucket arithmetic in getDataBinder and the case labels in all four
    // switches depend on exactly these numbers, so inserting a layout in the middle would require
    // shifting every later entry and every later case label. Only the layout id is a key here. A
    // layout with a w600dp or w820dp variant still has one id and one index; the variant is told
    // apart later by the tag string on the root view.
    layoutIdGroups.put(R.layout.activity_consents_disclaimer, 1);
    layoutIdGroups.put(R.layout.activity_empty_for_fragment, 2);
    layoutIdGroups.put(R.layout.activity_search_suggest, 3);
    layoutIdGroups.put(R.layout.activity_web_view, 4);
    layoutIdGroups.put(R.layout.bottom_sheet_add_birthday, 5);
    layoutIdGroups.put(R.layout.bottom_sheet_advantage_condition, 6);
    layoutIdGroups.put(R.layout.bottom_sheet_authentication_language, 7);
    layoutIdGroups.put(R.layout.bottom_sheet_banner_condition, 8);
    layoutIdGroups.put(R.layout.bottom_sheet_birthday, 9);
    layoutIdGroups.put(R.layout.bottom_sheet_brand_info, 10);
    layoutIdGroups.put(R.layout.bottom_sheet_cart_vp_chooser, 11);
    layoutIdGroups.put(R.layout.bottom_sheet_delivery_address, 12);
    layoutIdGroups.put(R.layout.bottom_sheet_delivery_help, 13);
    layoutIdGroups.put(R.layout.bottom_sheet_delivery_notification_more, 14);
    layoutIdGroups.put(R.layout.bottom_sheet_delivery_summary, 15);
    layoutIdGroups.put(R.layout.bottom_sheet_message, 16);
    layoutIdGroups.put(R.layout.bottom_sheet_mp_delivery_summary, 17);
    layoutIdGroups.put(R.layout.bottom_sheet_mp_infinity_condition_webview, 18);
    layoutIdGroups.put(R.layout.bottom_sheet_purchase, 19);
    layoutIdGroups.put(R.layout.bottom_sheet_screenshot, 20);
    layoutIdGroups.put(R.layout.bottom_sheet_search_filter, 21);
    layoutIdGroups.put(R.layout.bottom_sheet_story_telling, 22);
    layoutIdGroups.put(R.layout.bottom_sheet_warranty, 23);
    layoutIdGroups.put(R.layout.cart_bottom_bloc_v2, 24);
    layoutIdGroups.put(R.layout.cart_empty_view, 25);
    layoutIdGroups.put(R.layout.content_authentication_registration_cgv, 26);
    layoutIdGroups.put(R.layout.content_map_relay_hour, 27);
    layoutIdGroups.put(R.layout.content_map_relay_info, 28);
    layoutIdGroups.put(R.layout.content_mp_cart, 29);
    layoutIdGroups.put(R.layout.content_products, 30);
    layoutIdGroups.put(R.layout.content_warranty, 31);
    layoutIdGroups.put(R.layout.delivery_help_list_header, 32);
    layoutIdGroups.put(R.layout.delivery_help_list_item, 33);
    layoutIdGroups.put(R.layout.dialog_mp_delivery_alert, 34);
    layoutIdGroups.put(R.layout.dialog_product_section, 35);
    layoutIdGroups.put(R.layout.dialog_product_section_blocks, 36);
    layoutIdGroups.put(R.layout.dialog_product_section_brand_item, 37);
    layoutIdGroups.put(R.layout.dialog_product_section_bundle_item, 38);
    layoutIdGroups.put(R.layout.dialog_product_section_bundle_item_desc, 39);
    layoutIdGroups.put(R.layout.dialog_product_section_bundle_item_eco_part, 40);
    layoutIdGroups.put(R.layout.dialog_product_url, 41);
    layoutIdGroups.put(R.layout.early_birds_header, 42);
    layoutIdGroups.put(R.layout.fragment_account, 43);
    layoutIdGroups.put(R.layout.fragment_account_advantages, 44);
    layoutIdGroups.put(R.layout.fragment_available_advantages, 45);
    layoutIdGroups.put(R.layout.fragment_cart_advantage, 46);
    layoutIdGroups.put(R.layout.fragment_cart_empty, 47);
    layoutIdGroups.put(R.layout.fragment_consents_dialog, 48);
    layoutIdGroups.put(R.layout.fragment_delivery, 49);
    layoutIdGroups.put(R.layout.fragment_delivery_map, 50);
    // Index 51 opens the second bucket, because (51 - 1) / 50 = 1. From fragment_mp_cart up to
    // index 100, these layouts are handled by getBindingSecondGroup rather than the first helper.
    layoutIdGroups.put(R.layout.fragment_mp_cart, 51);
    layoutIdGroups.put(R.layout.fragment_mp_delivery_relays, 52);
    layoutIdGroups.put(R.layout.fragment_my_favorites, 53);
    layoutIdGroups.put(R.layout.fragment_no_connection, 54);
    layoutIdGroups.put(R.layout.fragment_notification_center, 55);
    layoutIdGroups.put(R.layout.fragment_notification_settings, 56);
    layoutIdGroups.put(R.layout.fragment_pdf, 57);
    layoutIdGroups.put(R.layout.fragment_product_favorites, 58);
    layoutIdGroups.put(R.layout.fragment_products, 59);
    layoutIdGroups.put(R.layout.fragment_profile, 60);
    layoutIdGroups.put(R.layout.fragment_range_filter, 61);
    layoutIdGroups.put(R.layout.fragment_sale_detail, 62);
    layoutIdGroups.put(R.layout.fragment_sale_favorites, 63);
    layoutIdGroups.put(R.layout.fragment_sign_up_form, 64);
    layoutIdGroups.put(R.layout.fragment_used_advantages, 65);
    layoutIdGroups.put(R.layout.fragment_warranty_detail, 66);
    layoutIdGroups.put(R.layout.fragment_webviewinfo, 67);
    layoutIdGroups.put(R.layout.home_banner, 68);
    layoutIdGroups.put(R.layout.home_html, 69);
    layoutIdGroups.put(R.layout.home_sale, 70);
    layoutIdGroups.put(R.layout.home_vip, 71);
    layoutIdGroups.put(R.layout.item_account_used_advantage, 72);
    layoutIdGroups.put(R.layout.item_advantage_list, 73);
    layoutIdGroups.put(R.layout.item_banner, 74);
    layoutIdGroups.put(R.layout.item_bottom_sheet_purchase_size, 75);
    layoutIdGroups.put(R.layout.item_bundle_product_info, 76);
    layoutIdGroups.put(R.layout.item_button_text_link, 77);
    layoutIdGroups.put(R.layout.item_cart_advantage, 78);
    layoutIdGroups.put(R.layout.item_cart_advantage_bloc, 79);
    layoutIdGroups.put(R.layout.item_cart_timeline, 80);
    layoutIdGroups.put(R.layout.item_category, 81);
    layoutIdGroups.put(R.layout.item_category_parent, 82);
    layoutIdGroups.put(R.layout.item_consent_item, 83);
    layoutIdGroups.put(R.layout.item_consent_section, 84);
    layoutIdGroups.put(R.layout.item_consents_buttons, 85);
    layoutIdGroups.put(R.layout.item_consents_header, 86);
    layoutIdGroups.put(R.layout.item_country, 87);
    layoutIdGroups.put(R.layout.item_delivery_addresses_container, 88);
    layoutIdGroups.put(R.layout.item_delivery_addresses_info, 89);
    layoutIdGroups.put(R.layout.item_delivery_brand, 90);
    layoutIdGroups.put(R.layout.item_delivery_carbon_footprint_info, 91);
    layoutIdGroups.put(R.layout.item_delivery_choice, 92);
    layoutIdGroups.put(R.layout.item_delivery_confirm, 93);
    layoutIdGroups.put(R.layout.item_delivery_info, 94);
    layoutIdGroups.put(R.layout.item_delivery_merchant, 95);
    layoutIdGroups.put(R.layout.item_delivery_more_optionrelay, 96);
    layoutIdGroups.put(R.layout.item_delivery_notification_container, 97);
    layoutIdGroups.put(R.layout.item_delivery_product, 98);
    layoutIdGroups.put(R.layout.item_delivery_relay_map, 99);
    layoutIdGroups.put(R.layout.item_delivery_tab, 100);
    // Index 101 opens the third bucket, which is handled by the switch written inline in
    // getDataBinder under case 2. Since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, the layouts
    // from item_delivery_tabs through product_oney_image all land there.
    layoutIdGroups.put(R.layout.item_delivery_tabs, 101);
    layoutIdGroups.put(R.layout.item_delivery_verif_num_banner, 102);
    layoutIdGroups.put(R.layout.item_info_banner, 103);
    layoutIdGroups.put(R.layout.item_menu_account, 104);
    layoutIdGroups.put(R.layout.item_mp_cart_advantage, 105);
    layoutIdGroups.put(R.layout.item_mp_cart_brand, 106);
    layoutIdGroups.put(R.layout.item_mp_cart_infinity, 107);
    layoutIdGroups.put(R.layout.item_mp_cart_merchant, 108);
    layoutIdGroups.put(R.layout.item_mp_cart_product, 109);
    layoutIdGroups.put(R.layout.item_mp_cart_promo, 110);
    layoutIdGroups.put(R.layout.item_mp_chooser_advantage, 111);
    layoutIdGroups.put(R.layout.item_mp_delivery_default_choice, 112);
    layoutIdGroups.put(R.layout.item_mp_delivery_mode, 113);
    layoutIdGroups.put(R.layout.item_mp_delivery_relay_choice, 114);
    layoutIdGroups.put(R.layout.item_mp_delivery_summary, 115);
    layoutIdGroups.put(R.layout.item_notification_button, 116);
    layoutIdGroups.put(R.layout.item_notification_item, 117);
    layoutIdGroups.put(R.layout.item_notification_search_bar, 118);
    layoutIdGroups.put(R.layout.item_notification_section, 119);
    layoutIdGroups.put(R.layout.item_notification_subitem, 120);
    layoutIdGroups.put(R.layout.item_notification_system_settings, 121);
    layoutIdGroups.put(R.layout.item_oney, 122);
    layoutIdGroups.put(R.layout.item_pager, 123);
    layoutIdGroups.put(R.layout.item_product_favorite, 124);
    layoutIdGroups.put(R.layout.item_product_favorite_banner, 125);
    layoutIdGroups.put(R.layout.item_product_favorite_header, 126);
    layoutIdGroups.put(R.layout.item_product_image, 127);
    layoutIdGroups.put(R.layout.item_product_recommendation, 128);
    layoutIdGroups.put(R.layout.item_products_brand, 129);
    layoutIdGroups.put(R.layout.item_products_portrait, 130);
    layoutIdGroups.put(R.layout.item_sale_detail_early_birds, 131);
    layoutIdGroups.put(R.layout.item_sale_detail_info, 132);
    layoutIdGroups.put(R.layout.item_sale_favorite, 133);
    layoutIdGroups.put(R.layout.item_sale_favorite_banner, 134);
    layoutIdGroups.put(R.layout.item_sale_favorite_header, 135);
    layoutIdGroups.put(R.layout.item_sale_notification_suggestion, 136);
    layoutIdGroups.put(R.layout.item_search_suggest, 137);
    layoutIdGroups.put(R.layout.item_search_suggest_history, 138);
    layoutIdGroups.put(R.layout.item_search_suggest_product, 139);
    layoutIdGroups.put(R.layout.item_search_suggest_sale, 140);
    layoutIdGroups.put(R.layout.item_warranty_detail, 141);
    layoutIdGroups.put(R.layout.marketplace_product_rating, 142);
    layoutIdGroups.put(R.layout.navigation_link_item, 143);
    layoutIdGroups.put(R.layout.pdf_page_item, 144);
    layoutIdGroups.put(R.layout.popup_products_sort, 145);
    layoutIdGroups.put(R.layout.product_group_name, 146);
    layoutIdGroups.put(R.layout.product_mecapromo, 147);
    layoutIdGroups.put(R.layout.product_merchant_sale, 148);
    layoutIdGroups.put(R.layout.product_oney, 149);
    layoutIdGroups.put(R.layout.product_oney_image, 150);
    // Index 151 starts the last bucket, because (151 - 1) / 50 = 3. This bucket holds 23 entries,
    // 151 to 173, and its switch is also written inline in getDataBinder under case 3.
    layoutIdGroups.put(R.layout.product_payment_facility, 151);
    layoutIdGroups.put(R.layout.product_picto, 152);
    layoutIdGroups.put(R.layout.product_private_copy, 153);
    layoutIdGroups.put(R.layout.product_section_block, 154);
    layoutIdGroups.put(R.layout.product_section_block_move_forward, 155);
    layoutIdGroups.put(R.layout.product_section_item, 156);
    layoutIdGroups.put(R.layout.product_section_product_title_block_move_forward, 157);
    layoutIdGroups.put(R.layout.product_section_repairability, 158);
    layoutIdGroups.put(R.layout.product_shipping, 159);
    layoutIdGroups.put(R.layout.product_shipping_label, 160);
    layoutIdGroups.put(R.layout.product_title_item, 161);
    layoutIdGroups.put(R.layout.profile_menu_item, 162);
    layoutIdGroups.put(R.layout.profile_menu_item_long, 163);
    layoutIdGroups.put(R.layout.row_address_list, 164);
    layoutIdGroups.put(R.layout.row_filter_header, 165);
    layoutIdGroups.put(R.layout.row_filter_item_v2, 166);
    layoutIdGroups.put(R.layout.row_home_filter_chip, 167);
    layoutIdGroups.put(R.layout.row_home_filter_item, 168);
    layoutIdGroups.put(R.layout.row_sort_item, 169);
    layoutIdGroups.put(R.layout.row_wishlist_item, 170);
    layoutIdGroups.put(R.layout.search_bar_categories, 171);
    layoutIdGroups.put(R.layout.sponsorship_tutoriel, 172);
    // The highest index is 173, which matches the initial capacity given to the SparseIntArray;
    // the array can still grow past it. A layout appended after this entry stays in bucket 3 up to
    // index 200, since (200 - 1) / 50 = 3. Index 201 would give (201 - 1) / 50 = 4, and the outer
    // switch has no case 4, so that layout would always get null.
    layoutIdGroups.put(R.layout.view_summary_item, 173);
  }

  /**
   * Called by the framework to learn which other mappers go with this one. Each call builds a new
   * list holding a freshly created base adapters mapper; nothing is cached.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by a lookup in BindingVariableNames.variableNames.
   * The result is cast to String, the return type this override must have.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return (String) BindingVariableNames.variableNames.get(localId);
  }

  /**
   * Main entry point. Given the root view inflated from layoutId, it returns the binding built for
   * that view, or null when layoutId is not in layoutIdGroups or its index has no case. The root's
   * tag decides between layout variants, and it also rejects a view inflated from some other
   * layout. A known id with a null tag throws RuntimeException. A known id with a wrong tag throws
   * IllegalArgumentException from the case that handles it. An unknown id never reads the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not present, and no layout is stored under 0.
    // So a result of 0 alone marks a layout id this mapper does not handle.
    int localizedLayoutId = layoutIdGroups.get(layoutId);
    // Indices start at 1, so this test excludes only the not-found value. An unknown id skips
    // every tag check and goes straight to the null return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to whichever switch runs. Each case compares it by calling
      // equals on a string literal, so a tag that is not a String fails every comparison and ends
      // in the invalid-tag exception rather than a ClassCastException.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched to any variant. It is rejected
      // here, before any switch, with a RuntimeException instead of the per-layout invalid-tag
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // indices are grouped by fifty: 1-50, 51-100, 101-150, 151-173
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: index 87 (item_country) gives (87 - 1) / 50 = 1 by integer division, so it
      // goes to getBindingSecondGroup. Index 50 gives 49 / 50 = 0 and stays with the first helper,
      // while index 151 gives 150 / 50 = 3. Stored indices run from 1 to 173, so the result is
      // always between 0 and 3.
      switch(index) {
        // Indices 1 to 50 are passed to getBindingFirstGroup along with the tag that was already
        // read; the helper does not read it again.
        case 0: {
          return getBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 go to getBindingSecondGroup with the same four arguments. Its own
        // switch returns null if the index has no case, and that null is returned from here
        // unchanged.
        case 1: {
          return getBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 are resolved inline. Each case either returns a binding or throws, so
        // control leaves this inner switch normally only for an index with no case.
        case 2: {
          switch(localizedLayoutId) {
                // Mapped construction: the binding is built here from an array of child views,
                // instead of through a constructor that takes only the root. A slot count of 1,
                // with no include table and no id table, gives a single slot, the TabLayout at
                // slot 0.
                case 101: {
                  if (!"layout/item_delivery_tabs_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_tabs is invalid. Received: ", tag));
                  }
                  // Reading [0] directly from the returned array assumes it has at least one slot.
                  // The cast throws ClassCastException if the view in slot 0 is not a TabLayout,
                  // for example after the layout's root element changes.
                  TabLayout tabLayout = (TabLayout) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                  TabsContainerBinding binding = new TabsContainerBinding(component, view, tabLayout);
                  // -1L sets all 64 bits of the binding's flag field before the first
                  // invalidateAll call. Every mapped case in this class does this right after
                  // construction.
                  binding.dirtyFlags = -1L;
                  // The child view's tag is cleared after mapping. Each mapped case runs the same
                  // setTag(null) step on the view fields named on the binding.
                  binding.tabLayout.setTag(null);
                  // The root is registered after the child tags are cleared and before
                  // invalidateAll; every mapped case in this class keeps that order.
                  BindingAccess.setRootTag(binding, view);
                  // invalidateAll runs last, once every field of the binding has been assigned and
                  // the root has been registered.
                  binding.invalidateAll();
                  return binding;
                }
                // Constructor-only case: when the tag matches, the binding's own constructor
                // receives the root view and the component and does any child lookup itself.
                // Otherwise the invalid-tag exception is thrown. Most single-variant cases in all
                // four switches use this shape, and only the literal tag, the class and the layout
                // name in the message change.
                case 102: {
                  if ("layout/item_delivery_verif_num_banner_0".equals(tag)) {
                    return new DeliveryBannerBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_verif_num_banner is invalid. Received: ", tag));
                }
                case 103: {
                  if (!"layout/item_info_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_info_banner is invalid. Received: ", tag));
                  }
                  // Two slots, found with the id table InfoBannerBinding4.idIndexes: the
                  // ConstraintLayout root at 0 and the InfoBanner at 1.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, InfoBannerBinding4.idIndexes);
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  InfoBanner infoBanner = (InfoBanner) bindings[1];
                  // This constructor takes the root view first and the component last, the reverse
                  // of mapped constructors such as TabsContainerBinding's. The argument order
                  // differs from one binding class to the next and must match each constructor
                  // exactly.
                  InfoBannerBinding4 binding = new InfoBannerBinding4(view, constraintLayout, component);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 104: {
                  if ("layout/item_menu_account_0".equals(tag)) {
                    return new NameIconBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_menu_account is invalid. Received: ", tag));
                }
                case 105: {
                  if ("layout/item_mp_cart_advantage_0".equals(tag)) {
                    return new VoucherAdvantageBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_advantage is invalid. Received: ", tag));
                }
                case 106: {
                  if ("layout/item_mp_cart_brand_0".equals(tag)) {
                    return new BrandDetailsBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_brand is invalid. Received: ", tag));
                }
                case 107: {
                  if ("layout/item_mp_cart_infinity_0".equals(tag)) {
                    return new CartOptionBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_infinity is invalid. Received: ", tag));
                }
                case 108: {
                  if ("layout/item_mp_cart_merchant_0".equals(tag)) {
                    return new MerchantInfoBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_merchant is invalid. Received: ", tag));
                }
                case 109: {
                  if ("layout/item_mp_cart_product_0".equals(tag)) {
                    return new CartProductBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_product is invalid. Received: ", tag));
                }
                case 110: {
                  if ("layout/item_mp_cart_promo_0".equals(tag)) {
                    return new PromosBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_cart_promo is invalid. Received: ", tag));
                }
                case 111: {
                  if ("layout/item_mp_chooser_advantage_0".equals(tag)) {
                    return new SaleSelectorBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_chooser_advantage is invalid. Received: ", tag));
                }
                case 112: {
                  if (!"layout/item_mp_delivery_default_choice_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_delivery_default_choice is invalid. Received: ", tag));
                  }
                  // Eight slots for the default delivery choice card. Slot order does not follow
                  // the constructor's parameter order: the price text comes from slot 4 but is the
                  // second argument, and the title from slot 1 is the fourth. The local names pair
                  // each slot with its parameter, so any change in the id table must be mirrored
                  // in these slot numbers.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, DeliverySelectItemImpl.sViewsWithIds);
                  MaterialCardView cardView = (MaterialCardView) bindings[0];
                  AppCompatTextView priceText = (AppCompatTextView) bindings[4];
                  HoloView iconView = (HoloView) bindings[2];
                  AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                  AppCompatTextView dateText = (AppCompatTextView) bindings[5];
                  ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
                  AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
                  MaterialRadioButton radioButton = (MaterialRadioButton) bindings[6];
                  // Several arguments share the type AppCompatTextView: price, title, date and
                  // description. Swapping two of them compiles and binds the wrong text to the
                  // wrong view.
                  DeliverySelectItemImpl binding = new DeliverySelectItemImpl(component, view, cardView, priceText, iconView,
                      titleText, dateText, contentLayout, descriptionText, radioButton);
                  // This class names its flag field mDirtyFlags, while others such as
                  // TabsContainerBinding use dirtyFlags. Each case must use the field name of the
                  // class it builds.
                  binding.mDirtyFlags = -1L;
                  binding.cardView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.holoView.setTag(null);
                  binding.subtitleView.setTag(null);
                  binding.priceView.setTag(null);
                  binding.labelView.setTag(null);
                  binding.radioButton.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 113: {
                  if ("layout/item_mp_delivery_mode_0".equals(tag)) {
                    return new DeliveryModeItemBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_delivery_mode is invalid. Received: ", tag));
                }
                case 114: {
                  if (!"layout/item_mp_delivery_relay_choice_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_delivery_relay_choice is invalid. Received: ", tag));
                  }
                  // Ten slots for the relay choice card, two more than the default choice in case
                  // 112. Slot 6 holds an UnderlinedTextView details link and slot 8 an info icon,
                  // and the content layout moves from slot 7 to slot 9. All ten views are passed
                  // to the constructor.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 10, null, RelayOptionBinding.sViewsWithIds);
                  MaterialCardView cardView = (MaterialCardView) bindings[0];
                  AppCompatTextView priceText = (AppCompatTextView) bindings[4];
                  UnderlinedTextView detailsLink = (UnderlinedTextView) bindings[6];
                  AppCompatImageView infoIcon = (AppCompatImageView) bindings[8];
                  HoloView iconView = (HoloView) bindings[2];
                  AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                  AppCompatTextView dateText = (AppCompatTextView) bindings[5];
                  ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
                  AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
                  MaterialRadioButton radioButton = (MaterialRadioButton) bindings[7];
                  // The ten constructor arguments mix five AppCompatTextView or UnderlinedTextView
                  // values with image and holo views. The order here must match
                  // RelayOptionBinding's parameters, not the slot order.
                  RelayOptionBinding binding = new RelayOptionBinding(component, view, cardView, priceText, detailsLink,
                      infoIcon, iconView, titleText, dateText, contentLayout, descriptionText, radioButton);
                  // Nine binding fields have their view tags cleared before the root is
                  // registered, starting with the card root.
                  binding.mDirtyFlags = -1L;
                  binding.cardView.setTag(null);
                  binding.subtitleView.setTag(null);
                  binding.priceView.setTag(null);
                  binding.checkIcon.setTag(null);
                  binding.infoView.setTag(null);
                  binding.labelView.setTag(null);
                  binding.titleView.setTag(null);
                  binding.detailView.setTag(null);
                  binding.radioButton.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 115: {
                  if ("layout/item_mp_delivery_summary_0".equals(tag)) {
                    return new MerchantSummaryBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_mp_delivery_summary is invalid. Received: ", tag));
                }
                case 116: {
                  if ("layout/item_notification_button_0".equals(tag)) {
                    return new ActionButtonBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_button is invalid. Received: ", tag));
                }
                case 117: {
                  if ("layout/item_notification_item_0".equals(tag)) {
                    return new SwitchListItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_item is invalid. Received: ", tag));
                }
                case 118: {
                  if ("layout/item_notification_search_bar_0".equals(tag)) {
                    return new ItemNotificationSearchBarBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_search_bar is invalid. Received: ", tag));
                }
                case 119: {
                  if ("layout/item_notification_section_0".equals(tag)) {
                    return new ItemsSectionBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_section is invalid. Received: ", tag));
                }
                case 120: {
                  if ("layout/item_notification_subitem_0".equals(tag)) {
                    return new LabelRadioSwitchItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_subitem is invalid. Received: ", tag));
                }
                case 121: {
                  if ("layout/item_notification_system_settings_0".equals(tag)) {
                    return new SettingsCardBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_notification_system_settings is invalid. Received: ", tag));
                }
                // Two layout variants share this index. The default tag builds
                // OneyPictoLayoutBinding and returns early. The w600dp tag, which the root carries
                // when the layout is inflated from the folder for screens at least 600dp wide,
                // builds OneyPictoBinding. Both map two slots, a root ConstraintLayout and a
                // HoloView, but they use different id tables.
                case 122: {
                  if ("layout/item_oney_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, OneyPictoLayoutBinding.VIEW_IDS);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    HoloView holoView = (HoloView) bindings[1];
                    OneyPictoLayoutBinding binding = new OneyPictoLayoutBinding(component, view, constraintLayout, holoView);
                    binding.mDirtyFlags = -1L;
                    binding.layout.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                  }
                  // Reached only when the default tag did not match. Any tag other than the w600dp
                  // one ends here with the invalid-tag exception.
                  if (!"layout-w600dp/item_oney_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_oney is invalid. Received: ", tag));
                  }
                  // Same two-slot shape as the default branch, but the id table comes from
                  // OneyPictoBinding.sViewsWithIds; this class also uses the flag field
                  // mDirtyFlags.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, OneyPictoBinding.sViewsWithIds);
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  HoloView holoView = (HoloView) bindings[1];
                  OneyPictoBinding binding = new OneyPictoBinding(component, view, constraintLayout, holoView);
                  binding.mDirtyFlags = -1L;
                  binding.layout.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 123: {
                  if ("layout/item_pager_0".equals(tag)) {
                    return new PictureCardBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_pager is invalid. Received: ", tag));
                }
                case 124: {
                  if ("layout/item_product_favorite_0".equals(tag)) {
                    return new ProductCardBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_product_favorite is invalid. Received: ", tag));
                }
                case 125: {
                  if ("layout/item_product_favorite_banner_0".equals(tag)) {
                    return new ToggleTextBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_product_favorite_banner is invalid. Received: ", tag));
                }
                case 126: {
                  if ("layout/item_product_favorite_header_0".equals(tag)) {
                    return new ConstraintRootBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_product_favorite_header is invalid. Received: ", tag));
                }
                case 127: {
                  if ("layout/item_product_image_0".equals(tag)) {
                    return new ImageHoloBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_product_image is invalid. Received: ", tag));
                }
                case 128: {
                  if ("layout/item_product_recommendation_0".equals(tag)) {
                    return new SaleItemBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_product_recommendation is invalid. Received: ", tag));
                }
                // Two variants again, this time checked wide-screen first: the w600dp tag yields
                // BrandInfoBinding and the default tag yields BrandItemBinding. The two strings
                // differ, so the order of the checks does not change the result.
                case 129: {
                  if ("layout-w600dp/item_products_brand_0".equals(tag)) {
                    return new BrandInfoBinding(view, component);
                  }
                  if ("layout/item_products_brand_0".equals(tag)) {
                    return new BrandItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_products_brand is invalid. Received: ", tag));
                }
                case 130: {
                  if ("layout/item_products_portrait_0".equals(tag)) {
                    return new ProductCardBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_products_portrait is invalid. Received: ", tag));
                }
                case 131: {
                  if ("layout/item_sale_detail_early_birds_0".equals(tag)) {
                    return new EarlyBirdsBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_detail_early_birds is invalid. Received: ", tag));
                }
                // Here the default tag is checked first, then the w600dp tag. The tags are
                // distinct, so either order returns the same binding for a given root.
                case 132: {
                  if ("layout/item_sale_detail_info_0".equals(tag)) {
                    return new WishlistItemBinding(view, component);
                  }
                  if ("layout-w600dp/item_sale_detail_info_0".equals(tag)) {
                    return new BrandItemBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_detail_info is invalid. Received: ", tag));
                }
                case 133: {
                  if ("layout/item_sale_favorite_0".equals(tag)) {
                    return new ProductCardBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_favorite is invalid. Received: ", tag));
                }
                case 134: {
                  if ("layout/item_sale_favorite_banner_0".equals(tag)) {
                    return new ToggleItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_favorite_banner is invalid. Received: ", tag));
                }
                case 135: {
                  if ("layout/item_sale_favorite_header_0".equals(tag)) {
                    return new ConstraintContainerBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_favorite_header is invalid. Received: ", tag));
                }
                case 136: {
                  if ("layout/item_sale_notification_suggestion_0".equals(tag)) {
                    return new CartItemSwipeBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_sale_notification_suggestion is invalid. Received: ", tag));
                }
                case 137: {
                  if ("layout/item_search_suggest_0".equals(tag)) {
                    return new SearchSuggestionsBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_search_suggest is invalid. Received: ", tag));
                }
                case 138: {
                  if ("layout/item_search_suggest_history_0".equals(tag)) {
                    return new IconNameBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_search_suggest_history is invalid. Received: ", tag));
                }
                case 139: {
                  if ("layout/item_search_suggest_product_0".equals(tag)) {
                    return new ThumbnailSaleBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_search_suggest_product is invalid. Received: ", tag));
                }
                case 140: {
                  if ("layout/item_search_suggest_sale_0".equals(tag)) {
                    return new NameBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_search_suggest_sale is invalid. Received: ", tag));
                }
                case 141: {
                  if ("layout/item_warranty_detail_0".equals(tag)) {
                    return new ProductDetailBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_warranty_detail is invalid. Received: ", tag));
                }
                case 142: {
                  if ("layout/marketplace_product_rating_0".equals(tag)) {
                    return new RatingSectionBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for marketplace_product_rating is invalid. Received: ", tag));
                }
                case 143: {
                  if (!"layout/navigation_link_item_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for navigation_link_item is invalid. Received: ", tag));
                  }
                  // Four slots: the root ConstraintLayout at 0, the label at 1, a plain View
                  // divider at 2 and a HoloView icon at 3. The constructor takes them in the order
                  // divider, label, icon, root.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, PictureHoloColorBinding.sViewsWithIds);
                  View divider = (View) bindings[2];
                  AppCompatTextView labelView = (AppCompatTextView) bindings[1];
                  HoloView iconView = (HoloView) bindings[3];
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  PictureHoloColorBinding binding = new PictureHoloColorBinding(component, view, divider, labelView, iconView,
                      constraintLayout);
                  // Three binding fields have their tags cleared, the root layout among them.
                  binding.mDirtyFlags = -1L;
                  binding.backgroundView.setTag(null);
                  binding.titleText.setTag(null);
                  binding.rootLayout.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 144: {
                  if ("layout/pdf_page_item_0".equals(tag)) {
                    return new HoloImageBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for pdf_page_item is invalid. Received: ", tag));
                }
                case 145: {
                  if ("layout/popup_products_sort_0".equals(tag)) {
                    return new ProductCartSectionBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for popup_products_sort is invalid. Received: ", tag));
                }
                case 146: {
                  if ("layout-w600dp/product_group_name_0".equals(tag)) {
                    return new ProductPriceDetailBinding(view, component);
                  }
                  if ("layout/product_group_name_0".equals(tag)) {
                    return new ProductPriceBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_group_name is invalid. Received: ", tag));
                }
                case 147: {
                  if ("layout/product_mecapromo_0".equals(tag)) {
                    return new PromoBannerBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_mecapromo is invalid. Received: ", tag));
                }
                case 148: {
                  if ("layout/product_merchant_sale_0".equals(tag)) {
                    return new MerchantProductsBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_merchant_sale is invalid. Received: ", tag));
                }
                case 149: {
                  if (!"layout/product_oney_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_oney is invalid. Received: ", tag));
                  }
                  // An includes table is passed because slot 1 holds the binding of an included
                  // layout rather than a View. The cast at slot 1 to HoloBinding
                  // only works when includes is supplied.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 4, OneyLayoutBinding.sIncludes,
                      OneyLayoutBinding.sViewsWithIds);
                  View divider = (View) bindings[2];
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  HoloBinding contentBinding = (HoloBinding) bindings[1];
                  AppCompatTextView labelView = (AppCompatTextView) bindings[3];
                  // The constructor receives the root layout, the included HoloBinding from slot 1
                  // and the label view from slot 3.
                  OneyLayoutBinding binding = new OneyLayoutBinding(component, view, constraintLayout, contentBinding, labelView);
                  binding.dirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  // setContainedBinding links the included binding, read back through the
                  // productOneyImage field, to this outer binding. It runs after the root's tag is
                  // cleared and before setRootTag and invalidateAll, which is where every case
                  // with an includes table calls it.
                  BindingAccess.setContainedBinding(binding, binding.productOneyImage);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                // Two variants, each with a single HoloView at slot 0 and no id table: the default
                // tag yields HoloBindingImpl and the w600dp tag yields HoloContentBinding.
                case 150: {
                  if ("layout/product_oney_image_0".equals(tag)) {
                    HoloView holoView = (HoloView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                    HoloBindingImpl binding = new HoloBindingImpl(component, view, holoView);
                    binding.dirtyFlags = -1L;
                    binding.holoView.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                  }
                  // Only the w600dp tag is accepted past this point, because the default tag has
                  // already returned above.
                  if (!"layout-w600dp/product_oney_image_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_oney_image is invalid. Received: ", tag));
                  }
                  HoloView holoView = (HoloView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                  HoloContentBinding binding = new HoloContentBinding(component, view, holoView);
                  binding.dirtyFlags = -1L;
                  binding.holoView.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
              }
              // Every index from 101 to 150 has a case above that returns or throws, so this break
              // is passed only if such a case is removed. It then leaves the outer switch, and the
              // method returns null.
              break;
        }
        // Last bucket, indices 151 to 173. Indices 174 to 200 would also arrive here, but they
        // have no case, and the break after the inner switch leads to null.
        case 3: {
          switch(localizedLayoutId) {
                case 151: {
                  if ("layout/product_payment_facility_0".equals(tag)) {
                    return new PaymentFacilityBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_payment_facility is invalid. Received: ", tag));
                }
                case 152: {
                  if ("layout/product_picto_0".equals(tag)) {
                    return new PictoBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_picto is invalid. Received: ", tag));
                }
                case 153: {
                  if ("layout/product_private_copy_0".equals(tag)) {
                    return new InfoRowBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_private_copy is invalid. Received: ", tag));
                }
                case 154: {
                  if ("layout/product_section_block_0".equals(tag)) {
                    return new TitleSubtitleBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_section_block is invalid. Received: ", tag));
                }
                case 155: {
                  if ("layout/product_section_block_move_forward_0".equals(tag)) {
                    return new IconTextItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_section_block_move_forward is invalid. Received: ", tag));
                }
                case 156: {
                  if ("layout/product_section_item_0".equals(tag)) {
                    return new ArrowItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_section_item is invalid. Received: ", tag));
                }
                case 157: {
                  if ("layout/product_section_product_title_block_move_forward_0".equals(tag)) {
                    return new ProductItemBinding2(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_section_product_title_block_move_forward is invalid. Received: ", tag));
                }
                case 158: {
                  if ("layout/product_section_repairability_0".equals(tag)) {
                    return new HoloBannerBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_section_repairability is invalid. Received: ", tag));
                }
                case 159: {
                  if ("layout/product_shipping_0".equals(tag)) {
                    return new ShippingFragmentBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_shipping is invalid. Received: ", tag));
                }
                case 160: {
                  if ("layout/product_shipping_label_0".equals(tag)) {
                    return new ShippingLabelBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_shipping_label is invalid. Received: ", tag));
                }
                case 161: {
                  if ("layout/product_title_item_0".equals(tag)) {
                    return new SectionHeaderBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for product_title_item is invalid. Received: ", tag));
                }
                case 162: {
                  if ("layout/profile_menu_item_0".equals(tag)) {
                    return new BadgeCardBinding(view, component);
                  }
                  // The other variant here comes from a w820dp folder, not w600dp. On a screen at
                  // least 820dp wide the root carries this tag and CardBadgeBinding is built;
                  // otherwise the default tag gives BadgeCardBinding.
                  if ("layout-w820dp/profile_menu_item_0".equals(tag)) {
                    return new CardBadgeBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for profile_menu_item is invalid. Received: ", tag));
                }
                case 163: {
                  if ("layout/profile_menu_item_long_0".equals(tag)) {
                    return new ItemCategoryBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for profile_menu_item_long is invalid. Received: ", tag));
                }
                case 164: {
                  if (!"layout/row_address_list_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_address_list is invalid. Received: ", tag));
                  }
                  // Eleven slots for an address row. The card root is slot 0 and the edit button
                  // slot 9; the remaining text views and icons fill slots 1 to 8 and 10.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, AddressRowBinding.viewIds);
                  MaterialCardView cardView = (MaterialCardView) bindings[0];
                  MaterialButton editButton = (MaterialButton) bindings[9];
                  AppCompatTextView additionalAddressText = (AppCompatTextView) bindings[4];
                  AppCompatTextView companyText = (AppCompatTextView) bindings[2];
                  AppCompatTextView cityText = (AppCompatTextView) bindings[5];
                  AppCompatImageView defaultIcon = (AppCompatImageView) bindings[7];
                  AppCompatTextView defaultLabel = (AppCompatTextView) bindings[10];
                  AppCompatImageView selectedIcon = (AppCompatImageView) bindings[8];
                  AppCompatTextView nameText = (AppCompatTextView) bindings[1];
                  AppCompatTextView phoneText = (AppCompatTextView) bindings[6];
                  AppCompatTextView addressText = (AppCompatTextView) bindings[3];
                  // Constructor order is card, edit button, then the texts and icons in the order
                  // of the local variables above, ending with the address text from slot 3. Eight
                  // arguments are AppCompatTextView, so swapping two of them compiles and shows
                  // the wrong field.
                  AddressRowBinding binding = new AddressRowBinding(component, view, cardView, editButton, additionalAddressText,
                      companyText, cityText, defaultIcon, defaultLabel, selectedIcon, nameText, phoneText, addressText);
                  // Seven binding fields, starting with the card root, have their view tags
                  // cleared.
                  binding.mDirtyFlags = -1L;
                  binding.cardView.setTag(null);
                  binding.postalDescText.setTag(null);
                  binding.fullNameText.setTag(null);
                  binding.countryNameText.setTag(null);
                  binding.rowAddressBillingActive.setTag(null);
                  binding.rowAddressDefaultBilling.setTag(null);
                  binding.rowAddressTitle.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 165: {
                  if (!"layout/row_filter_header_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_filter_header is invalid. Received: ", tag));
                  }
                  // Two slots: the root ConstraintLayout at 0 and the label at 1.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, SingleLabelBinding.sViewsWithIds);
                  AppCompatTextView labelView = (AppCompatTextView) bindings[1];
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  // This constructor takes the root view first, then the label and the layout, and
                  // the component last.
                  SingleLabelBinding binding = new SingleLabelBinding(view, labelView, constraintLayout, component);
                  binding.mDirtyFlags = -1L;
                  binding.container.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 166: {
                  if (!"layout/row_filter_item_v2_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_filter_item_v2 is invalid. Received: ", tag));
                  }
                  // Three slots: the root at 0, a label TextView at 1 and a MaterialCheckBox at 2.
                  // The constructor takes the checkbox first.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, CheckboxLabelLayoutBinding.VIEW_IDS);
                  MaterialCheckBox checkBox = (MaterialCheckBox) bindings[2];
                  TextView labelView = (TextView) bindings[1];
                  ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                  CheckboxLabelLayoutBinding binding = new CheckboxLabelLayoutBinding(component, view, checkBox, labelView,
                      constraintLayout);
                  binding.mDirtyFlags = -1L;
                  binding.rootLayout.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 167: {
                  if (!"layout/row_home_filter_chip_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_home_filter_chip is invalid. Received: ", tag));
                  }
                  // Single-slot mapping with no include or id table, like cases 101, 150 and 170.
                  // Slot 0 must be a Chip or the cast throws.
                  Chip chip = (Chip) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                  ChipItemBinding binding = new ChipItemBinding(component, view, chip);
                  binding.mDirtyFlags = -1L;
                  binding.chip.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 168: {
                  if ("layout/row_home_filter_item_0".equals(tag)) {
                    return new LabelArrowBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_home_filter_item is invalid. Received: ", tag));
                }
                case 169: {
                  if ("layout/row_sort_item_0".equals(tag)) {
                    return new CheckboxLabelItemBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_sort_item is invalid. Received: ", tag));
                }
                case 170: {
                  if (!"layout/row_wishlist_item_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for row_wishlist_item is invalid. Received: ", tag));
                  }
                  // A single slot holding an AppCompatTextView, which becomes the binding's label
                  // field.
                  AppCompatTextView textView = (AppCompatTextView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
                  SingleTextBinding2 binding = new SingleTextBinding2(component, view, textView);
                  binding.mDirtyFlags = -1L;
                  binding.label.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 171: {
                  if (!"layout/search_bar_categories_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for search_bar_categories is invalid. Received: ", tag));
                  }
                  // Two slots: a LinearLayout at 0 and a hint text view at 1. The constructor
                  // takes the text view before the layout.
                  Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, SearchBarBinding.sViewsWithIds);
                  AppCompatTextView hintView = (AppCompatTextView) bindings[1];
                  LinearLayout linearLayout = (LinearLayout) bindings[0];
                  SearchBarBinding binding = new SearchBarBinding(component, view, hintView, linearLayout);
                  binding.dirtyFlags = -1L;
                  binding.contentLayout.setTag(null);
                  BindingAccess.setRootTag(binding, view);
                  binding.invalidateAll();
                  return binding;
                }
                case 172: {
                  if ("layout/sponsorship_tutoriel_0".equals(tag)) {
                    return new SponsorshipTutorialStepsBinding(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for sponsorship_tutoriel is invalid. Received: ", tag));
                }
                case 173: {
                  if ("layout/view_summary_item_0".equals(tag)) {
                    return new DeliverySummaryBindingImpl(view, component);
                  }
                  throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for view_summary_item is invalid. Received: ", tag));
                }
              }
              // Every index from 151 to 173 has a case above. This break matters only for indices
              // past 173, which bucket 3 would receive up to 200.
              break;
        }
      }
    }
    // Shared null result, for an unknown layout id or a bucket index with no matching case. A null
    // tag never gets here, because it throws first.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id, asked for by the framework. It returns
   * 0 for a null tag and for a tag not found in LayoutIdRegistry.layoutIdMap. Android resource ids
   * are never 0, so 0 works as the not-found value.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checking null first means the registry lookup never runs with a null key.
    if (tag == null) {
      return 0;
    }
    // The looked-up value is cast to Integer, and it is null when the tag is not registered.
    Integer tmpVal = (Integer) LayoutIdRegistry.layoutIdMap.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the null case is turned
    // into 0 before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose inflation yields several root views, such as layouts with a merge
   * root. For a known layout it checks the first view's tag but builds nothing, so every path
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means this mapper does not handle the layout.
    int localizedLayoutId = layoutIdGroups.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A known layout with an untagged first view throws
      // RuntimeException, just as the single-view overload does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a multi-view binding, so a known, tagged layout also ends with
    // null here.
    return null;
  }

  /**
   * Builds bindings for indices 1 to 50. The caller has already checked that the tag is non-null,
   * and it passes the local index, not the resource id, as layoutId. The method is static and
   * keeps no state, so a direct call with the same arguments getDataBinder would pass gives the
   * same result.
   */
  public static ViewDataBinding getBindingFirstGroup(DataBindingComponent component, View view,
        int layoutId, Object tag) {
    // The switch is on the local index. Each of the fifty cases either returns a binding or throws
    // for an unexpected tag.
    switch(layoutId) {
          // Constructor-only case: a matching tag returns ContentStateBinding built from the root
          // and the component. Any other tag throws, with the layout name in the message.
          case 1: {
            if ("layout/activity_consents_disclaimer_0".equals(tag)) {
              return new ContentStateBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for activity_consents_disclaimer is invalid. Received: ", tag));
          }
          case 2: {
            if (!"layout/activity_empty_for_fragment_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for activity_empty_for_fragment is invalid. Received: ", tag));
            }
            // A single slot, a FrameLayout, mapped with no include or id table.
            FrameLayout frameLayout = (FrameLayout) BindingAccess.mapBindings(component, view, 1, null, null)[0];
            FrameContainerBinding2 binding = new FrameContainerBinding2(component, view, frameLayout);
            binding.mDirtyFlags = -1L;
            binding.frameLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 3: {
            if (!"layout/activity_search_suggest_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for activity_search_suggest is invalid. Received: ", tag));
            }
            // Seven slots for the search suggestion screen: the coordinator root at 0, toolbar at
            // 1, search field at 2, search icon at 3, action icon at 4, list at 5 and progress
            // indicator at 6.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, SearchToolbarBinding.sViewsWithIds);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[1];
            AppCompatImageView actionIcon = (AppCompatImageView) bindings[4];
            AppCompatEditText searchField = (AppCompatEditText) bindings[2];
            AppCompatImageView searchIcon = (AppCompatImageView) bindings[3];
            // All seven views are passed, but not in slot order: the progress indicator and the
            // list come right after the root, ahead of the toolbar.
            SearchToolbarBinding binding = new SearchToolbarBinding(component, view, coordinatorLayout, progressIndicator,
                recyclerView, toolbar, actionIcon, searchField, searchIcon);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 4: {
            if (!"layout/activity_web_view_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for activity_web_view is invalid. Received: ", tag));
            }
            // Eleven slots for the web view screen. Each of the two toolbar sides has a HoloView
            // icon and a text label (slots 2–3 and 4–5), followed by the logo, action icon and
            // title, the WebView at 9 and the progress indicator at 10.
            Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, ScreenBinding.sViewsWithIds);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            HoloView leftIcon = (HoloView) bindings[2];
            AppCompatTextView leftLabel = (AppCompatTextView) bindings[3];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[10];
            HoloView rightIcon = (HoloView) bindings[4];
            AppCompatTextView rightLabel = (AppCompatTextView) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[1];
            HoloView actionIcon = (HoloView) bindings[7];
            AppCompatImageView logoView = (AppCompatImageView) bindings[6];
            AppCompatTextView titleView = (AppCompatTextView) bindings[8];
            WebView webView = (WebView) bindings[9];
            ScreenBinding binding = new ScreenBinding(component, view, coordinatorLayout, leftIcon, leftLabel,
                progressIndicator, rightIcon, rightLabel, toolbar, actionIcon, logoView, titleView, webView);
            // Of the eleven views, only the root layout field has its tag cleared here.
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 5: {
            if (!"layout/bottom_sheet_add_birthday_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_add_birthday is invalid. Received: ", tag));
            }
            // Four slots: the root at 0, a DatePicker at 1, the validate button at 2 and a
            // progress indicator at 3.
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, DatePickerFragmentBinding.sViewsWithIds);
            MaterialButton validateButton = (MaterialButton) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            DatePicker datePicker = (DatePicker) bindings[1];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[3];
            DatePickerFragmentBinding binding = new DatePickerFragmentBinding(component, view, validateButton,
                constraintLayout, datePicker, progressIndicator);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 6: {
            if ("layout/bottom_sheet_advantage_condition_0".equals(tag)) {
              return new AdvantageConditionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_advantage_condition is invalid. Received: ", tag));
          }
          case 7: {
            if ("layout/bottom_sheet_authentication_language_0".equals(tag)) {
              return new LanguageListBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_authentication_language is invalid. Received: ", tag));
          }
          case 8: {
            if ("layout/bottom_sheet_banner_condition_0".equals(tag)) {
              return new TextViewBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_banner_condition is invalid. Received: ", tag));
          }
          case 9: {
            if ("layout/bottom_sheet_birthday_0".equals(tag)) {
              return new BirthdayBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_birthday is invalid. Received: ", tag));
          }
          case 10: {
            if ("layout/bottom_sheet_brand_info_0".equals(tag)) {
              return new CloseHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_brand_info is invalid. Received: ", tag));
          }
          case 11: {
            if ("layout/bottom_sheet_cart_vp_chooser_0".equals(tag)) {
              return new TitledListBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_cart_vp_chooser is invalid. Received: ", tag));
          }
          case 12: {
            if (!"layout/bottom_sheet_delivery_address_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_delivery_address is invalid. Received: ", tag));
            }
            // Six slots: the root at 0, close icon at 1, title at 2, list at 3, empty layout at 4
            // and add button at 5. The constructor takes four of them: button, list, close icon
            // and root.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, AddressListBinding.viewIds);
            MaterialButton addButton = (MaterialButton) bindings[5];
            LinearLayout emptyLayout = (LinearLayout) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            AppCompatTextView titleView = (AppCompatTextView) bindings[2];
            AppCompatImageView closeIcon = (AppCompatImageView) bindings[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            AddressListBinding binding = new AddressListBinding(component, view, addButton, recyclerView, closeIcon,
                constraintLayout);
            binding.mDirtyFlags = -1L;
            binding.newAddressLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 13: {
            if ("layout/bottom_sheet_delivery_help_0".equals(tag)) {
              return new DeliveryHelpBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_delivery_help is invalid. Received: ", tag));
          }
          case 14: {
            if ("layout/bottom_sheet_delivery_notification_more_0".equals(tag)) {
              return new PopinLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_delivery_notification_more is invalid. Received: ", tag));
          }
          case 15: {
            if (!"layout/bottom_sheet_delivery_summary_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_delivery_summary is invalid. Received: ", tag));
            }
            // Ten slots for the delivery summary sheet: the root coordinator at 0, three texts at
            // 1 to 3, a scroll view at 4, the subtitle at 5, the list at 6, the total label and
            // value at 7 and 8, and the confirm button at 9.
            Object[] bindings = BindingAccess.mapBindings(component, view, 10, null, DeliverySummaryBinding.sViewsWithIds);
            AppCompatTextView labelView = (AppCompatTextView) bindings[2];
            AppCompatTextView totalLabel = (AppCompatTextView) bindings[7];
            AppCompatTextView subtitleView = (AppCompatTextView) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            AppCompatTextView titleView = (AppCompatTextView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            AppCompatTextView messageView = (AppCompatTextView) bindings[3];
            AppCompatTextView totalView = (AppCompatTextView) bindings[8];
            MaterialButton confirmButton = (MaterialButton) bindings[9];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            // Seven of the ten views are constructor arguments, in the order label, subtitle,
            // list, title, message, button, root.
            DeliverySummaryBinding binding = new DeliverySummaryBinding(component, view, labelView, subtitleView,
                recyclerView, titleView, messageView, confirmButton, coordinatorLayout);
            // Four binding fields have their tags cleared, the coordinator among them.
            binding.mDirtyFlags = -1L;
            binding.firstText.setTag(null);
            binding.thirdText.setTag(null);
            binding.fourthText.setTag(null);
            binding.coordinator.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 16: {
            if ("layout/bottom_sheet_message_0".equals(tag)) {
              return new TitleTextButtonBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_message is invalid. Received: ", tag));
          }
          case 17: {
            if (!"layout/bottom_sheet_mp_delivery_summary_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_mp_delivery_summary is invalid. Received: ", tag));
            }
            // Eight slots, found with the id table viewIdMap. The marketplace summary holds a
            // similar set of views to case 15 but in a different slot order, so slot numbers must
            // not be copied from that case.
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, MpSummaryFragmentBinding.viewIdMap);
            NestedScrollView scrollView = (NestedScrollView) bindings[1];
            AppCompatTextView subtitleView = (AppCompatTextView) bindings[5];
            AppCompatTextView messageView = (AppCompatTextView) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            AppCompatTextView totalView = (AppCompatTextView) bindings[6];
            AppCompatTextView titleView = (AppCompatTextView) bindings[4];
            MaterialButton confirmButton = (MaterialButton) bindings[7];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MpSummaryFragmentBinding binding = new MpSummaryFragmentBinding(component, view, subtitleView, recyclerView,
                totalView, confirmButton, coordinatorLayout);
            // This class uses dirtyFlags, while DeliverySummaryBinding in case 15 uses
            // mDirtyFlags.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 18: {
            if ("layout/bottom_sheet_mp_infinity_condition_webview_0".equals(tag)) {
              return new WebViewFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_mp_infinity_condition_webview is invalid. Received: ", tag));
          }
          case 19: {
            if (!"layout/bottom_sheet_purchase_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_purchase is invalid. Received: ", tag));
            }
            // Eighteen slots for the purchase sheet, the most in the first group: the root
            // coordinator at 0, header parts at 1 to 4, product info at 5 to 12, then the close
            // icon, size guide link, size list, add-to-cart button and progress indicator at 13 to
            // 17.
            Object[] bindings = BindingAccess.mapBindings(component, view, 18, null, CartItemBinding.sViewsWithIds);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            UnderlinedTextView sizeGuideLink = (UnderlinedTextView) bindings[14];
            Guideline guideline = (Guideline) bindings[10];
            CustomRecyclerView sizeList = (CustomRecyclerView) bindings[15];
            MaterialTextView priceLabel = (MaterialTextView) bindings[9];
            AppCompatImageView productImage = (AppCompatImageView) bindings[11];
            AppCompatImageView closeIcon = (AppCompatImageView) bindings[13];
            ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
            MaterialTextView brandView = (MaterialTextView) bindings[5];
            MaterialTextView nameView = (MaterialTextView) bindings[6];
            MaterialTextView titleLabel = (MaterialTextView) bindings[4];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[17];
            MaterialTextView priceView = (MaterialTextView) bindings[12];
            ConstraintLayout productLayout = (ConstraintLayout) bindings[8];
            View headerDivider = (View) bindings[3];
            View handleView = (View) bindings[1];
            MaterialTextView stockView = (MaterialTextView) bindings[7];
            MaterialButton addToCartButton = (MaterialButton) bindings[16];
            // Fourteen views go to the constructor. The brand and name MaterialTextViews sit next
            // to each other, as do the price and stock views, so their order must follow the
            // constructor exactly.
            CartItemBinding binding = new CartItemBinding(component, view, coordinatorLayout, sizeGuideLink, sizeList,
                productImage, closeIcon, headerLayout, brandView, nameView, progressIndicator, priceView, stockView,
                addToCartButton);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 20: {
            if (!"layout/bottom_sheet_screenshot_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_screenshot is invalid. Received: ", tag));
            }
            // Four slots: the root at 0, title at 1, send button at 2 and progress indicator at 3.
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, ButtonLoadingBinding.sViewsWithIds);
            MaterialButton sendButton = (MaterialButton) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[3];
            AppCompatTextView titleView = (AppCompatTextView) bindings[1];
            ButtonLoadingBinding binding = new ButtonLoadingBinding(component, view, sendButton, constraintLayout,
                progressIndicator);
            binding.dirtyFlags = -1L;
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 21: {
            if ("layout/bottom_sheet_search_filter_0".equals(tag)) {
              return new ToolbarFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_search_filter is invalid. Received: ", tag));
          }
          // The default tag gives SaleStoryBinding and the w600dp tag gives ProgressStoryBinding;
          // any other tag falls through to the exception.
          case 22: {
            if ("layout/bottom_sheet_story_telling_0".equals(tag)) {
              return new SaleStoryBinding(view, component);
            }
            if ("layout-w600dp/bottom_sheet_story_telling_0".equals(tag)) {
              return new ProgressStoryBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_story_telling is invalid. Received: ", tag));
          }
          case 23: {
            if ("layout/bottom_sheet_warranty_0".equals(tag)) {
              return new ProductWebBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for bottom_sheet_warranty is invalid. Received: ", tag));
          }
          case 24: {
            if ("layout/cart_bottom_bloc_v2_0".equals(tag)) {
              return new CartTotalBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for cart_bottom_bloc_v2 is invalid. Received: ", tag));
          }
          case 25: {
            if (!"layout/cart_empty_view_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for cart_empty_view is invalid. Received: ", tag));
            }
            // Seven slots. The root at 0 is a NestedScrollView rather than a layout container, and
            // the Lottie animation view is at slot 1.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, EmptyCartBinding.VIEW_IDS);
            MaterialButton discoverButton = (MaterialButton) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            LottieAnimationView animationView = (LottieAnimationView) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[0];
            MaterialButton loginButton = (MaterialButton) bindings[5];
            AppCompatTextView subtitleView = (AppCompatTextView) bindings[4];
            AppCompatTextView titleView = (AppCompatTextView) bindings[2];
            EmptyCartBinding binding = new EmptyCartBinding(component, view, discoverButton, recyclerView, animationView,
                scrollView, loginButton);
            binding.dirtyFlags = -1L;
            binding.nestedScrollView.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 26: {
            if ("layout/content_authentication_registration_cgv_0".equals(tag)) {
              return new CgvPolicyBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_authentication_registration_cgv is invalid. Received: ", tag));
          }
          case 27: {
            if ("layout/content_map_relay_hour_0".equals(tag)) {
              return new LabelBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_map_relay_hour is invalid. Received: ", tag));
          }
          case 28: {
            if ("layout/content_map_relay_info_0".equals(tag)) {
              return new MapRelayBinding2(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_map_relay_info is invalid. Received: ", tag));
          }
          case 29: {
            if ("layout/content_mp_cart_0".equals(tag)) {
              return new CartFragmentBinding2(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_mp_cart is invalid. Received: ", tag));
          }
          case 30: {
            if (!"layout/content_products_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_products is invalid. Received: ", tag));
            }
            // Fourteen slots. The root at 0 is a VerticalSwipeRefreshLayout, the product list is
            // at slot 2 and the suggestion list at slot 12, so two RecyclerView casts appear at
            // distant slots.
            Object[] bindings = BindingAccess.mapBindings(component, view, 14, null, SearchResultsBinding.sViewsWithIds);
            RecyclerView suggestionList = (RecyclerView) bindings[12];
            Group emptyGroup = (Group) bindings[13];
            NestedScrollView emptyScrollView = (NestedScrollView) bindings[3];
            LinearLayout emptyLayout = (LinearLayout) bindings[5];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[1];
            MaterialButton resetButton = (MaterialButton) bindings[8];
            View topDivider = (View) bindings[9];
            View bottomDivider = (View) bindings[11];
            AppCompatTextView emptyTitle = (AppCompatTextView) bindings[4];
            RecyclerView productList = (RecyclerView) bindings[2];
            VerticalSwipeRefreshLayout swipeRefreshLayout = (VerticalSwipeRefreshLayout) bindings[0];
            AppCompatTextView emptyMessage = (AppCompatTextView) bindings[7];
            AppCompatTextView emptySubtitle = (AppCompatTextView) bindings[6];
            AppCompatTextView suggestionTitle = (AppCompatTextView) bindings[10];
            // Two RecyclerView arguments appear here, suggestions first and products later.
            // Swapping them compiles but binds the two lists the wrong way round.
            SearchResultsBinding binding = new SearchResultsBinding(component, view, suggestionList, emptyGroup,
                emptyScrollView, emptyLayout, progressIndicator, resetButton, emptyTitle, productList,
                swipeRefreshLayout, emptyMessage);
            binding.mDirtyFlags = -1L;
            binding.swipeRefreshLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 31: {
            if (!"layout/content_warranty_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for content_warranty is invalid. Received: ", tag));
            }
            // Three slots: the root ConstraintLayout at 0, a HoloView at 1 and an
            // UnderlinedTextView link at 2.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, WarrantyBinding2.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            HoloView imageView = (HoloView) bindings[1];
            UnderlinedTextView linkView = (UnderlinedTextView) bindings[2];
            WarrantyBinding2 binding = new WarrantyBinding2(component, view, constraintLayout, imageView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 32: {
            if ("layout/delivery_help_list_header_0".equals(tag)) {
              return new DeliveryHelpItemBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for delivery_help_list_header is invalid. Received: ", tag));
          }
          case 33: {
            if ("layout/delivery_help_list_item_0".equals(tag)) {
              return new DeliveryHelpListItemBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for delivery_help_list_item is invalid. Received: ", tag));
          }
          case 34: {
            if ("layout/dialog_mp_delivery_alert_0".equals(tag)) {
              return new CheckoutSummaryBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_mp_delivery_alert is invalid. Received: ", tag));
          }
          case 35: {
            if ("layout/dialog_product_section_0".equals(tag)) {
              return new TitleWebViewBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section is invalid. Received: ", tag));
          }
          case 36: {
            if ("layout/dialog_product_section_blocks_0".equals(tag)) {
              return new RecyclerTitleLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section_blocks is invalid. Received: ", tag));
          }
          case 37: {
            if ("layout/dialog_product_section_brand_item_0".equals(tag)) {
              return new ProductInfoBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section_brand_item is invalid. Received: ", tag));
          }
          case 38: {
            if ("layout/dialog_product_section_bundle_item_0".equals(tag)) {
              return new CartLineBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section_bundle_item is invalid. Received: ", tag));
          }
          case 39: {
            if ("layout/dialog_product_section_bundle_item_desc_0".equals(tag)) {
              return new ProductLabelBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section_bundle_item_desc is invalid. Received: ", tag));
          }
          case 40: {
            if ("layout/dialog_product_section_bundle_item_eco_part_0".equals(tag)) {
              return new EcopartTextBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_section_bundle_item_eco_part is invalid. Received: ", tag));
          }
          case 41: {
            if ("layout/dialog_product_url_0".equals(tag)) {
              return new WebViewTitleBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for dialog_product_url is invalid. Received: ", tag));
          }
          case 42: {
            if ("layout/early_birds_header_0".equals(tag)) {
              return new DividerHeaderBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for early_birds_header is invalid. Received: ", tag));
          }
          case 43: {
            // Layout names and binding class names do not line up: fragment_account builds
            // AccountListToolbarBindingImpl. The tag literal, not the class name, shows which
            // layout a case serves.
            if ("layout/fragment_account_0".equals(tag)) {
              return new AccountListToolbarBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_account is invalid. Received: ", tag));
          }
          case 44: {
            if ("layout/fragment_account_advantages_0".equals(tag)) {
              return new CategoryPagerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_account_advantages is invalid. Received: ", tag));
          }
          case 45: {
            if ("layout/fragment_available_advantages_0".equals(tag)) {
              return new SponsoredAdvantagesBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_available_advantages is invalid. Received: ", tag));
          }
          case 46: {
            if (!"layout/fragment_cart_advantage_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_cart_advantage is invalid. Received: ", tag));
            }
            // Seven slots: the coordinator root at 0, validate button at 1, app bar at 2, toolbar
            // at 3, toolbar title at 4, list at 5 and progress indicator at 6.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, ProductListFragmentBinding.sViewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            MaterialButton validateButton = (MaterialButton) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
            Toolbar toolbar = (Toolbar) bindings[3];
            TextView toolbarTitle = (TextView) bindings[4];
            ProductListFragmentBinding binding = new ProductListFragmentBinding(component, view, recyclerView,
                validateButton, coordinatorLayout, progressIndicator, toolbar);
            binding.mDirtyFlags = -1L;
            // Two binding fields have their tags cleared: the action button and the coordinator.
            binding.actionButton.setTag(null);
            binding.coordinatorLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 47: {
            if ("layout/fragment_cart_empty_0".equals(tag)) {
              return new CartFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_cart_empty is invalid. Received: ", tag));
          }
          case 48: {
            if ("layout/fragment_consents_dialog_0".equals(tag)) {
              return new CheckoutActionsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_consents_dialog is invalid. Received: ", tag));
          }
          // The default tag builds DeliveryActivityBinding and the w600dp tag builds
          // DeliveryLayoutBindingImpl.
          case 49: {
            if ("layout/fragment_delivery_0".equals(tag)) {
              return new DeliveryActivityBinding(view, component);
            }
            if ("layout-w600dp/fragment_delivery_0".equals(tag)) {
              return new DeliveryLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_delivery is invalid. Received: ", tag));
          }
          case 50: {
            if (!"layout/fragment_delivery_map_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_delivery_map is invalid. Received: ", tag));
            }
            // Eight slots with an includes table. Slot 1 is the included
            // RelayItemBinding, slot 5 a FragmentContainerView for the map, and slot 0
            // the coordinator root.
            Object[] bindings = BindingAccess.mapBindings(component, view, 8, DeliveryAddressesBinding.sIncludes,
                DeliveryAddressesBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            FragmentContainerView mapContainer = (FragmentContainerView) bindings[5];
            RelayItemBinding contentBinding = (RelayItemBinding) bindings[1];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[7];
            Toolbar toolbar = (Toolbar) bindings[3];
            TextView toolbarTitle = (TextView) bindings[4];
            // Seven of the eight slots go to the constructor, including the included binding as
            // its fourth argument.
            DeliveryAddressesBinding binding = new DeliveryAddressesBinding(component, view, coordinatorLayout,
                recyclerView, contentBinding, progressIndicator, toolbar, toolbarTitle);
            binding.mDirtyFlags = -1L;
            binding.coordinator.setTag(null);
            // The included binding is linked through the addressesContainer field, after the
            // coordinator's tag is cleared and before setRootTag.
            BindingAccess.setContainedBinding(binding, binding.addressesContainer);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
    }
    // Returns null when layoutId has no case here. getDataBinder calls this only for indices 1 to
    // 50, and each of those has a case.
    return null;
  }

  /**
   * Builds bindings for indices 51 to 100, under the same contract as getBindingFirstGroup: a
   * non-null tag, the local index as layoutId, and for each case either a binding or an
   * invalid-tag exception.
   */
  public static ViewDataBinding getBindingSecondGroup(DataBindingComponent component, View view,
        int layoutId, Object tag) {
    switch(layoutId) {
          case 51: {
            if (!"layout/fragment_mp_cart_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_mp_cart is invalid. Received: ", tag));
            }
            // Nine slots with an includes table. Slot 1 is the included AddressListBinding2.
            // Slots 5 to 7 hold the empty layout, its Lottie animation and its message.
            Object[] bindings = BindingAccess.mapBindings(component, view, 9, MpCartActivityBinding.sIncludes,
                MpCartActivityBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            AddressListBinding2 contentBinding = (AddressListBinding2) bindings[1];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[8];
            LinearLayout emptyLayout = (LinearLayout) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[3];
            AppCompatTextView emptyMessage = (AppCompatTextView) bindings[7];
            LottieAnimationView emptyAnimation = (LottieAnimationView) bindings[6];
            AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[4];
            // The included AddressListBinding2 is the second view argument, right after the root
            // coordinator.
            MpCartActivityBinding binding = new MpCartActivityBinding(component, view, coordinatorLayout, contentBinding,
                progressIndicator, emptyLayout, toolbar, emptyMessage);
            binding.mDirtyFlags = -1L;
            binding.coordinator.setTag(null);
            // contentBinding is the binding's field that holds the included binding. It is linked
            // after the root's tag is cleared and before setRootTag.
            BindingAccess.setContainedBinding(binding, binding.contentBinding);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 52: {
            if ("layout/fragment_mp_delivery_relays_0".equals(tag)) {
              return new RelaysMapBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_mp_delivery_relays is invalid. Received: ", tag));
          }
          case 53: {
            if ("layout/fragment_my_favorites_0".equals(tag)) {
              return new ToolbarPagerBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_my_favorites is invalid. Received: ", tag));
          }
          case 54: {
            if (!"layout/fragment_no_connection_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_no_connection is invalid. Received: ", tag));
            }
            // Seven slots. The retry button is at 1, ahead of the illustration at 2, and the
            // toolbar and its icon sit at 4 and 5.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, NoNetworkBinding.viewIds);
            AppCompatImageView toolbarIcon = (AppCompatImageView) bindings[5];
            AppCompatImageView illustration = (AppCompatImageView) bindings[2];
            AppCompatTextView messageView = (AppCompatTextView) bindings[3];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[6];
            MaterialButton retryButton = (MaterialButton) bindings[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[4];
            NoNetworkBinding binding = new NoNetworkBinding(component, view, progressIndicator, retryButton,
                constraintLayout);
            binding.mDirtyFlags = -1L;
            binding.noNetworkLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 55: {
            if ("layout/fragment_notification_center_0".equals(tag)) {
              return new NotificationsScreenBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_notification_center is invalid. Received: ", tag));
          }
          case 56: {
            if (!"layout/fragment_notification_settings_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_notification_settings is invalid. Received: ", tag));
            }
            // Five slots: the root at 0, app bar at 1, toolbar at 2, list at 3, and a
            // ContentLoadingProgressBar at 4 rather than the CircularProgressIndicator used in
            // other cases.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, ToolbarListLayoutBinding.VIEW_IDS);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            ToolbarListLayoutBinding binding = new ToolbarListLayoutBinding(component, view, constraintLayout, progressBar,
                recyclerView, toolbar);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 57: {
            if ("layout/fragment_pdf_0".equals(tag)) {
              return new AppBarListBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_pdf is invalid. Received: ", tag));
          }
          case 58: {
            if ("layout/fragment_product_favorites_0".equals(tag)) {
              return new FavoriteProductsBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_product_favorites is invalid. Received: ", tag));
          }
          case 59: {
            if (!"layout/fragment_products_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_products is invalid. Received: ", tag));
            }
            // Twenty-nine slots, the most in this mapper, with an includes table. The root at slot
            // 0 is a DrawerLayout. The coordinator sits at slot 1 and the included
            // ContentProductsBinding at slot 2. Slots 24 to 28 belong to the drawer's header and
            // filter container.
            Object[] bindings = BindingAccess.mapBindings(component, view, 29, ProductListBinding.sIncludes,
                ProductListBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
            FloatingActionButton scrollTopButton = (FloatingActionButton) bindings[17];
            Banner banner = (Banner) bindings[15];
            Barrier filterBarrier = (Barrier) bindings[21];
            Barrier startBarrier = (Barrier) bindings[19];
            Barrier endBarrier = (Barrier) bindings[20];
            ConstraintLayout filterLayout = (ConstraintLayout) bindings[8];
            ContentProductsBinding contentBinding = (ContentProductsBinding) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            LinearLayout drawerHeader = (LinearLayout) bindings[24];
            AppCompatTextView drawerTitle = (AppCompatTextView) bindings[27];
            AppCompatImageView drawerCloseIcon = (AppCompatImageView) bindings[25];
            AppCompatTextView drawerSubtitle = (AppCompatTextView) bindings[26];
            ConstraintLayout sortLayout = (ConstraintLayout) bindings[18];
            FragmentContainerView filterContainer = (FragmentContainerView) bindings[28];
            AppCompatTextView resultCount = (AppCompatTextView) bindings[9];
            AppCompatTextView bannerTitle = (AppCompatTextView) bindings[14];
            View separator = (View) bindings[13];
            RecyclerView chipList = (RecyclerView) bindings[12];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[16];
            MaterialButton sortButton = (MaterialButton) bindings[11];
            MaterialButton filterButton = (MaterialButton) bindings[10];
            AppCompatTextView sortLabel = (AppCompatTextView) bindings[22];
            View sortDivider = (View) bindings[23];
            Toolbar toolbar = (Toolbar) bindings[3];
            HoloView toolbarIcon = (HoloView) bindings[5];
            AppCompatImageView toolbarLogo = (AppCompatImageView) bindings[6];
            TextView toolbarTitle = (TextView) bindings[4];
            // Twenty-six constructor arguments. Several neighbouring ones share a type, such as
            // the sortButton and filterButton MaterialButtons and runs of AppCompatTextView, so
            // the order must match the ProductListBinding constructor exactly.
            ProductListBinding binding = new ProductListBinding(component, view, appBarLayout, scrollTopButton, banner,
                filterLayout, contentBinding, coordinatorLayout, drawerLayout, drawerHeader, drawerTitle,
                drawerSubtitle, sortLayout, resultCount, bannerTitle, separator, chipList, progressIndicator,
                sortButton, filterButton, sortLabel, sortDivider, toolbar, toolbarIcon, toolbarLogo, toolbarTitle);
            binding.mDirtyFlags = -1L;
            // In this case the included binding is linked before any tag is cleared, while the
            // other cases with an includes table clear a tag first.
            BindingAccess.setContainedBinding(binding, binding.productsContent);
            // Two binding fields are cleared: productsContentLayout and drawerLayout.
            binding.productsContentLayout.setTag(null);
            binding.drawerLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 60: {
            if (!"layout/fragment_profile_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_profile is invalid. Received: ", tag));
            }
            // Twelve slots. The root at 0 is a LinearLayout, and the account and menu areas are
            // separate CoordinatorLayouts at 3 and 4.
            Object[] bindings = BindingAccess.mapBindings(component, view, 12, null, NavigationMenuFragmentBinding.sViewsWithIds);
            CoordinatorLayout accountLayout = (CoordinatorLayout) bindings[3];
            CoordinatorLayout menuLayout = (CoordinatorLayout) bindings[4];
            RelativeLayout headerLayout = (RelativeLayout) bindings[5];
            MaterialButton logoutButton = (MaterialButton) bindings[11];
            FlexboxLayout menuFlexbox = (FlexboxLayout) bindings[8];
            HoloView logoView = (HoloView) bindings[9];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            LinearLayout footerLayout = (LinearLayout) bindings[10];
            View divider = (View) bindings[6];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView toolbarTitle = (TextView) bindings[2];
            TextView nameView = (TextView) bindings[7];
            NavigationMenuFragmentBinding binding = new NavigationMenuFragmentBinding(component, view, logoutButton,
                menuFlexbox, logoView, rootLayout, footerLayout, toolbar, nameView);
            binding.mDirtyFlags = -1L;
            binding.submenusLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 61: {
            if (!"layout/fragment_range_filter_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_range_filter is invalid. Received: ", tag));
            }
            // Fourteen slots for the price range filter: the min label, input and currency at 4 to
            // 6, the max label, input and currency at 7 to 9, then the RangeSlider at 10 and the
            // apply button at 11.
            Object[] bindings = BindingAccess.mapBindings(component, view, 14, null, PriceFilterBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialButton applyButton = (MaterialButton) bindings[11];
            AppCompatTextView minCurrency = (AppCompatTextView) bindings[6];
            AppCompatTextView maxCurrency = (AppCompatTextView) bindings[9];
            TextView resetView = (TextView) bindings[3];
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[13];
            FrameLayout loadingLayout = (FrameLayout) bindings[12];
            RangeSlider rangeSlider = (RangeSlider) bindings[10];
            AppCompatEditText minInput = (AppCompatEditText) bindings[5];
            AppCompatEditText maxInput = (AppCompatEditText) bindings[8];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            AppCompatTextView minLabel = (AppCompatTextView) bindings[4];
            AppCompatTextView maxLabel = (AppCompatTextView) bindings[7];
            Toolbar toolbar = (Toolbar) bindings[2];
            PriceFilterBinding binding = new PriceFilterBinding(component, view, applyButton, minCurrency, maxCurrency,
                resetView, progressIndicator, loadingLayout, rangeSlider, minInput, maxInput, coordinatorLayout,
                toolbar);
            // Only the range slider field has its tag cleared here.
            binding.dirtyFlags = -1L;
            binding.rangeSliderFilter.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 62: {
            // The w600dp tag is tested first and builds its binding here with twelve slots and an
            // includes table. The included ToggleRowBinding is at slot 2 and the
            // coordinator root at slot 0. The default tag instead returns SaleDetailBinding
            // through its constructor. The two checks cannot both match.
            if ("layout-w600dp/fragment_sale_detail_0".equals(tag)) {
              // The tables are SaleDetailBinding2.includedLayouts and idIndexes. These names
              // differ from the sIncludes and sViewsWithIds fields other classes use, so each case
              // must name the tables of its own class.
              Object[] bindings = BindingAccess.mapBindings(component, view, 12, SaleDetailBinding2.includedLayouts,
                  SaleDetailBinding2.idIndexes);
              ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
              ToggleRowBinding contentBinding = (ToggleRowBinding) bindings[2];
              Guideline startGuideline = (Guideline) bindings[9];
              Guideline endGuideline = (Guideline) bindings[11];
              Guideline middleGuideline = (Guideline) bindings[10];
              ConstraintLayout headerLayout = (ConstraintLayout) bindings[5];
              AppCompatImageView brandLogo = (AppCompatImageView) bindings[6];
              AppCompatTextView titleView = (AppCompatTextView) bindings[7];
              RecyclerView recyclerView = (RecyclerView) bindings[8];
              CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
              Toolbar toolbar = (Toolbar) bindings[4];
              HoloView bannerImage = (HoloView) bindings[3];
              // null is passed as the fourth argument, between the content layout and the included
              // binding, in place of a mapped view.
              SaleDetailBinding2 binding = new SaleDetailBinding2(component, view, contentLayout, null, contentBinding,
                  headerLayout, titleView, recyclerView, coordinatorLayout, toolbar, bannerImage);
              binding.dirtyFlags = -1L;
              binding.contentLayout.setTag(null);
              // The included binding is linked through the earlyBirds field, between clearing the
              // content layout's tag and clearing the root layout's tag.
              BindingAccess.setContainedBinding(binding, binding.earlyBirds);
              binding.rootLayout.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            // Default-width tag: SaleDetailBinding's constructor does its own lookup starting from
            // the root.
            if ("layout/fragment_sale_detail_0".equals(tag)) {
              return new SaleDetailBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_sale_detail is invalid. Received: ", tag));
          }
          case 63: {
            if ("layout/fragment_sale_favorites_0".equals(tag)) {
              return new FavoritesBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_sale_favorites is invalid. Received: ", tag));
          }
          case 64: {
            if ("layout/fragment_sign_up_form_0".equals(tag)) {
              return new RegistrationFormBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_sign_up_form is invalid. Received: ", tag));
          }
          case 65: {
            if ("layout/fragment_used_advantages_0".equals(tag)) {
              return new SponsoredAdvantagesAltBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_used_advantages is invalid. Received: ", tag));
          }
          case 66: {
            if ("layout/fragment_warranty_detail_0".equals(tag)) {
              return new WarrantyBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_warranty_detail is invalid. Received: ", tag));
          }
          case 67: {
            if (!"layout/fragment_webviewinfo_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for fragment_webviewinfo is invalid. Received: ", tag));
            }
            // Five slots: the root at 0, app bar at 1, toolbar at 2, title at 3 and a
            // CustomWebView at 4.
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, WebViewBinding2.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[2];
            AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[3];
            CustomWebView webView = (CustomWebView) bindings[4];
            WebViewBinding2 binding = new WebViewBinding2(component, view, coordinatorLayout, toolbar, webView);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 68: {
            if ("layout/home_banner_0".equals(tag)) {
              return new BannerBinding6(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for home_banner is invalid. Received: ", tag));
          }
          case 69: {
            if (!"layout/home_html_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for home_html is invalid. Received: ", tag));
            }
            // Two slots are found with no id table at all, unlike most two-slot cases, and both
            // views have their tags cleared below.
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // The constructor order here is root view, text view, layout, then component.
            CaptionBinding binding = new CaptionBinding(view, textView, constraintLayout, component);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 70: {
            if ("layout/home_sale_0".equals(tag)) {
              return new ComingSaleItemBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for home_sale is invalid. Received: ", tag));
          }
          case 71: {
            if ("layout/home_vip_0".equals(tag)) {
              return new ComingSaleBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for home_vip is invalid. Received: ", tag));
          }
          case 72: {
            if ("layout/item_account_used_advantage_0".equals(tag)) {
              return new OrderSummaryBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_account_used_advantage is invalid. Received: ", tag));
          }
          case 73: {
            if ("layout/item_advantage_list_0".equals(tag)) {
              return new ConditionRowLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_advantage_list is invalid. Received: ", tag));
          }
          case 74: {
            if ("layout/item_banner_0".equals(tag)) {
              return new BannerBinding3(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_banner is invalid. Received: ", tag));
          }
          case 75: {
            if ("layout/item_bottom_sheet_purchase_size_0".equals(tag)) {
              return new ProductSizeBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_bottom_sheet_purchase_size is invalid. Received: ", tag));
          }
          case 76: {
            if ("layout/item_bundle_product_info_0".equals(tag)) {
              return new ProductTitleContentBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_bundle_product_info is invalid. Received: ", tag));
          }
          case 77: {
            if (!"layout/item_button_text_link_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_button_text_link is invalid. Received: ", tag));
            }
            // A single UnderlinedTextView slot for the text-link item. Case 94 maps the same type
            // into a different binding class and clears a field with another name.
            UnderlinedTextView underlinedTextView = (UnderlinedTextView) BindingAccess.mapBindings(component, view, 1,
                null, null)[0];
            UnderlinedTextBinding2 binding = new UnderlinedTextBinding2(component, view, underlinedTextView);
            binding.dirtyFlags = -1L;
            binding.underlinedText.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 78: {
            if ("layout/item_cart_advantage_0".equals(tag)) {
              return new CartItemBinding2(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_cart_advantage is invalid. Received: ", tag));
          }
          case 79: {
            if ("layout/item_cart_advantage_bloc_0".equals(tag)) {
              return new CartPromoBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_cart_advantage_bloc is invalid. Received: ", tag));
          }
          case 80: {
            if ("layout/item_cart_timeline_0".equals(tag)) {
              return new CartTimeLineBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_cart_timeline is invalid. Received: ", tag));
          }
          case 81: {
            if (!"layout/item_category_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_category is invalid. Received: ", tag));
            }
            // Four slots: the root at 0, name at 1, arrow icon at 2 and divider at 3. The
            // constructor takes the root and the name.
            Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, CategoryItemBinding.viewIndexes);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView arrowIcon = (AppCompatImageView) bindings[2];
            AppCompatTextView nameView = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[3];
            CategoryItemBinding binding = new CategoryItemBinding(component, view, constraintLayout, nameView);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 82: {
            if (!"layout/item_category_parent_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_category_parent is invalid. Received: ", tag));
            }
            // Two slots, the root at 0 and the name at 1, read through
            // CategoryItemBindingImpl.viewIds.
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, CategoryItemBindingImpl.viewIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView nameView = (AppCompatTextView) bindings[1];
            CategoryItemBindingImpl binding = new CategoryItemBindingImpl(view, nameView, constraintLayout, component);
            binding.dirtyFlags = -1L;
            binding.categoryLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 83: {
            // item_consent_item builds AccountListBindingImpl. As elsewhere, the class name does
            // not follow the layout name, so the tag literal is what identifies the layout.
            if ("layout/item_consent_item_0".equals(tag)) {
              return new AccountListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_consent_item is invalid. Received: ", tag));
          }
          case 84: {
            if ("layout/item_consent_section_0".equals(tag)) {
              return new ProductCardBinding3(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_consent_section is invalid. Received: ", tag));
          }
          case 85: {
            if ("layout/item_consents_buttons_0".equals(tag)) {
              return new PrivacyPolicyBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_consents_buttons is invalid. Received: ", tag));
          }
          case 86: {
            if ("layout/item_consents_header_0".equals(tag)) {
              return new ActionsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_consents_header is invalid. Received: ", tag));
          }
          case 87: {
            if ("layout/item_country_0".equals(tag)) {
              return new CountryBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_country is invalid. Received: ", tag));
          }
          case 88: {
            if ("layout/item_delivery_addresses_container_0".equals(tag)) {
              return new AddressInfoBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_addresses_container is invalid. Received: ", tag));
          }
          case 89: {
            if ("layout/item_delivery_addresses_info_0".equals(tag)) {
              return new AddressFormBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_addresses_info is invalid. Received: ", tag));
          }
          case 90: {
            if ("layout/item_delivery_brand_0".equals(tag)) {
              return new DeliveryBrandBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_brand is invalid. Received: ", tag));
          }
          case 91: {
            if ("layout/item_delivery_carbon_footprint_info_0".equals(tag)) {
              return new OmegaTextBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_carbon_footprint_info is invalid. Received: ", tag));
          }
          case 92: {
            if ("layout/item_delivery_choice_0".equals(tag)) {
              return new DeliveryOptionBinding2(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_choice is invalid. Received: ", tag));
          }
          case 93: {
            if ("layout/item_delivery_confirm_0".equals(tag)) {
              return new DeliveryPriceBindingImpl(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_confirm is invalid. Received: ", tag));
          }
          case 94: {
            if (!"layout/item_delivery_info_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_info is invalid. Received: ", tag));
            }
            UnderlinedTextView underlinedTextView = (UnderlinedTextView) BindingAccess.mapBindings(component, view, 1,
                null, null)[0];
            // Same single UnderlinedTextView slot as case 77, but this class uses mDirtyFlags and
            // the field linkText.
            UnderlinedTextBinding binding = new UnderlinedTextBinding(component, view, underlinedTextView);
            binding.mDirtyFlags = -1L;
            binding.linkText.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 95: {
            // The wide-screen tag is checked first: w600dp yields MpDeliveryMerchantBinding and
            // the default tag yields MpDeliveryItemBinding.
            if ("layout-w600dp/item_delivery_merchant_0".equals(tag)) {
              return new MpDeliveryMerchantBinding(view, component);
            }
            if ("layout/item_delivery_merchant_0".equals(tag)) {
              return new MpDeliveryItemBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_merchant is invalid. Received: ", tag));
          }
          case 96: {
            if ("layout/item_delivery_more_optionrelay_0".equals(tag)) {
              return new DeliveryShowMoreBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_more_optionrelay is invalid. Received: ", tag));
          }
          case 97: {
            if (!"layout/item_delivery_notification_container_0".equals(tag)) {
              throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_notification_container is invalid. Received: ", tag));
            }
            // Two slots, the InfoBanner at 1 and the root at 0. Unlike case 103, this binding
            // clears the InfoBanner's tag rather than the root's.
            Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, InfoBannerBinding2.sViewsWithIds);
            InfoBanner infoBanner = (InfoBanner) bindings[1];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
            InfoBannerBinding2 binding = new InfoBannerBinding2(view, constraintLayout, infoBanner, component);
            binding.mDirtyFlags = -1L;
            binding.infoBanner.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case 98: {
            if ("layout/item_delivery_product_0".equals(tag)) {
              return new DeliveryProductItemBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_product is invalid. Received: ", tag));
          }
          case 99: {
            // The w600dp tag yields MapRelayLayoutBinding and the default tag yields
            // MapRelayBinding.
            if ("layout-w600dp/item_delivery_relay_map_0".equals(tag)) {
              return new MapRelayLayoutBinding(view, component);
            }
            if ("layout/item_delivery_relay_map_0".equals(tag)) {
              return new MapRelayBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_relay_map is invalid. Received: ", tag));
          }
          case 100: {
            if ("layout/item_delivery_tab_0".equals(tag)) {
              return new DeliveryOptionBinding(view, component);
            }
            throw new IllegalArgumentException(androidx.compose.runtime.c.l("The tag for item_delivery_tab is invalid. Received: ", tag));
          }
    }
    // Returns null when layoutId has no case. getDataBinder passes only 51 to 100 here, and each
    // of those has a case above.
    return null;
  }
}
