/*
 * Declares five fixed d_2 instances, each built from a constant int, a SettingsMenuContent with
 * index 4 through 8, and false. They are created once when the class loads and are shared by every
 * use.
 */
package app.userprofile2;

import app.contest.ui.SettingsMenuContent;

import n1.d_2;

/** Composable lambda singletons used by the user profile screen. */
public abstract class ProfileKeys {

    public static final d_2 keyOne = new d_2(1878969383, new SettingsMenuContent(4), false);

    public static final d_2 keyTwo = new d_2(-1172181218, new SettingsMenuContent(5), false);

    public static final d_2 keyThree = new d_2(-1876044193, new SettingsMenuContent(6), false);

    public static final d_2 keyFour = new d_2(-312059162, new SettingsMenuContent(7), false);

    public static final d_2 keyFive = new d_2(-1394179721, new SettingsMenuContent(8), false);
}
