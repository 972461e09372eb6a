package app.ui4;

/** A value with an expiry time, read by DelegatingTask.refreshIfExpired: valid until its expiry is passed. */
public class TokenHolder {
  public boolean valid;
  /** Time (ms) the source was last read. */
  public long source;
  /** Time (ms) after which the value is no longer valid. */
  public long expiry;

  /** Reads the source again: stamps it with the clock. */
  public void refreshSource() {
    source = System.currentTimeMillis();
  }

  /** True when the stored expiry comes before the given deadline. */
  public boolean isExpired(long expiry, long deadline) {
    return expiry < deadline;
  }
}
