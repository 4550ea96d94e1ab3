/*
 * Shows a list of quiz videos, each row holding a looping video player and two answer options: the
 * subject name as the correct one and the first wrong answer. updateVideos replaces or extends the
 * list, and onBindViewHolder plays each video through the application's proxy and preloads the
 * next row's video. Taps go through AnswerClickListener to the option views, and
 * setSelectedCallback hands each option view selectHandler. selectHandler records the outcome in
 * the video's isSubmitted and reports the vid to the AnswerListener.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSongVideoBinding
import s.k.a.a.a.viewmodel.callback.AnswerListener
import app.question.model.Answer
import app.question.model.VideoData
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.TheApplication
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide

class AnswerAdapter(
    val context: Context,
    private val iAnswer: AnswerListener
) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {
    /**
     * Overwritten on every bind, so it holds the options of the most recently bound row, not of
     * any particular position.
     */
    var answerItems: List<Answer> = emptyList()
    private val videos = mutableListOf<VideoData>()
    /**
     * Receives the row position and the chosen option's id, stores 1 for correct or 2 for wrong,
     * then reports that row's vid; once nonzero, AnswerClickListener ignores further taps.
     */
    private val selectHandler: (Int, String) -> Unit = { position: Int, answerId: String ->
        // An empty answer id marks the correct answer
        if (answerId.isEmpty()) {
            videos[position].isSubmitted = 1
            iAnswer.onMessage(videos[position].vid)
        } else {
            videos[position].isSubmitted = 2
            iAnswer.onResult(position, videos[position].vid)
        }
    }

    /**
     * Both options get the same selected flag, and each is highlighted only if its outcome
     * matches, e.g. isSubmitted 2 gives the wrong option true and the correct one false. Sorting
     * by text lets the correct option land in either slot. An empty errorAnswer list throws here.
     */
    private fun buildAnswerItems(video: VideoData): List<Answer> {
        val answers = mutableListOf<Answer>()
        val selected = video.isSubmitted != 0
        val correct = video.isSubmitted == 1
        val error = video.isSubmitted == 2
        answers.add(Answer("", video.subjectName, selected, correct, true))
        val errorAnswer = video.errorAnswer[0]
        answers.add(Answer(errorAnswer.answerId, errorAnswer.answerName, selected, error, false))
        return answers.sortedWith(compareBy(Answer::text))
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemSongVideoBinding>(holder.itemView)
        val video = videos[position]

        binding?.let {
            val proxy = TheApplication.getProxyProvider().get(this.context)
            // Preload the next video
            if (holder.layoutPosition + 1 < itemCount) {
                proxy!!.preload(videos[position + 1].playUrl, 100)
            }
            val url = proxy?.getProxyUrl(video.playUrl).toString()
            val source = JZDataSource(url).apply { looping = true }
            it.videoPlayer.setUp(source, Jzvd.SCREEN_NORMAL)
            Glide.with(context).load(video.coverUrl).into(it.videoPlayer.posterImageView)
            // Rebuilt for this row before binding, since the two option views read slots 0 and 1
            // of this list.
            answerItems = buildAnswerItems(video)
            it.answerItemOne.bind(answerItems[0], position)
            it.answerItemTwo.bind(answerItems[1], position)
            // Both options share one handler; the position passed to bind is what tells it which
            // row was answered.
            it.answerItemOne.setSelectedCallback(selectHandler)
            it.answerItemTwo.setSelectedCallback(selectHandler)
            // A fresh listener captures this row's video, so a recycled holder never checks the
            // previous row's state.
            val listener = AnswerClickListener(video, it)
            it.answerItemOne.setOnClickListener(listener)
            it.answerItemTwo.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = DataBindingUtil.inflate<ItemSongVideoBinding>(
            LayoutInflater.from(context),
            R.layout.item_song_video, parent, false
        )
        return AnswerViewHolder(binding.root)
    }

    fun updateVideos(data: List<VideoData>, append: Boolean) {
        if (append) {
            videos.addAll(data)
        } else {
            videos.clear()
            videos.addAll(data)
        }
        // Always a full refresh, even when only appending.
        notifyDataSetChanged()
    }

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Ignores taps once the video is answered, otherwise forwards the tap to whichever option view
     * was clicked.
     */
    class AnswerClickListener(
        private val video: VideoData,
        private val binding: ItemSongVideoBinding
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (video.isSubmitted != 0) return
            when (view?.id) {
                binding.answerItemOne.id -> binding.answerItemOne.handleClick()
                binding.answerItemTwo.id -> binding.answerItemTwo.handleClick()
            }
        }
    }

}
