/*
 * Binds a brand block in the cart: the brand name, an end date shown only close to now, optional
 * info text, the brand's product list and its advantages list. The products list gets a fresh
 * MPCartProductAdapter built from the item's callbacks. A swipe helper is attached to that list
 * and kept in the RecyclerView's tag, so the next bind of a recycled view can detach it first.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.BrandDetailsBinding
import com.google.android.material.textview.MaterialTextView
import com.zalvirex.showroom.extensions.getPulsar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

class BrandCartItemBindAction(
    private val outer: BrandCartItem
) : (Any) -> Unit {
    override fun invoke(viewBinding: Any) {
        // The cast throws if this action is handed any other binding type.
        val binding: BrandDetailsBinding = viewBinding as BrandDetailsBinding

        binding.brandName.setText(outer.brand.name)
        val endDateView: View = binding.endDate
        val endDate: String? = outer.brand.endDate
        val endsWithinDay: Boolean

        // The end date is shown only when it is less than a day away from now
        endsWithinDay = if (endDate != null) {
            val pattern = "yyyy-MM-dd HH:mm:ss";
            try {
                val parsedDate: DateTime = DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).parseDateTime(endDate);
                val now: DateTime = DateTime()
                // daysBetween counts whole days and drops the remainder, so any end date less than
                // 24 hours before or after now gives 0. For example, 23 hours ahead shows the
                // date, 25 hours ahead gives 1 and hides it, and 5 hours in the past still shows
                // it.
                Days.daysBetween(now, parsedDate).days == 0
            } catch (e: Exception) {
                // A string that does not match the pattern is passed to getPulsar().crash, and the
                // date stays hidden.
                getPulsar().crash(e);
                false
            }
        } else {
            false
        };
        endDateView.setVisibility(if (endsWithinDay) View.VISIBLE else View.GONE);
        var info: MaterialTextView = binding.info;
        info.setVisibility(if (!outer.brand.info.isNullOrBlank()) View.VISIBLE else View.GONE);
        info.setText(outer.brand.info);
        var productAdapter: MPCartProductAdapter = MPCartProductAdapter(
            outer.fragment,
            outer.brand.products,
            outer.brand.id,
            outer.moveToFavorites,
            outer.deleteProduct,
            outer.modifyProductQuantity,
            outer.productClicked,
            outer.deleteAdvantage
        );
        var layoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.getContext());
        var products: RecyclerView = binding.products;
        products.setLayoutManager(layoutManager);
        products.setAdapter(productAdapter);
        var advantages: RecyclerView = binding.brandAdvantages;
        val first: Boolean = outer.brand.advantages.isNotEmpty();
        // The advantages adapter is only replaced when there are advantages; an empty list just
        // hides the view.
        if (first) {
            advantages.setAdapter(CartAdvantageAdapter(outer.brand.advantages, outer.deleteAdvantage));
        }
        advantages.setVisibility(if (first) View.VISIBLE else View.GONE);
        var snapHelperCallback: SwipeUndoCallback = SwipeUndoCallback(productAdapter);
        (products.getTag() as? ItemTouchHelper)?.attachToRecyclerView(null);
        val touchHelper: ItemTouchHelper = ItemTouchHelper(snapHelperCallback);
        touchHelper.attachToRecyclerView(products);
        products.setTag(touchHelper);
    }
}
