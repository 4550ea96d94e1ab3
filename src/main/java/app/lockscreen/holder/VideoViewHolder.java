/*
 * Binds a video news row on top of NewsViewHolder. The constructor finds the cover and duration
 * views, and bindPictures loads the thumbnail into the cover and writes the video length as
 * minutes and zero-padded seconds.
 */
package app.lockscreen.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.valmelor.newsbd.R;

import java.util.Locale;

import app.report.AdEventCounter;

/**
 * A video row: the title over the video's cover with its length (m:ss); a click opens the video.
 */
public class VideoViewHolder extends NewsViewHolder {

    public final ImageView cover;
    public final TextView duration;

    public VideoViewHolder(AdEventCounter cpuManager, @NonNull View itemView) {
        super(cpuManager, itemView);
        cover = itemView.findViewById(R.id.news_video_cover);
        duration = itemView.findViewById(R.id.news_video_duration);
    }

    @Override
    protected void bindPictures(IBasicCPUData item) {
        loadPicture(cover, item.getThumbUrl());
        int seconds = item.getDuration();
        // Integer division splits the seconds, so 125 gives 2 and 5, shown as "2:05". Locale.US
        // keeps the digits Western whatever the device language.
        duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }
}
