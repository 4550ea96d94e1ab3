package app.lock.shared;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the lock-screen pages, scoped to the lock-screen activity: the news feed loaded
 * from the Baidu content feed, page by page.
 */
public class LockSharedViewModel extends ViewModel {

    /** The Baidu content app id, the same placeholder the audit news page uses. */
    public static final String APP_ID = "YOUR_BAIDU_APP_ID";
    /** The recommended-news channel. */
    public static final int CHANNEL_ID = 1022;

    /** Every item loaded so far, oldest first; null until the first page arrives. */
    public final MutableLiveData<List<IBasicCPUData>> news = new MutableLiveData<>();

    public NativeCPUManager cpuManager;
    /** The last page loaded, from 1. */
    public int page = 0;
    private boolean refreshing;

    /**
     * Loads the first page again (refresh) or the page after the last one. A refresh replaces the
     * list, a further page is appended; a failed load leaves the list as it was.
     */
    public void loadNews(Context context, boolean refresh) {
        if (cpuManager == null) {
            cpuManager = new NativeCPUManager(context.getApplicationContext(), APP_ID, new NativeCPUManager.CPUAdListener() {
                @Override
                public void onAdLoaded(List<IBasicCPUData> list) {
                    List<IBasicCPUData> all = new ArrayList<>();
                    if (!refreshing && news.getValue() != null) {
                        all.addAll(news.getValue());
                    }
                    all.addAll(list);
                    page = refreshing ? 1 : page + 1;
                    news.setValue(all);
                }

                @Override
                public void onAdError(String msg, int errorCode) {
                }
            });
        }
        refreshing = refresh;
        cpuManager.loadAd(refresh ? 1 : page + 1, CHANNEL_ID, true);
    }
}
