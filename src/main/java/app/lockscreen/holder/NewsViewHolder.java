package app.lockscreen.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.valmelor.newsbd.R;

import java.util.Collections;

import app.report.AdEventCounter;

/**
 * One row of the lock-screen news list: title and source, and the pictures of the row's kind
 * (see the subclasses). The item's SDK events go to the adapter's shared counter.
 */
public abstract class NewsViewHolder extends RecyclerView.ViewHolder {

    public final AdEventCounter cpuManager;
    public final TextView title;
    public final TextView source;
    public IBasicCPUData item;
    public int position;

    public NewsViewHolder(AdEventCounter cpuManager, @NonNull View itemView) {
        super(itemView);
        this.cpuManager = cpuManager;
        title = itemView.findViewById(R.id.news_title);
        source = itemView.findViewById(R.id.news_source);
    }

    public void bind(IBasicCPUData item, int position) {
        this.item = item;
        this.position = position;
        title.setText(item.getTitle());
        source.setText(item.getAuthor());
        item.registerViewForInteraction(itemView, Collections.<View>emptyList(), Collections.<View>emptyList(),
                new IBasicCPUData.CpuNativeStatusCB() {
                    @Override
                    public void onNotifyPerformance(String info) {
                        cpuManager.onEvent(info);
                    }
                });
        bindPictures(item);
    }

    protected abstract void bindPictures(IBasicCPUData item);

    /**
     * Titles longer than titleLimit characters are cut with an ellipsis; the row at
     * selectedPosition gets the highlight colour.
     */
    public void updateStyle(int selectedPosition, int titleLimit) {
        String text = item != null ? item.getTitle() : null;
        if (text != null && titleLimit > 0 && text.length() > titleLimit) {
            text = text.substring(0, titleLimit) + "…";
        }
        title.setText(text);
        title.setTextColor(ContextCompat.getColor(itemView.getContext(),
                position == selectedPosition ? R.color.lock_news_title_selected : R.color.lock_news_title));
    }

    protected static void loadPicture(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }
}
