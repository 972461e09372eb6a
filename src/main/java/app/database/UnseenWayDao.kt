package app.database

import androidx.lifecycle.LiveData

/** Room DAO of the unseen_way table; UnseenWayRepository is its generated implementation. */
interface UnseenWayDao {
    suspend fun insert(unseenWay: UnseenWay)

    fun getWaysUnseenLiveData(): LiveData<Int>

    suspend fun clearAll()
}
