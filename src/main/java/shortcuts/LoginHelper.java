// The app's own shortcuts.LoginHelper, written from its caller (UserProfileViewModel.onDeleteComplete, after the
// shortcut refresh is queued): refresh hands on to the app's login-state refresh (AppTheme.refreshLoginState, as
// LogoutHandler does after a logout).
package shortcuts;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import theme.AppTheme;

public final class LoginHelper {
  /** no body in the tree: read by the caller but never used; nothing shows its entries, so it is empty. */
  public static final List items = Collections.emptyList();

  private LoginHelper() {}

  public static void refresh(Context context) {
    AppTheme.refreshLoginState(context);
  }
}
