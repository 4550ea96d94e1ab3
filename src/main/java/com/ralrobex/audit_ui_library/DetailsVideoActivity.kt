/*
 * Plays one video on a loop from three string extras placed by start(), along with a poster loaded
 * by Glide and a title. Every Jzvd video is released whenever the activity pauses.
 */
package com.ralrobex.audit_ui_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.Jzvd
import com.ralrobex.audit_ui_library.weight.JzvdStdTikTok2
import cn.jzvd.JZDataSource
import com.bumptech.glide.Glide

class DetailsVideoActivity : AppCompatActivity() {
    companion object {
        // Intent extra keys
        val videoUrlKey = "videoUrl"
        val imageUrlKey = "ImageUrl"
        val videoNameKey = "videoName"

        /**
         * Writes the three extras under the companion keys that initViews reads back.
         */
        fun start(context: Context, videoUrl: String, ImageUrl: String, videoName: String) {
            val intent = Intent(context, DetailsVideoActivity::class.java)
            intent.putExtra(videoUrlKey, videoUrl)
            intent.putExtra(imageUrlKey, ImageUrl)
            intent.putExtra(videoNameKey, videoName)
            context.startActivity(intent)
        }
    }

    private fun initViews() {

        // Any extra that is missing comes back as null.
        val videoUrl = intent.getStringExtra(videoUrlKey)
        val imageUrl = intent.getStringExtra(imageUrlKey)
        val title = intent.getStringExtra(videoNameKey)
        val videoPlay = findViewById<JzvdStdTikTok2>(R.id.videoplayer)
        findViewById<TextView>(R.id.item_grid_name).text = title
        findViewById<ImageView>(R.id.back_bt).setOnClickListener { finish() }
        // The poster image is requested before setUp, so it can appear while the video starts.
        Glide.with(this).load(imageUrl).into(videoPlay.posterImageView)
        val jzDataSource = JZDataSource(videoUrl)
        // Looping is set on the data source before setUp, so the player receives it already
        // enabled.
        jzDataSource.looping = true
        videoPlay.setUp(
            jzDataSource, Jzvd.SCREEN_NORMAL
        )
        videoPlay.startVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_video)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Nothing in this class restarts playback on resume, so the video stays released after a
        // pause.
        Jzvd.releaseAllVideos()
    }

}
