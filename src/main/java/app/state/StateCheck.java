package app.state;

/** A check that refreshes its state when it has expired and says whether it is valid (DelegatingTask). */
public interface StateCheck {
  boolean refreshIfExpired();
}
