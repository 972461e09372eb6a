// App class written from its callers (ContestComposables, SettingsMenuContent, BadgeTextContent, ScreenContent): the contest texts'
// styles, read from the Material typography (which step each is, is a guess: see README).
package app.spacing;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class TextStyles {
    private TextStyles() {}

    public static TextStyle title(Typography typography) {
        return typography.getTitleMedium();
    }

    public static TextStyle subtitle(Typography typography) {
        return typography.getBodyMedium();
    }

    public static TextStyle badgeStyle(Typography typography) {
        return typography.getLabelSmall();
    }

    // The scan screen's status message (ScreenContent 8).
    public static TextStyle message(Typography typography) {
        return typography.getBodyLarge();
    }
}
