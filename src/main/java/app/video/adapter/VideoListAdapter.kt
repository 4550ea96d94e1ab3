/*
 * Shows a list of inline video players, one per VideoData. Each row gets its cover as the player's
 * poster and a looping data source for its play URL. Rows are inflated through DataBindingUtil in
 * onCreateViewHolder and recovered with getBinding in onBindViewHolder.
 */
package app.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemAudioSongVideoBinding
import app.video.model.VideoData
import com.ralrobex.audit_ui_library.R
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide

class VideoListAdapter(
    val videoList: List<VideoData>,
    val context: Context
) : RecyclerView.Adapter<VideoListAdapter.VideoListHolder>() {

    class VideoListHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: VideoListHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemAudioSongVideoBinding>(holder.itemView)
        val videoData = videoList[position]
        binding?.let {
            Glide.with(context).load(videoData.coverUrl).into(it.videoPlayer.posterImageView)
            // A new data source is built on each bind, so a recycled player is pointed at the URL
            // of the row it now shows.
            val gsyVideoOption = JZDataSource(videoData.playUrl)
            // With looping set, playback starts again from the beginning when it reaches the end.
            gsyVideoOption.looping = true
            // SCREEN_NORMAL sets the player up in its normal, in-row mode rather than full screen.
            it.videoPlayer.setUp(gsyVideoOption, Jzvd.SCREEN_NORMAL)
        }
    }


    override fun getItemCount(): Int = videoList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoListHolder {
        val binding = DataBindingUtil.inflate<ItemAudioSongVideoBinding>(
            LayoutInflater.from(context),
            R.layout.item_audio_song_video, parent, false
        )
        return VideoListHolder(binding.root)
    }


}
