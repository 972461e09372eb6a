package mappreview;

import android.content.Context;

import app.bootstrap.CategoryHolder;
import app.persistence.UserPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.MapSettingsActivity;

/**
 * App coroutine body R8 merged away, written from its one caller (TaskLambda kind 4, launched on the IO dispatcher from the map
 * settings screen of another version): stores the category settings, as this version's MapSettingsActivity.finish does with
 * CategoryHolder.save. The preferences and the activity it is given are kept but not read.
 */
public final class MapPreviewTask implements Function2 {
    public final CategoryHolder holder;
    public final Context context;
    public final UserPrefs userPrefs;
    public final MapSettingsActivity activity;

    public MapPreviewTask(CategoryHolder holder, Context context, UserPrefs userPrefs, MapSettingsActivity activity, Object continuation) {
        this.holder = holder;
        this.context = context;
        this.userPrefs = userPrefs;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.persist(context);
        return Unit.INSTANCE;
    }
}
