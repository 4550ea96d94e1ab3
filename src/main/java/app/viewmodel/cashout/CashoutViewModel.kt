/*
 * Cashout ViewModel whose requests go through launchSafely: errors are posted to errorLiveData,
 * and a final block posts false to loadingLiveData.
 */
package app.viewmodel.cashout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.api.BaseViewModel
import com.dorvilio.am.music.kyvideo.bean.CashoutBean

class CashoutViewModel : BaseViewModel() {

    /**
     * Kept private and mutable; callers only see it as read-only LiveData through cashoutData().
     */
    private val cashoutLiveData = MutableLiveData<CashoutBean>()

    fun submitWechatCode(context: Context, code: String) {
        launchSafely(block = {
            val params = mutableMapOf("wechat_code" to code)

        }, error = {
            errorLiveData.postValue(it)
        }) {
            // postValue can be called from any thread, unlike setValue.
            loadingLiveData.postValue(false)
        }
    }


    fun refreshCashout() {
        launchSafely(block = {

        }, error = {
            errorLiveData.postValue(it)
        }) {
            loadingLiveData.postValue(false)
        }
    }

    fun cashoutData(): LiveData<CashoutBean> = cashoutLiveData

}
