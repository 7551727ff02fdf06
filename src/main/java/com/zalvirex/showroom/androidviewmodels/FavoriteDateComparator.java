/*
 * Secondary-ordering comparator: the supplied base comparator decides first, and only when it
 * returns 0 are the two items ranked by favorite date. The kind field is fixed at construction and
 * selects which view model type both arguments are cast to.
 */
package com.zalvirex.showroom.androidviewmodels;

import com.google.firebase.sessions.C;
import com.zalvirex.showroom.viewmodels.ProductViewModel;
import com.zalvirex.showroom.viewmodels.SaleViewModel;
import com.cybevel.core.exposed.models.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Breaks ties of the base comparator by favorite date, newest first; kind 0 compares products,
 * any other kind compares SaleViewModel.
 */
public final class FavoriteDateComparator implements Comparator {
    public final int kind;
    public final Comparator base;

    public FavoriteDateComparator(C comparator, int i) {
        this.kind = i;
        this.base = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int i = this.kind;
        Comparator comparator = this.base;
        // Ties of the base comparator are ordered by descending favorite date
        switch (i) {
            case 0:
                int compare = comparator.compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                // Right's date is passed first, which gives newest-first order: with left at 100
                // and right at 200, compareValues(200, 100) is greater than 0, so right sorts
                // ahead. A missing product counts as a null date, which compareValues ranks below
                // any value, so items without a product go after dated ones.
                Product product2 = ((ProductViewModel) right).getProduct();
                Long lValueOf = product2 != null ? Long.valueOf(product2.getFavoriteDate()) : null;
                Product product = ((ProductViewModel) left).getProduct();
                return ComparisonsKt.compareValues(lValueOf, product != null ? Long.valueOf(product.getFavoriteDate()) : null);
            default:
                int compare2 = comparator.compare(left, right);
                if (compare2 != 0) {
                    return compare2;
                }
                // This uses the same descending order as kind 0 but reads each date from the sale.
                return ComparisonsKt.compareValues(Long.valueOf(((SaleViewModel) right).getSale().getFavoriteDate()),
                        Long.valueOf(((SaleViewModel) left).getSale().getFavoriteDate()));
        }
    }
}
