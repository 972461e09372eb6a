package org.mibevel.lib.categories;

import database.EmptyState;

import app.bootstrap.CategoryFetcher;

public abstract class PoiCategoryDatabase extends EmptyState {
  /**
   * Subclasses supply the fetcher for category data.
   */
  public abstract CategoryFetcher categoryFetcher();
}
