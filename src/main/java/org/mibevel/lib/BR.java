// Generated-form: data binding variable ids for org.mibevel.lib (0..3 as DataBinderMapperImpl.InnerBrLookup has them).
package org.mibevel.lib;

/**
 * Each constant is a data binding variable id, the number setVariable and property change
 * notifications use to pick a variable or property; the ids run consecutively from 0 with no gaps
 * or duplicates, and _all (0) stands for every property at once.
 */
public class BR {
  public static final int _all = 0;
  public static final int detailsViewModel = 1;
  public static final int planningViewModel = 2;
  public static final int viewModel = 3;
  public static final int bodySize = 4;
  public static final int bodyWeight = 5;
  public static final int carCostsPerKm = 6;
  public static final int co2EmissionsPerKm = 7;
  public static final int email = 8;
  public static final int extrasButtonsAndPricesPremiumBinding = 9;
  public static final int group = 10;
  public static final int imageUrl = 11;
  public static final int isProfilePublic = 12;
  public static final int isSubscribedToNewsLetter = 13;
  public static final int mailAddress = 14;
  public static final int profileImageUrl = 15;
  public static final int profilePublic = 16;
  public static final int subscribedToNewsletter = 17;
  public static final int userName = 18;
}
