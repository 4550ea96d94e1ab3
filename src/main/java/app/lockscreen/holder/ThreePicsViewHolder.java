package app.lockscreen.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.valmelor.newsbd.R;

import java.util.List;

import app.report.AdEventCounter;

/**
 * A news row with three pictures under the title: the small pictures, or the large ones when
 * there are fewer than three small.
 */
public class ThreePicsViewHolder extends NewsViewHolder {

    public final ImageView[] pictures;

    public ThreePicsViewHolder(AdEventCounter cpuManager, @NonNull View itemView) {
        super(cpuManager, itemView);
        pictures = new ImageView[]{
                itemView.findViewById(R.id.news_image_1),
                itemView.findViewById(R.id.news_image_2),
                itemView.findViewById(R.id.news_image_3)};
    }

    @Override
    protected void bindPictures(IBasicCPUData item) {
        List<String> urls = item.getSmallImageUrls();
        if (urls == null || urls.size() < 3) {
            urls = item.getImageUrls();
        }
        for (int i = 0; i < pictures.length; i++) {
            loadPicture(pictures[i], urls != null && i < urls.size() ? urls.get(i) : null);
        }
    }
}
