/*
 * Supplies the SQL for reusable Room statements, with queryId choosing one of eight update or
 * delete queries; any id outside 0 to 6 falls through to the last one.
 */
package com.cybevel.core.db.daos;

import androidx.room.SharedSQLiteStatement;

import com.cybevel.core.db.CoreDatabase;

public final class ProductSaleStatement extends SharedSQLiteStatement {
    public final int queryId;

    public ProductSaleStatement(CoreDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public final String createQuery() {
        switch (queryId) {
            case 0:
                return "UPDATE SALES SET FAVORITE=0 WHERE FAVORITE=1";
            case 1:
                // Keeps the rows with the highest ids, up to the bound limit; with 5 bound and ids
                // 1 to 8, rows 1, 2 and 3 are deleted.
                return "DELETE FROM SEARCH_HISTORY WHERE id NOT IN (SELECT id from SEARCH_HISTORY ORDER BY id DESC LIMIT ?)";
            case 2:
                return "DELETE FROM PRODUCTS WHERE ID=?";
            case 3:
                return "DELETE FROM PRODUCTS WHERE ID=? AND userId=?";
            case 4:
                return "UPDATE PRODUCTS SET PRICE=? WHERE ID=?";
            case 5:
                return "UPDATE SALES SET FAVORITE=? WHERE ID=? AND USERID=?";
            case 6:
                return "UPDATE SALES SET NOTIFICATION=? WHERE ID=? AND USERID=?";
            default:
                return "UPDATE SALES SET FAVORITE=0 WHERE ID=?";
        }
    }
}
