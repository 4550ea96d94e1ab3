package app.net.api

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Another name of SingleEventLiveData.
 */
typealias LiveDataBase<T> = SingleEventLiveData<T>

/**
 * 用来做单event消息，不会有粘性问题
 */
open class SingleEventLiveData<T> : MutableLiveData<T>() {

	/**
	 * 是否还有数据待处理
	 */
	private val pending = AtomicBoolean(false)

	/**
	 * All observers share one pending flag, so with several observers only the first to run
	 * receives each value.
	 */
	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

		if (hasActiveObservers()) {
		}

		// Deliver each set value to the observer only once
		super.observe(owner, Observer { t ->
			if (pending.compareAndSet(true, false)) {
				observer.onChanged(t)
			}
		})
	}

	override fun postValue(value: T?) {
		super.postValue(value)
	}

	override fun setValue(t: T?) {
		// Set before super.setValue, whose synchronous dispatch must already see it true.
		// postValue also ends up here on the main thread.
		pending.set(true)
		super.setValue(t)
	}

	/**
	 * Sets a null value so that observers are triggered.
	 */
	@MainThread
	fun call() {
		// Goes through setValue, so pending is set and an active observer receives null once.
		value = null
	}
}
