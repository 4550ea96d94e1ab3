package app.download

import android.net.Uri

/**
 * A download emits any number of Progress states, then at most one Error or Success.
 */
internal sealed class DownloadState {
    /**
     * @param bytesRead 当前已经读到字节数
     *
     * @param totalBytes 文件总数
     *
     * @param progress 百分比 0~1
     */
    class Progress(val bytesRead: Long, val totalBytes: Long, val progress: Float) : DownloadState()
    class Error(val t: Throwable) : DownloadState()
    class Success(val uri: Uri) : DownloadState()
}
