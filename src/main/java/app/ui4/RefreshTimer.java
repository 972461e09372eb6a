package app.ui4;

/** Refresh bookkeeping read by DelegatingTask.refreshIfExpired: when the last refresh happened and how long it holds. */
public class RefreshTimer {
  public long lastRefreshed;
  public long timeout;

  /** The time of the next refresh mark: the later of the source's read time and the last refresh. */
  public static long nextRefresh(long source, long lastRefreshed) {
    return Math.max(source, lastRefreshed);
  }
}
