/*
 * Holds two independent LiveData channels fed by the same repository fetch, so two parts of a
 * screen can load music lists separately. Each load runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package music.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.net.ApiLiveData
import app.video.model.VideoListBean
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicViewModel : ViewModel() {
    val repositoryLazy: MusicRepository by lazy { MusicRepository() }
    private var primaryLiveData: ApiLiveData<VideoListBean> = ApiLiveData<VideoListBean>()
    private var secondaryLiveData: ApiLiveData<VideoListBean> = ApiLiveData<VideoListBean>()

    fun getPrimaryLiveData(): ApiLiveData<VideoListBean> = primaryLiveData

    fun getSecondaryLiveData(): ApiLiveData<VideoListBean> = secondaryLiveData


    fun loadPrimary(map: HashMap<String, Any>) {
        viewModelScope.launch(context = Dispatchers.Main) {
            // The repository's ApiResponse is posted as returned, with no filtering here.
            primaryLiveData.postValue(repositoryLazy.fetchMusic(map))
        }
    }

    fun loadSecondary(map: HashMap<String, Any>) {
        viewModelScope.launch(context = Dispatchers.Main) {
            secondaryLiveData.postValue(repositoryLazy.fetchMusic(map))
        }
    }
}
