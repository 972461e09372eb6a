// App's own news view model, from its one caller (HomeScreenContent): the news list and its loading flag; loading itself (app.news.NewsLoader) is not joined yet.
package app.home2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class NewsViewModel : ViewModel() {
    @JvmField val news = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val isLoading = MutableStateFlow(false)
}
