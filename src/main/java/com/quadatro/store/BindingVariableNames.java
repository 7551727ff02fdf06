/*
 * Builds, once when the class is initialized, a shared lookup from integer binding variable ids to
 * their names, filled with consecutive ids 0 through 41, so any caller can turn an id into its
 * name by reading the static map.
 */
package com.quadatro.store;

import android.util.SparseArray;

/** Maps data binding variable ids to their variable names. */
public abstract class BindingVariableNames
{
  /**
   * Readers look a name up with get(id), which yields null for any id not put below, such as 42.
   */
  public static final SparseArray<String> variableNames;
  
  static
  {
    // Initial capacity 42 equals the number of entries put below, ids 0 through 41.
    SparseArray localSparseArray = new SparseArray(42);
    // Assigned before any put, so the later puts, which go through the static field, fill this
    // same instance.
    variableNames = localSparseArray;
    // Id 0 maps to _all, and ids 1 to 41 follow in alphabetical order of name.
    localSparseArray.put(0, "_all");
    variableNames.put(1, "address");
    variableNames.put(2, "advantageVMLayout");
    variableNames.put(3, "block");
    variableNames.put(4, "brand");
    variableNames.put(5, "bundleItem");
    variableNames.put(6, "cartLayout");
    variableNames.put(7, "cartProductVMLayout");
    variableNames.put(8, "countryLayout");
    variableNames.put(9, "countrySelectedLayout");
    variableNames.put(10, "deliveryBrand");
    variableNames.put(11, "deliveryChoice");
    variableNames.put(12, "deliveryOptionLayout");
    variableNames.put(13, "deliveryOptionViewModelLayout");
    variableNames.put(14, "deliveryProductLayout");
    variableNames.put(15, "detail");
    variableNames.put(16, "earlyBirdsLayout");
    variableNames.put(17, "htmlContent");
    variableNames.put(18, "isBillingAddressInfo");
    variableNames.put(19, "isBillingAddressLayout");
    variableNames.put(20, "isElevatedLayout");
    variableNames.put(21, "isMarketplace");
    variableNames.put(22, "isRelay");
    variableNames.put(23, "isRelayChosen");
    variableNames.put(24, "isSelected");
    variableNames.put(25, "isTablet");
    variableNames.put(26, "isTransparent");
    variableNames.put(27, "mode");
    variableNames.put(28, "modeLayout");
    variableNames.put(29, "notification");
    variableNames.put(30, "option");
    variableNames.put(31, "quantity");
    variableNames.put(32, "sale");
    variableNames.put(33, "saleLayout");
    variableNames.put(34, "selected");
    variableNames.put(35, "selectedAdvantage");
    variableNames.put(36, "showDivider");
    variableNames.put(37, "size");
    variableNames.put(38, "summaryLayout");
    variableNames.put(39, "viewModel");
    variableNames.put(40, "waps");
    // Last entry, id 41, is the 42nd.
    variableNames.put(41, "warrantyLayout");
  }
}
