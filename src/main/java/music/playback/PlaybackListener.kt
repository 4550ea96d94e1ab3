/*
 * Callback for playback state changes, progress updates and stops.
 */
package music.playback

/**
 * 播放状态回调
 */
interface PlaybackListener {
    fun onPlaybackChanged(isPlaying: Boolean, audioId: Int)

    fun onProgressUpdated(progress: Int, fromUser: Boolean)

    fun onPlaybackStopped()
}
