/*
 * Exposes one shared SchemaMigration constant built with the number 2.
 */
package com.cybevel.core.db.migrations;

public abstract class Migration2 {
  public static final SchemaMigration migration = new SchemaMigration(2);
}
