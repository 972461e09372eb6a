// App's own news view model, from its one caller (HomeScreenContent): the news list and its loading flag. It loads once,
// when the home screen first creates it, through the app's news path (MapHelper.loadNews: a two-hour cache, else
// StartupTask 2 = app.news.NewsLoader), as news cards (HomeItem of type NEWS, as CacheStartupTask maps them).
package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.favorite.MapHelper
import app.route.HomeItem
import app.route.ItemType
import io.swagger.client.model.News
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NewsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val news = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val isLoading = MutableStateFlow(true)

    init {
        viewModelScope.launch {
            try {
                news.value = MapHelper.loadNews(application)?.map { HomeItem(it.hashCode(), ItemType.NEWS, news = it as News) } ?: emptyList()
            } finally {
                isLoading.value = false
            }
        }
    }
}
