package app.userprofile;

public abstract class ProfileDefaults {
    /**
     * One shared ProfileSettings, created once when this class is initialised.
     */
    public static final ProfileSettings defaultSettings = new ProfileSettings();
}
