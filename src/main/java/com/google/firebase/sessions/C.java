/*
 * Comparator whose mode a picks the objects and key compared: message delivery time, inbox send
 * time with newest first, product selection flag, sale ended value, brand id, or the a field of
 * okio.internal.d. Keys go through Kotlin's compareValues, which orders null before any non-null
 * value.
 */
package com.google.firebase.sessions;

import android.os.Message;

import com.zalvirex.showroom.viewmodels.ProductViewModel;
import com.zalvirex.showroom.viewmodels.SaleViewModel;
import com.cybevel.core.exposed.models.Brand;
import com.cybevel.core.local.models.InboxMessage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class C implements Comparator {
    public final int a;

    public C(int i) {
        this.a = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.a) {
            case 0:
                // Times are boxed so they can be passed as Comparable values, and earlier messages
                // sort first.
                return ComparisonsKt.compareValues(Long.valueOf(((Message) left).getWhen()), Long.valueOf(((Message) right).getWhen()));
            case 1:
                // Newest messages first
                return ComparisonsKt.compareValues(((InboxMessage) right).getSendTimestamp(), ((InboxMessage) left).getSendTimestamp());
            case 2:
                return ComparisonsKt.compareValues(((ProductViewModel) left).isSelected(), ((ProductViewModel) right).isSelected());
            case 3:
                return ComparisonsKt.compareValues(((SaleViewModel) left).getEnded(), ((SaleViewModel) right).getEnded());
            // Modes 4 and 5 apply the same ascending id order.
            case 4:
                return ComparisonsKt.compareValues(((Brand) left).getId(), ((Brand) right).getId());
            case 5:
                return ComparisonsKt.compareValues(((Brand) left).getId(), ((Brand) right).getId());
            default:
                return ComparisonsKt.compareValues(((okio.internal.d) left).a, ((okio.internal.d) right).a);
        }
    }
}
