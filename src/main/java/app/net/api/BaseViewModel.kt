/*
 * Base ViewModel with shared error and loading LiveData, and a launcher that runs suspend
 * callbacks on Dispatchers.Default in viewModelScope.
 */
package app.net.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通用ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    // 通用错误监听
    val errorLiveData = LiveDataBase<Throwable>()

    // 通用加载状态监听
    val loadingLiveData = LiveDataBase<Boolean>()

    /**
     * 自动处理网络异常的协程方法
     */
    fun launchSafely(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit,
        complete: suspend () -> Unit
    ) {
        // Loading is posted as true before the launch; this method never posts false, so clearing
        // it is left to the callbacks.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            try {
                block()
            } catch (e: Exception) {
                // CancellationException is an Exception, so a cancelled block also reaches error,
                // and complete runs in every case.
                error(e)
            } finally {
                complete()
            }
        }
    }
}
