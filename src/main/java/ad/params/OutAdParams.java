package ad.params;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What a screen hands over when it asks for an ad: the page that hosts it, the scene key the
 * placement is looked up by, and the container banner, native and splash ads are put into.
 */
public class OutAdParams {
    public AppCompatActivity activity;
    public String adKey;
    public ViewGroup container;

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getAdKey() {
        return adKey;
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public String toString() {
        return "OutAdParams{" +
                "activity=" + activity +
                ", adKey='" + adKey + '\'' +
                ", container=" + container +
                '}';
    }
}
