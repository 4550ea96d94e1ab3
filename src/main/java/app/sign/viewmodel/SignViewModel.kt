/*
 * Exposes punch-in task and sign reward data to observers as read-only LiveData backed by private
 * mutable holders. punchIn and submitSign each read the user id from MmkvStore, build a parameter
 * map and pass three blocks to launchSafely from BaseViewModel. The second block posts failures to
 * errorLiveData, and the third posts false to loadingLiveData.
 */
package app.sign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.MmkvStore
import app.net.api.BaseViewModel
import com.dorvilio.am.music.kyvideo.bean.PunchInTaskBean
import com.dorvilio.am.music.kyvideo.bean.SignRewardBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignViewModel : BaseViewModel() {
    private val _punchInTask = MutableLiveData<PunchInTaskBean>()
    private val _signReward = MutableLiveData<SignRewardBean>()

    val punchInTask: LiveData<PunchInTaskBean> = _punchInTask
    val signReward: LiveData<SignRewardBean> = _signReward

    private fun launchRequest(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    fun punchIn() {
        val params = mapOf("userid" to MmkvStore.getUserId())
        launchSafely(
            { },
            { errorLiveData.postValue(it) },
            { loadingLiveData.postValue(false) }
        )
    }

    fun submitSign(signId: String) {
        // Keys here are user_id and sign_id, unlike the userid key punchIn uses.
        val params = mapOf("user_id" to MmkvStore.getUserId(), "sign_id" to signId)
        launchSafely(
            { },
            { errorLiveData.postValue(it) },
            { loadingLiveData.postValue(false) }
        )
    }
}
