/*
 * Room database with a single abstract accessor that returns a CategoryFetcher, which Room's
 * generated subclass implements.
 */
package org.mibevel.lib.categories;

import androidx.room.RoomDatabase;

import app.bootstrap.CategoryFetcher;

public abstract class PoiCategoryDatabase extends RoomDatabase {
  public abstract CategoryFetcher categoryFetcher();
}
