/*
 * Binds product, sale or search-history entities into Room insert statements, with the kind passed
 * to the constructor choosing both the SQL that createQuery returns and the field layout that bind
 * writes. Room prepares the statement from createQuery and calls bind for each entity, so each
 * bind branch must fill the placeholders in the exact column order of its matching query. Media
 * lists and disclaimers are stored as JSON text produced by converters reached through the shared
 * dao.
 */
package com.cybevel.core.db.daos;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cybevel.core.db.CoreDatabase;
import com.cybevel.core.db.models.ProductDB;
import com.cybevel.core.db.models.SaleDB;
import com.cybevel.core.db.models.SearchHistoryDB;
import com.cybevel.core.exposed.models.Disclaimer;
import com.cybevel.core.exposed.models.Media;

import java.util.List;

public final class CoreInsertionAdapter extends EntityInsertionAdapter {
   /**
    * Selects the table: 0 is PRODUCTS, 1 is SALES, and any other value is SEARCH_HISTORY; entities
    * passed to bind must be of the matching class, or the cast throws ClassCastException.
    */
   public final int kind;
   public final CoreDaos dao;

   public CoreInsertionAdapter(CoreDaos dao, CoreDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object entity) {
      // Holds the serialised media list in both the product and the sale branch.
      String key;
      switch (this.kind) {
         case 0:
            ProductDB pNode = (ProductDB) entity;
            // Placeholder numbers follow the column list of the PRODUCTS query, so id is 1 and
            // expiration is 13; reordering either side shifts values into the wrong columns.
            if (pNode.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, pNode.getId());
            }

            stmt.bindLong(2, pNode.getUserId());
            stmt.bindLong(3, pNode.getCatId());
            stmt.bindLong(4, pNode.getSaleId());
            if (pNode.getSaleName() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, pNode.getSaleName());
            }

            if (pNode.getName() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, pNode.getName());
            }

            if (pNode.getAction() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, pNode.getAction());
            }

            stmt.bindDouble(8, pNode.getPrice());
            stmt.bindLong(9, pNode.getReduction());
            stmt.bindDouble(10, pNode.getOriginalprice());

            // A null media list is stored as SQL NULL and is never passed to the converter.
            List<Media> node = pNode.getMedias();
            if (node != null) {
               key = this.dao.listConverter.mediaListAdapter.toJson(node);
            } else {
               key = null;
            }

            if (key == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, key);
            }

            stmt.bindLong(12, pNode.getFavoriteDate());
            stmt.bindLong(13, pNode.getExpiration());
            break;
         case 1:
            SaleDB pNode0 = (SaleDB) entity;
            stmt.bindLong(1, pNode0.getId());
            stmt.bindLong(2, pNode0.getUserId());
            if (pNode0.getName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, pNode0.getName());
            }

            if (pNode0.getAction() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, pNode0.getAction());
            }

            List<Media> node0 = pNode0.getHome();
            if (node0 != null) {
               key = this.dao.listConverter.mediaListAdapter.toJson(node0);
            } else {
               key = null;
            }

            if (key == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, key);
            }

            stmt.bindLong(6, pNode0.getBrandId());
            if (pNode0.getBegin() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, pNode0.getBegin());
            }

            if (pNode0.getEnd() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, pNode0.getEnd());
            }

            // A null disclaimer is bound as NULL without calling the disclaimer converter.
            Disclaimer dn = pNode0.getDisclaimer();

            String result;
            if (dn != null) {
               result = this.dao.disclaimerConverter.disclaimerAdapter.toJson(dn);
            } else {
               result = null;
            }

            if (result == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, result);
            }

            // SQLite has no boolean type, so the favorite and notification flags are stored as 1
            // or 0.
            stmt.bindLong(10, pNode0.getFavorite() ? 1L : 0L);
            stmt.bindLong(11, pNode0.getNotification() ? 1L : 0L);
            // The SALES column order puts expiration before favoriteDate, the reverse of PRODUCTS.
            stmt.bindLong(12, pNode0.getExpiration());
            stmt.bindLong(13, pNode0.getFavoriteDate());
            break;
         default:
            SearchHistoryDB pNode1 = (SearchHistoryDB) entity;
            stmt.bindLong(1, pNode1.getId());
            if (pNode1.getValue() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, pNode1.getValue());
            }

            stmt.bindLong(3, pNode1.getTimestamp());
            break;
      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            // OR IGNORE leaves an existing row untouched when a product with a conflicting key is
            // inserted again.
            return "INSERT OR IGNORE INTO `PRODUCTS` (`id`,`userId`,`catId`,`saleId`,`saleName`,`name`,`action`,`price`,`reduction`,`originalprice`,`medias`,`favoriteDate`,`expiration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 1:
            return "INSERT OR IGNORE INTO `SALES` (`id`,`userId`,`name`,`action`,`home`,`brandId`,`begin`,`end`,`disclaimer`,`favorite`,`notification`,`expiration`,`favoriteDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // nullif turns a bound id of 0 into NULL, and OR REPLACE overwrites any existing row
            // whose key conflicts with the new one.
            return "INSERT OR REPLACE INTO `SEARCH_HISTORY` (`id`,`value`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }
   }
}
