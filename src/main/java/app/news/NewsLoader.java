/*
 * Fetches this app's news list with one call and keeps the last usable result. The constructor
 * fixes the query inputs and starts articles as an empty list. call() replaces articles and sets
 * the inherited succeeded flag only when a usable response arrives.
 */
package app.news;

import android.content.Context;

import app.api.ApiCall;

import app.offlinemaps.download.PurchaseUnlocker;

import kotlin.collections.EmptyList;

import io.swagger.client.api.NewsApi;
import io.swagger.client.model.NewsResponse;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Loads the news articles of this app from the news API.
 */
public final class NewsLoader extends ApiCall {

    public final NewsApi newsApi;
    public final String packageName;
    public final int online;
    public List articles;

    public NewsLoader(Context context) {
        super(context);
        newsApi = new NewsApi();
        packageName = context.getPackageName();
        // 1 when the unlocker reports HTTP_OK (200) as the app status, otherwise 0. It is computed
        // once here, so a later status change needs a new loader.
        online = PurchaseUnlocker.LOOKUP.get(context).getAppStatus() == HttpURLConnection.HTTP_OK ? 1 : 0;
        articles = EmptyList.INSTANCE;
    }

    @Override
    public final void call() {
        final NewsResponse response = newsApi.newsFindNewsGet(packageName, 1, online, 0, 0);
        // A null response or a null news list leaves articles and succeeded as they were.
        if (response != null && response.getNews() != null) {
            articles = response.getNews();
            succeeded = true;
        }
    }
}
