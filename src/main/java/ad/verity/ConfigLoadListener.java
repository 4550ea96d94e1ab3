/*
 * Receives either a loaded ConfigBean or an error code with its cause.
 */
package ad.verity;

import com.valmelor.android.base_api_bean.ConfigBean;

public interface ConfigLoadListener {
    void onConfigLoaded(ConfigBean configModel);
    void onError(int errCode, Throwable throwable);
}
