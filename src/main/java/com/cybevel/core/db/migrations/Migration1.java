/*
 * Exposes one shared SchemaMigration constant built with the number 1.
 */
package com.cybevel.core.db.migrations;

public abstract class Migration1 {
  public static final SchemaMigration migration = new SchemaMigration(1);
}
