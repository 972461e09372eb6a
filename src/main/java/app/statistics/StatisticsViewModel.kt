/*
 * Holds the statistics screen's state as LiveData and loads it. loadHeatmap checks connectivity
 * and profile setup, then fetches summary values from the repository in viewModelScope and builds
 * the heatmap page URL. The timespan LiveData is created lazily with a forever observer that calls
 * loadHeatmap on every non-null value, so each timespan change reloads everything.
 * personalHeatmapMessage carries the status: the no-connection text, an empty string when no
 * profile is configured, or null once loading starts. The URL and message are set with setValue,
 * so loadHeatmap has to run on the main thread.
 */
package app.statistics

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ServerUrls
import app.home2.ConnectionConfig
import app.persistence.UserPrefs
import app.profile.queries.ProductStore
import app.routing.DelegatingObserver as ForwardingObserver
import app.userprofile.ProfileDefaults2
import kotlinx.coroutines.launch
import org.maplibre.android.location.s_2
import org.mibevel.R

class StatisticsViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * The fragment passes this factory to ViewModelProvider.
         */
        @JvmField
        val VIEW_MODEL_FACTORY = ProductStore(4).run {
            add(StatisticsViewModel::class, ConnectionConfig(27))
            build()
        }
    }

    val statisticsRepository = UserPrefs[application]

    /**
     * loadHeatmap reads this field directly, so it loads nothing until timespanData has been read
     * at least once.
     */
    var timespanLiveData: MutableLiveData<TimeSpan>? = null

    // Created on first access; every change of the timespan reloads the heatmap
    @get:Synchronized
    val timespanData: MutableLiveData<TimeSpan>?
        get() {
            // The observer is added before Month is set, so the initial value already triggers
            // loadHeatmap. The synchronized getter keeps two callers from creating two LiveData
            // objects.
            if (timespanLiveData == null) {
                timespanLiveData = MutableLiveData()
                timespanLiveData?.observeForever(
                    ForwardingObserver({ timespan: TimeSpan? ->
                        timespan?.let {
                            loadHeatmap()
                        }
                    }, 12)
                )
                timespanLiveData?.value = TimeSpan.Month
            }
            return timespanLiveData
        }

    val locationTracker = s_2(application)

    var timespan: TimeSpan? = null

    val personalHeatmapMessage = MutableLiveData<String?>("")

    val distanceData = MutableLiveData<Int?>(null)

    val durationData = MutableLiveData<Long?>(null)

    val elevationData = MutableLiveData<Pair<Int, Int>?>(null)

    val speedData = MutableLiveData<Float?>(null)

    val heatmapUrl = MutableLiveData<String?>(null)

    val contextHolder = s_2(application.applicationContext, 4)
    val entries = MutableLiveData<List<*>?>(null)
    val primaryValue = MutableLiveData<Double?>(null)
    val secondaryValue = MutableLiveData<Double?>(null)
    val currencySymbol = MutableLiveData<String?>(null)
    val errorMessage = MutableLiveData<String?>(null)

    fun loadHeatmap() {
        // Check if we have network connectivity.
        val context = getApplication<Application>()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // A network counts as connected only when it reports both the internet and the validated
        // capability. No active network, or no capabilities, counts as offline.
        val isConnected = if (network != null) {
            val actNw = connectivityManager.getNetworkCapabilities(network)
            actNw?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false
        } else false

        if (!isConnected) {
            personalHeatmapMessage.value = getApplication<Application>().getString(R.string.GlobalConnectionNotAvailableDlgMsg)
            return
        }
        if (!ProfileDefaults2.isProfileConfigured(getApplication())) {
            personalHeatmapMessage.value = ""
            return
        }
        timespanLiveData?.value?.let { timespan ->
            val days = timespan.days
            // Entries whose type is null are left out of the request.
            val types = statisticsRepository.statistics.mapNotNull { it.type }
            // The fetch runs asynchronously, so its values are posted after the URL and message
            // below have already been set.
            viewModelScope.launch {
                val summary = statisticsRepository.loadStatistics(days, types)
                distanceData.postValue(summary.distance)
                durationData.postValue(summary.duration)
                elevationData.postValue(Pair(summary.elevationUp, summary.elevationDown))
                speedData.postValue(summary.speed)
                // the chosen types' charts (the fragment's CallbackLambda 1), with the currency their costs show
                currencySymbol.postValue(summary.currencySymbol)
                entries.postValue(summary.statistics)
            }
            val token = statisticsRepository.accessToken
            // A blank token skips the URL and leaves any earlier page in place, but the message is
            // still cleared.
            if (!token.isBlank()) {
                // The colour's alpha byte is masked off and the remaining RGB is printed as six
                // upper-case hex digits. For example, opaque red 0xFFFF0000 becomes FF0000.
                val geomColor = String.format("%06X", (ContextCompat.getColor(getApplication(), R.color.personalPathColor) and 0xFFFFFF))
                // A system property can override the default base address. The days, API endpoint,
                // token and colour travel as query parameters.
                val url = "${System.getProperty("mibevel.heatmap", "https://heatmaps.example")}/personalheatmap/index.html?api=${ServerUrls.apiUrl}/Statistics&timespan=$days&oauth=$token&geomHexColor=$geomColor"
                this@StatisticsViewModel.heatmapUrl.value = url
            }
            // null means a load has started, as distinct from the empty string set for an
            // unconfigured profile.
            this.personalHeatmapMessage.value = null
        }
    }
}
