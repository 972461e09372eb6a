package app.userprofile;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs against an SQLiteConnection. Index 0 inserts the profile through userCache, and any other
 * index passes it to gpsCache. The result is always Unit.
 */
public final class ProfileActionHandler implements Function1 {

    public final int index;
    public final ProfileRepository owner;
    public final UserProfile2 profile;

    public ProfileActionHandler(ProfileRepository profileRepository, UserProfile2 userProfile, int index) {
        this.index = index;
        this.owner = profileRepository;
        this.profile = userProfile;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        SQLiteConnection db = (SQLiteConnection) o;
        switch (index) {
            case 0:
                this.owner.userCache.insert(db, this.profile);
                break;
            default:
                this.owner.gpsCache.handle(db, this.profile);
                break;
        }
        return Unit.INSTANCE;
    }
}
