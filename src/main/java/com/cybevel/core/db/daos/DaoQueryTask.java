/*
 * Runs one prepared Room query against the database held by a CoreDaos and maps the resulting rows
 * into model objects, through Callable's call(). The integer value picks both the method and the
 * row shape. call() sends 4 and 5 to querySale, which returns one SaleDB or null, and every other
 * value to queryList, which returns an ArrayList of ProductDB, SaleDB or SearchHistoryDB. Each
 * path closes its cursor and releases the query when it finishes, so an instance should be called
 * only once.
 */
package com.cybevel.core.db.daos;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.cybevel.core.db.models.ProductDB;
import com.cybevel.core.db.models.SaleDB;
import com.cybevel.core.db.models.SearchHistoryDB;
import com.cybevel.core.exposed.models.Disclaimer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoQueryTask implements Callable<Object> {
    /**
     * Selects the mapping: 0 gives ProductDB rows, 1 to 3 give SaleDB lists, 4 and 5 give a single
     * SaleDB, and any other value, such as 6 or -1, gives SearchHistoryDB rows.
     */
    public final int value;
    /**
     * Supplies the database the query runs on, plus the media-list and disclaimer converters used
     * for sale and product columns.
     */
    public final CoreDaos daos;
    /**
     * Released in the finally block of whichever branch runs, so once it is handed to this task
     * the caller should not use it again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores its arguments; nothing touches the database until call() runs.
     */
    public DaoQueryTask(CoreDaos daos, RoomSQLiteQuery query, int value) {
        this.value = value;
        this.daos = daos;
        this.query = query;
    }

    /**
     * Reads the first row of the result into a SaleDB, or returns null when the query yields no
     * rows; any further rows are ignored.
     */
    public final SaleDB querySale() throws IOException {
        int i = this.value;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        CoreDaos daos = this.daos;

        // Case 4 and the default branch map the same thirteen columns in the same way; call()
        // reaches the default branch with value 5, so 4 and 5 both return a single SaleDB.
        switch (i) {
            case 4: {
                // Runs the query on the CoreDaos database with maybeCopy set to false and no
                // cancellation signal, so rows are read from the cursor the query returns.
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                SaleDB saleDB;
                try {
                    // Column positions are looked up by name once, before any row is read. If any
                    // of these columns is missing from the result, getColumnIndexOrThrow throws,
                    // and the finally block still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int homeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home");
                    int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    int beginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");

                    // moveToFirst is false only for an empty result, which is the one case that
                    // yields null; with several rows, only the first becomes the SaleDB.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        // Text columns are checked with isNull first, so a SQL NULL stays a Java
                        // null rather than being read as a string.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String home = cursor.isNull(homeIndex) ? null : cursor.getString(homeIndex);
                        // The raw home text, which may be null, goes through the shared
                        // MediaListConverter to become the media list passed to SaleDB.
                        List list = daos.listConverter.toMediaList(home);
                        long brandId = cursor.getLong(brandIdIndex);
                        String begin = cursor.isNull(beginIndex) ? null : cursor.getString(beginIndex);
                        String end = cursor.isNull(endIndex) ? null : cursor.getString(endIndex);
                        // The disclaimer column is read as text and handed, possibly null, to the
                        // shared DisclaimerConverter to build the Disclaimer.
                        String disclaimerJson = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                        Disclaimer disclaimer = daos.disclaimerConverter.toDisclaimer(disclaimerJson);
                        // Booleans are stored as integers: any nonzero value, for example 1 or 2,
                        // reads as true, and 0 reads as false.
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        boolean notification = cursor.getInt(notificationIndex) != 0;
                        long expiration = cursor.getLong(expirationIndex);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        saleDB = new SaleDB(id, userId, name, action, list, brandId, begin, end, disclaimer, favorite, notification, expiration, favoriteDate);
                    } else {
                        saleDB = null;
                    }
                } finally {
                    // Runs both on success and when a lookup or converter throws. The cursor is
                    // closed first and then the query is released back to Room, after which this
                    // task should not be called again.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return saleDB;
            }

            // Reached with value 5 when the task runs through call(); it maps a row exactly as
            // case 4 does.
            default: {
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                SaleDB saleDB;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int homeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home");
                    int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    int beginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");

                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String home = cursor.isNull(homeIndex) ? null : cursor.getString(homeIndex);
                        List list = daos.listConverter.toMediaList(home);
                        long brandId = cursor.getLong(brandIdIndex);
                        String begin = cursor.isNull(beginIndex) ? null : cursor.getString(beginIndex);
                        String end = cursor.isNull(endIndex) ? null : cursor.getString(endIndex);
                        String disclaimerJson = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                        Disclaimer disclaimer = daos.disclaimerConverter.toDisclaimer(disclaimerJson);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        boolean notification = cursor.getInt(notificationIndex) != 0;
                        long expiration = cursor.getLong(expirationIndex);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        saleDB = new SaleDB(id, userId, name, action, list, brandId, begin, end, disclaimer, favorite, notification, expiration, favoriteDate);
                    } else {
                        saleDB = null;
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return saleDB;
            }
        }
    }

    /**
     * Reads every row of the result into a new ArrayList whose element type depends on value; an
     * empty result gives an empty list, never null.
     */
    public final ArrayList queryList() throws IOException {
        int i = this.value;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        CoreDaos daos = this.daos;

        // Case 0 builds ProductDB, cases 1 to 3 build SaleDB with identical mapping, and the
        // default builds SearchHistoryDB; call() routes every value except 4 and 5 here.
        switch (i) {
            case 0: {
                // Product rows differ from sale rows: the id is text, the prices are doubles, and
                // the media list comes from the medias column instead of home.
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int saleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saleId");
                    int saleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saleName");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int reductionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reduction");
                    int originalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalprice");
                    int mediasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    // The list is sized to the row count up front; with zero rows the loop body
                    // never runs and the empty list is returned.
                    arrayList = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0, and the loop stops once it moves past the last row.
                    while (cursor.moveToNext()) {
                        // Unlike the long id of sale rows, a product id is read as nullable text.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        long catId = cursor.getLong(catIdIndex);
                        long saleId = cursor.getLong(saleIdIndex);
                        String saleName = cursor.isNull(saleNameIndex) ? null : cursor.getString(saleNameIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        // price and originalprice are read as doubles and reduction as an int; a
                        // row with price 8.0, reduction 20 and originalprice 10.0 is copied as
                        // those three numbers, with no calculation here.
                        double price = cursor.getDouble(priceIndex);
                        int reduction = cursor.getInt(reductionIndex);
                        double originalPrice = cursor.getDouble(originalPriceIndex);
                        String medias = cursor.isNull(mediasIndex) ? null : cursor.getString(mediasIndex);
                        // A null medias column still goes to the converter; what comes back for
                        // null is up to MediaListConverter.
                        List mediaList = daos.listConverter.toMediaList(medias);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        long expiration = cursor.getLong(expirationIndex);
                        arrayList.add(new ProductDB(id, userId, catId, saleId, saleName, name, action, price, reduction, originalPrice, mediaList, favoriteDate, expiration));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }

            // Cases 1, 2 and 3 use the same column mapping as querySale but collect every row
            // instead of only the first; which sales come back depends only on the SQL of the
            // query passed in.
            case 1: {
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int homeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home");
                    int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    int beginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String home = cursor.isNull(homeIndex) ? null : cursor.getString(homeIndex);
                        List mediaList = daos.listConverter.toMediaList(home);
                        long brandId = cursor.getLong(brandIdIndex);
                        String begin = cursor.isNull(beginIndex) ? null : cursor.getString(beginIndex);
                        String end = cursor.isNull(endIndex) ? null : cursor.getString(endIndex);
                        String disclaimerJson = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                        Disclaimer disclaimer = daos.disclaimerConverter.toDisclaimer(disclaimerJson);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        boolean notification = cursor.getInt(notificationIndex) != 0;
                        long expiration = cursor.getLong(expirationIndex);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        arrayList.add(new SaleDB(id, userId, name, action, mediaList, brandId, begin, end, disclaimer, favorite, notification, expiration, favoriteDate));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }

            // Same mapping as case 1; only the value that leads here differs.
            case 2: {
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int homeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home");
                    int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    int beginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String home = cursor.isNull(homeIndex) ? null : cursor.getString(homeIndex);
                        List mediaList = daos.listConverter.toMediaList(home);
                        long brandId = cursor.getLong(brandIdIndex);
                        String begin = cursor.isNull(beginIndex) ? null : cursor.getString(beginIndex);
                        String end = cursor.isNull(endIndex) ? null : cursor.getString(endIndex);
                        String disclaimerJson = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                        Disclaimer disclaimer = daos.disclaimerConverter.toDisclaimer(disclaimerJson);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        boolean notification = cursor.getInt(notificationIndex) != 0;
                        long expiration = cursor.getLong(expirationIndex);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        arrayList.add(new SaleDB(id, userId, name, action, mediaList, brandId, begin, end, disclaimer, favorite, notification, expiration, favoriteDate));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }

            // Same mapping as cases 1 and 2.
            case 3: {
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int homeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home");
                    int brandIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandId");
                    int beginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int disclaimerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disclaimer");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String action = cursor.isNull(actionIndex) ? null : cursor.getString(actionIndex);
                        String home = cursor.isNull(homeIndex) ? null : cursor.getString(homeIndex);
                        List mediaList = daos.listConverter.toMediaList(home);
                        long brandId = cursor.getLong(brandIdIndex);
                        String begin = cursor.isNull(beginIndex) ? null : cursor.getString(beginIndex);
                        String end = cursor.isNull(endIndex) ? null : cursor.getString(endIndex);
                        String disclaimerJson = cursor.isNull(disclaimerIndex) ? null : cursor.getString(disclaimerIndex);
                        Disclaimer disclaimer = daos.disclaimerConverter.toDisclaimer(disclaimerJson);
                        boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        boolean notification = cursor.getInt(notificationIndex) != 0;
                        long expiration = cursor.getLong(expirationIndex);
                        long favoriteDate = cursor.getLong(favoriteDateIndex);
                        arrayList.add(new SaleDB(id, userId, name, action, mediaList, brandId, begin, end, disclaimer, favorite, notification, expiration, favoriteDate));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }

            // Search-history rows have only three columns; through call(), this branch serves any
            // value outside 0 to 5, for instance 6 or a negative value.
            default: {
                Cursor cursor = DBUtil.query(daos.database, roomSQLiteQuery, false, null);
                ArrayList arrayList;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // The search text comes from a result column named value, which is
                        // unrelated to this task's value field.
                        String searchValue = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        arrayList.add(new SearchHistoryDB(id, searchValue, timestamp));
                    }
                } finally {
                    // As in every branch, cleanup happens here even when a column lookup fails, so
                    // the cursor does not stay open after an exception.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return arrayList;
            }
        }
    }

    /**
     * The caller receives either an ArrayList or a SaleDB, which may be null, typed as Object, and
     * must cast it according to the value it chose.
     */
    @Override
    public final Object call() throws IOException {
        switch (this.value) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            // Both 4 and 5 go to querySale, which maps them alike and returns one SaleDB or null.
            case 4:
                return querySale();
            case 5:
                return querySale();
            // Values such as 6 or -1 land here and end in queryList's SearchHistoryDB branch.
            default:
                return queryList();
        }
    }
}
