/*
 * Shows a list of IBasicCPUData news items from the Baidu mobads SDK in a RecyclerView, picking a
 * video, three-picture or one-picture row layout per item. Every bind reports an impression on the
 * item and wires the row's click to the item's handleClick. All view holders share one
 * AdEventCounter built from the ad key passed to the constructor, and pause and resume drive that
 * counter's register and unregister calls.
 */
package app.lockscreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.valmelor.newsbd.R;

import java.util.ArrayList;
import java.util.List;

import app.report.AdEventCounter;
import app.lockscreen.holder.NewsViewHolder;
import app.lockscreen.holder.OnePicViewHolder;
import app.lockscreen.holder.ThreePicsViewHolder;
import app.lockscreen.holder.VideoViewHolder;

public class LockNewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    public static final String TAG = "LockNewsAdapter";
    public static final int TYPE_THREE_PICS = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_ONE_PIC = 2;

    /**
     * Handed to every holder created in onCreateViewHolder.
     */
    public AdEventCounter cpuManager;
    /**
     * Both values are passed to each holder's updateStyle on bind; nothing in this class changes
     * them from -1 and 18.
     */
    public int selectedPosition = -1;
    public int titleLimit = 18;

    public List<IBasicCPUData> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public LockNewsAdapter(Context context, String adKey) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cpuManager = new AdEventCounter(adKey);
    }

    /**
     * Appends rather than replaces; null or empty input leaves the list unchanged and skips
     * notifyDataSetChanged.
     */
    public void addItems(List<IBasicCPUData> items) {
        if (this.items != null) {
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Order decides: a "video" type wins even with three images, then three or more of either
        // small or large image urls give three pictures, e.g. 1 small and 3 large gives three
        // pictures; a null type throws.
        IBasicCPUData item = getItem(position);
        String type = item.getType();
        List<String> imageUrls = item.getImageUrls();
        List<String> smallImageUrls = item.getSmallImageUrls();

        if (type.equals("video"))
            return TYPE_VIDEO;
        if ((smallImageUrls != null && smallImageUrls.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3))
            return TYPE_THREE_PICS;

        if ((smallImageUrls != null && smallImageUrls.size() == 1) || (imageUrls != null && imageUrls.size() == 1)) {
            return TYPE_ONE_PIC;
        }
        // Any other item, including one with no images or exactly two, uses the one-picture layout.
        return TYPE_ONE_PIC;
    }

    /**
     * Does not notify the view itself; callers follow it with addItems.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public IBasicCPUData getItem(int position) {
        if (items != null) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final NewsViewHolder holder, final int position) {
        if (holder != null) {
            final IBasicCPUData item = getItem(position);
            // Binding sets content first, then applies the selection and title-length style.
            holder.bind(item, position);
            holder.updateStyle(selectedPosition, titleLimit);
            if (item != null) {
                //处理广告展现
                item.onImpression(holder.itemView);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理广告点击
                    ((IBasicCPUData) getItems(LockNewsAdapter.this).get(position)).handleClick(v);
                }
            });

        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only the three handled values, so the default null return is not
        // reached by this adapter's own types.
        switch (viewType) {
            case TYPE_THREE_PICS:
                return new ThreePicsViewHolder(cpuManager, inflater.inflate(R.layout.cpu_item_threepics, parent, false));
            case TYPE_ONE_PIC:
                return new OnePicViewHolder(cpuManager, inflater.inflate(R.layout.cpu_item_onepic, parent, false));
            case TYPE_VIDEO:
                return new VideoViewHolder(cpuManager, inflater.inflate(R.layout.cpu_item_video2, parent, false));
            default:
                break;
        }
        return null;
    }

    public void pause() {
        if (null != cpuManager) {
            cpuManager.register();
        }
    }

    public void resume() {
        if (null != cpuManager) {
            cpuManager.unregister();
        }
    }

    /**
     * Raw-typed accessor used by the click listener, hence the cast to IBasicCPUData.
     */
    public static List getItems(LockNewsAdapter lockNewsAdapter) {
        return lockNewsAdapter.items;
    }
}
