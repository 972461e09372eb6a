package app.purchase2;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementations are Parcelable, so every value they expose has to survive writing to a parcel
 * and reading back in the same order.
 */
public interface StyleConfig extends Parcelable, listitems.ListEntry {
    int getArticleFetchRetryCounter();

    String getUrl(Context context);

    int getProductsFetchRetryCounter();

    Object initialize(Application application, kotlin.coroutines.Continuation continuation);

    Boolean getProductsFetchFinishedWithError();

    StyleConfig withLayer(List layers);

    boolean shouldShowArticle();

    String getName();

    String getDisplayText(Context context);

    boolean isInitialized();

    Boolean getArticleFetchFinishedWithError();

    String getPositionArticleId();

    List getLayers();

    String getCountryCode();

    boolean isArticleLoading();

    int getPlacementVersion();

    // The purchase list's sort (MultiCaseInvoker 18-22) reads each item as a list entry: available is bought and
    // archived is unlocked, as StyleConfigs.kt reads these two flags.
    @Override
    default Boolean isAvailable() {
        return getProductsFetchFinishedWithError();
    }

    @Override
    default Boolean isArchived() {
        return getArticleFetchFinishedWithError();
    }
}
