/*
 * View model that starts loading as soon as it is constructed. It fetches the app and theater for
 * the ids in its Simple params, then publishes them along with the starting pager index, the
 * persisted screen and the tab titles.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class SimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {


    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            // Exceptions from the fetch or the updates are captured in the result instead of
            // thrown, then passed to showErrors.
            val results = SuspendableResult.of<Pair<App<*>, Theater<*, *>>, Exception> {
                fetchData(params.theaterId, params.screenIds).also {
                    _data.postValue(it)
                    _viewPagerIndexSelected.postValue(
                        getInitialViewPagerIndex(it.second, params.targetScreenId)
                    )
                    updatePersistedScreen(it.second)
                    updateTabsTitles(it.first, it.second)
                }
            }
            showErrors(results)
        }
    }
}
