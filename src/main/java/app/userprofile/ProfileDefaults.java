package app.userprofile;

public abstract class ProfileDefaults {
    /**
     * The one ProfileDefaults2 object.
     */
    public static final ProfileDefaults2 defaultSettings = ProfileDefaults2.INSTANCE;
}
