package app.lockscreen.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.valmelor.newsbd.R;

import java.util.List;

import app.report.AdEventCounter;

/**
 * A news row with one picture beside the title: the large picture, or the small one when there is
 * no large.
 */
public class OnePicViewHolder extends NewsViewHolder {

    public final ImageView picture;

    public OnePicViewHolder(AdEventCounter cpuManager, @NonNull View itemView) {
        super(cpuManager, itemView);
        picture = itemView.findViewById(R.id.news_image);
    }

    @Override
    protected void bindPictures(IBasicCPUData item) {
        List<String> urls = item.getImageUrls();
        if (urls == null || urls.isEmpty()) {
            urls = item.getSmallImageUrls();
        }
        loadPicture(picture, urls != null && !urls.isEmpty() ? urls.get(0) : null);
    }
}
