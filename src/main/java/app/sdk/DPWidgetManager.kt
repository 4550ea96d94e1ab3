package app.sdk

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget

/**
 * Builds the content SDK's widgets. The SDK must have finished init (DPSdkManager.isInitialized)
 * before a widget is made.
 */
class DPWidgetManager private constructor() {

    fun createWidget(params: DPWidgetDrawParams): IDPWidget {
        return DPSdk.factory().createDraw(params)
    }

    fun createWidget(params: DPWidgetGridParams): IDPWidget {
        return DPSdk.factory().createGrid(params)
    }

    companion object {
        private var _instance: DPWidgetManager? = null

        @Synchronized
        fun getInstance(): DPWidgetManager {
            if (_instance == null) {
                _instance = DPWidgetManager()
            }
            return _instance!!
        }

        /** The name TTVideoFragment reaches it by, as WidgetFactory. */
        fun getDefault(): DPWidgetManager = getInstance()
    }
}

/** The widget factory under the name TTVideoFragment uses. */
typealias WidgetFactory = DPWidgetManager
