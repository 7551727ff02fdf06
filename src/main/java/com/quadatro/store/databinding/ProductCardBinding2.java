/*
 * Wraps a product card layout. mapBindings fills an eighteen-slot array, with the card root in
 * slot 0, a tagged ConstraintLayout in slot 1 and slots 2 to 17 from viewIndexes; the constructor
 * casts twelve entries, builds the included price block through priceBlock and passes all thirteen
 * to the base class. A missing required price child aborts construction with NullPointerException.
 * Afterward both layout tags are cleared, the binding is stored on the root and a rebind is
 * requested; executeBindings only clears the dirty flag.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.cybevel.omega.exposed.CheckableLottieAnimationView;

public final class ProductCardBinding2 extends ContainerBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  static {
    // Slot 1 has no ID entry because it is filled through the layout's binding tag; the highest
    // index, 17, sets the array size at 18.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.priceLayout, 2);
    viewIndexes.put(R.id.imagesParent, 3);
    viewIndexes.put(R.id.images, 4);
    viewIndexes.put(R.id.pictureSearch, 5);
    viewIndexes.put(R.id.indicator, 6);
    viewIndexes.put(R.id.pictos, 7);
    viewIndexes.put(R.id.guideline, 8);
    viewIndexes.put(R.id.sizes, 9);
    viewIndexes.put(R.id.saleName, 10);
    viewIndexes.put(R.id.name, 11);
    viewIndexes.put(R.id.favorite, 12);
    viewIndexes.put(R.id.keyPoints, 13);
    viewIndexes.put(R.id.purchase, 14);
    viewIndexes.put(R.id.availability, 15);
    viewIndexes.put(R.id.purchaseHP, 16);
    viewIndexes.put(R.id.purchaseBarrier, 17);
  }


  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  // Binds the included price layout; throws when one of its required children is missing.
  private static PriceBlockBinding priceBlock(Object boundView) {
    // A layout without the price block yields null rather than an exception.
    if (boundView == null) {
      return null;
    }
    View priceView = (View) boundView;
    // missingId always names the child about to be looked up, so the first null leaves it pointing
    // at that view; with discount and price present but priceFrom absent, it stays R.id.priceFrom.
    int missingId = R.id.discount;
    // Children are checked in this fixed order, and all five must exist before the block binding
    // is built.
    AppCompatTextView discount = (AppCompatTextView) ViewBindings.findChildViewById(priceView, R.id.discount);
    if (discount != null) {
      missingId = R.id.price;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(priceView, R.id.price);
      if (price != null) {
        missingId = R.id.priceFrom;
        AppCompatTextView priceFrom = (AppCompatTextView) ViewBindings.findChildViewById(priceView,
            R.id.priceFrom);
        if (priceFrom != null) {
          missingId = R.id.priceStroke;
          AppCompatTextView priceStroke = (AppCompatTextView) ViewBindings.findChildViewById(priceView,
              R.id.priceStroke);
          if (priceStroke != null) {
            missingId = R.id.pvpLabel;
            AppCompatTextView pvpLabel = (AppCompatTextView) ViewBindings.findChildViewById(priceView,
                R.id.pvpLabel);
            if (pvpLabel != null) {
              return new PriceBlockBinding((ConstraintLayout) priceView, discount, price, priceFrom,
                  priceStroke, pvpLabel);
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name, so the message ends with that name.
    String resourceName = priceView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public ProductCardBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexes));
  }

  private ProductCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // priceBlock is static because it runs inside the super call's arguments, before this instance
    // may be used; slots 3, 5, 8 and 17 are mapped but not passed on.
    super(bindingComponent, root
        , (AppCompatTextView) bindings[15]
        , (MaterialCardView) bindings[0]
        , (CheckableLottieAnimationView) bindings[12]
        , (RecyclerView) bindings[4]
        , (IndefinitePagerIndicator) bindings[6]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[11]
        , (RecyclerView) bindings[7]
        , priceBlock(bindings[2])
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[16]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[9]
        );
    this.dirtyFlags = -1L;
    // cardView is the slot-0 card passed above; it and the slot-1 layout both lose their mapping
    // tags.
    this.cardView.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
