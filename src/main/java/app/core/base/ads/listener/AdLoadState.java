package app.core.base.ads.listener;

/**
 * Load bookkeeping of one ad object: whether a load is in flight, and the id of the current show
 * request for the logs.
 */
public class AdLoadState {
    public volatile boolean loading = false;
    public String requestId = "";

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void reset() {
        loading = false;
        requestId = "";
    }

    public String getStatusText() {
        return loading ? "loading" : "idle";
    }

    public String describe() {
        return "requestId=" + requestId + " status=" + getStatusText();
    }

    @Override
    public String toString() {
        return "AdLoadState{" + describe() + "}";
    }
}
