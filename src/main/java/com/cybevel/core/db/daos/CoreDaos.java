/*
 * Holds the Room database together with the two type converters and a fixed set of statement and
 * adapter objects, all built in the constructor from the same database. Each ProductSaleStatement
 * and CoreInsertionAdapter is told apart only by the integer kind passed in. The update and trim
 * fields are second names for instances already created, not new objects. DaoQueryTask reads the
 * database and both converters from here.
 */
package com.cybevel.core.db.daos;

import androidx.room.RoomDatabase;

import com.cybevel.core.db.CoreDatabase;
import com.cybevel.core.db.typeconverters.DisclaimerConverter;
import com.cybevel.core.db.typeconverters.MediaListConverter;

public final class CoreDaos {
    /**
     * Shared by every DaoQueryTask built on this instance to turn stored media text into lists.
     */
    public final MediaListConverter listConverter = new MediaListConverter();
    public final DisclaimerConverter disclaimerConverter = new DisclaimerConverter();
    public final RoomDatabase database;
    public final CoreInsertionAdapter CoreInsertionAdapter;
    public final CoreInsertionAdapter CoreInsertionAdapter2;
    public final CoreInsertionAdapter CoreInsertionAdapter3;
    public final ProductSaleStatement adapterH;
    public final ProductSaleStatement statementKind3;
    public final ProductSaleStatement statementKind4;
    public final ProductSaleStatement statementKind5;
    public final ProductSaleStatement statementKind6;
    public final ProductSaleStatement statementKind7;
    public final ProductSaleStatement saleAdapter;
    public final ProductSaleStatement updatePriceStatement;
    public final ProductSaleStatement updateFavoriteStatement;
    public final ProductSaleStatement updateNotificationStatement;
    public final ProductSaleStatement trimSearchHistoryStatement;

    public CoreDaos(CoreDatabase database) {
        this.database = database;
        // The adapters receive this instance as well as the database; field initializers run
        // before the constructor body, so the converters above are already set when they are
        // built.
        this.CoreInsertionAdapter = new CoreInsertionAdapter(this, database, 0);
        this.CoreInsertionAdapter2 = new CoreInsertionAdapter(this, database, 1);
        this.CoreInsertionAdapter3 = new CoreInsertionAdapter(this, database, 2);
        this.adapterH = new ProductSaleStatement(database, 2);
        this.statementKind3 = new ProductSaleStatement(database, 3);
        this.statementKind4 = new ProductSaleStatement(database, 4);
        this.statementKind5 = new ProductSaleStatement(database, 5);
        this.statementKind6 = new ProductSaleStatement(database, 6);
        this.statementKind7 = new ProductSaleStatement(database, 7);
        new ProductSaleStatement(database, 0);
        this.saleAdapter = new ProductSaleStatement(database, 1);
        // These four lines alias existing objects: updatePriceStatement is the same instance as
        // statementKind4, the next two match kinds 5 and 6, and trimSearchHistoryStatement is
        // saleAdapter (kind 1).
        this.updatePriceStatement = this.statementKind4;
        this.updateFavoriteStatement = this.statementKind5;
        this.updateNotificationStatement = this.statementKind6;
        this.trimSearchHistoryStatement = this.saleAdapter;
    }
}
