/*
 * Rotates which headline of a cluster is shown. It keeps a (current index, last index) pair per
 * cluster id in memory and saves the pairs through ClusterDao. The constructor either wipes stored
 * state older than 30 days or loads it in the background into the map. nextHeadline picks and
 * records the current entry for one cluster, and advance steps every known cluster by one,
 * wrapping to zero, then writes all pairs back on an io thread.
 */
package com.sylavel.knewz.utils

import com.sylavel.knewz.db.HeadlinezDataBase
import com.sylavel.knewz.db.rotating.ClusterDao
import com.sylavel.knewz.db.rotating.SingleRotatingIndex
import com.sylavel.knewz.frames.HLSingleRotatingHeadlineParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HLSingleRotatingHeadlineHelperImpl @Inject constructor(headlinesDatabase: HeadlinezDataBase,
                                                             private val clock: Clock,
                                                             private val pref: HLSharedPreferencesManager) : HLSingleRotatingHeadlineHelper {

    private val dao: ClusterDao
    // Stored rotation state is discarded once it is older than this
    private val ttlMillis = TimeUnit.DAYS.toMillis(30)
    // Cluster id -> (current headline index, last headline index)
    private val rotationState = mutableMapOf<String, Pair<Int, Int>>()

    init {
        dao = headlinesDatabase.clusterDao()
        val lastUpdated = pref.dbTimeUpdated

        if (lastUpdated != -1L) {
            val now = clock.currentTimeMillis()

            // Age is measured from the timestamp set by the first save in advance; it is reset to
            // now here before the rows are deleted.
            if (now - lastUpdated > ttlMillis) {
                Observable.fromCallable {
                    pref.dbTimeUpdated = now
                    dao.delete()
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
            } else {
                // Loading runs in the background, so nextHeadline calls made before it finishes
                // see no entry and start at 0; putAll then overwrites those entries.
                Observable.fromCallable<Map<String, Pair<Int, Int>>> { dao.getAll().map { it.clusterId to Pair(it.index, it.maxIndex) }.toMap() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { clusters ->
                            rotationState.putAll(clusters)
                        }
            }
        }

    }

    override fun nextHeadline(headlines: List<HLSingleRotatingHeadlineParam.Headline>): HLSingleRotatingHeadlineParam.Headline {
        val id = headlines.first()
                .clusterInfo
                .id

        val currentState = rotationState[id]

        return currentState?.let {
            // A stored index past the end, e.g. 5 for a 3-item list, falls back to 0, and the last
            // index is re-recorded from the current list size.
            val index = if (it.first < headlines.size) it.first else 0
            rotationState[id] = index to (headlines.size - 1)
            val r = headlines[index]
            r
        }
                ?: run {
                    rotationState[id] = 0 to (headlines.size - 1)
                    headlines[0]
                }
    }

    override fun advance() {
        val cur: List<Pair<String, Pair<Int, Int>>> = rotationState.toList()
        // When current equals last, e.g. (2,2), the pair wraps to (0,2); otherwise (0,2) becomes
        // (1,2).
        val new = cur.map { c ->
            c.first to if (c.second.first == c.second.second) 0 to c.second.second else c.second.first + 1 to c.second.second
        }

        rotationState.clear()
        rotationState.putAll(new.toMap())

        val entities = new.map {
            SingleRotatingIndex(it.first, it.second.first, it.second.second)
        }

        Observable.fromCallable {
            // The age clock starts only at the first save, and later saves leave it unchanged.
            if (pref.dbTimeUpdated == -1L) {
                pref.dbTimeUpdated = clock.currentTimeMillis()
            }
            dao.insert(entities)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
