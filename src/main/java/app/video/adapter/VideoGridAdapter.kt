/*
 * Shows a grid of videos, each cell with its subject name and a cover loaded by Glide. Tapping a
 * cover opens DetailsVideoActivity with that item's play URL, cover URL and subject name.
 * onCreateViewHolder inflates through DataBindingUtil so that onBindViewHolder can fetch the same
 * binding back from the item view.
 */
package app.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemGridLayoutBinding
import app.video.model.VideoData
import com.ralrobex.audit_ui_library.DetailsVideoActivity
import com.ralrobex.audit_ui_library.R
import com.bumptech.glide.Glide

class VideoGridAdapter(
    val videoList: List<VideoData>,
    val context: Context
) : RecyclerView.Adapter<VideoGridAdapter.VideoGridHolder>() {
    class VideoGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun onItemClick(videoData: VideoData, v: View) {
        /**
         * Started with the Context passed to the adapter rather than the clicked view's context.
         */
        DetailsVideoActivity.start(
            context,
            videoData.playUrl,
            videoData.coverUrl,
            videoData.subjectName
        )
    }

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: VideoGridHolder, position: Int) {
        // Returns the binding created in onCreateViewHolder. If it is null, the cell is left as it
        // was.
        val binding = DataBindingUtil.getBinding<ItemGridLayoutBinding>(holder.itemView)
        val videoData = videoList[position]
        binding?.let {
            it.subjectNameText.text = videoData.subjectName
            Glide.with(context).load(videoData.coverUrl).into(it.coverImage)
            // Set again on every bind, so a recycled cell opens the item now at this position,
            // held in videoData.
            it.coverImage.setOnClickListener { v -> onItemClick(videoData, v) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGridHolder {
        val binding = DataBindingUtil.inflate<ItemGridLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.item_grid_layout, parent, false
        )
        return VideoGridHolder(binding.root)
    }


}
