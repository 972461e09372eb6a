/*
 * An AndroidViewModel that keeps the ContestItem it was built with, returned again by getContest,
 * plus three MutableLiveData holders that start with no value: rankingsData for ContestRankingType
 * lists, periods, and the raw-typed errorsData. It also creates an s_2 from the application with
 * the argument 3.
 */
package app.ranking;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.contest2.ContestItem;

import org.maplibre.android.location.s_2;

public final class RankingViewModel extends AndroidViewModel {
    public final ContestItem repository;

    public final MutableLiveData<java.util.List<io.swagger.client.model.ContestRankingType>> rankingsData = new MutableLiveData<>();

    /** Each ranking type's data for the user (rank and value). */
    public final MutableLiveData<java.util.List<io.swagger.client.model.ContestRankingTypeData>> periods = new MutableLiveData<>();

    public final MutableLiveData errorsData = new MutableLiveData();

    public final s_2 locationSource;

    public final ContestItem getContest() {
        return repository;
    }

    public RankingViewModel(Application application, ContestItem contestRepository) {
        super(application);
        this.repository = contestRepository;
        this.locationSource = new s_2(application, 3);
    }
}
