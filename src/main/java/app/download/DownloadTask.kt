/*
 * Streams a Retrofit response body to storage as a cold Flow of DownloadState values and hands
 * each state to callbacks. Callers set uriProvider, fileNameProvider and the onError, onProgress
 * and onSuccess handlers, then call collectStates, which routes each state to its handler. The
 * flow writes to the Uri from uriProvider when the content resolver can open it, otherwise to a
 * file in the app's external downloads directory. It emits Progress after every chunk and Success
 * with the destination at the end, and turns any non-cancellation exception into Error.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.dorvilio.am.music.kyvideo.TheApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadTask(
    val response: Response<ResponseBody>
) {

    private val context: Context = TheApplication.getContext()

    /**
     * The handlers run on Dispatchers.IO, while flowOn moves the reading and writing upstream onto
     * Dispatchers.Default.
     */
    suspend fun collectStates() = withContext(Dispatchers.IO) {
        stateFlow
            .flowOn(Dispatchers.Default)
            .collect {
                when (it) {
                    is DownloadState.Error -> errorHandler(it.t)
                    is DownloadState.Progress -> progressHandler(it.bytesRead, it.totalBytes, it.progress)
                    is DownloadState.Success -> successHandler(it.uri)
                }
            }
    }

    /**
     * The flow is cold, so the body is read and the providers are consulted only when it is
     * collected; this lets them be set after construction.
     */
    val stateFlow: Flow<DownloadState> = flow {
        try {
            // A missing body throws here and is caught below, so the caller receives an Error
            // state instead of an exception.
            val responseBody = response.body() ?: throw RuntimeException("下载出错")
            val totalBytes = responseBody.contentLength()
            val mimeType = responseBody.contentType()?.toString()
            val inputStream = responseBody.byteStream()
            var targetUri: Uri? = null
            var targetFile: File? = null

            val bufferedInputStream = BufferedInputStream(inputStream, 1024)
            val uri = uriProvider()
            // Write to the provided Uri if it can be opened, otherwise to a file in the downloads directory
            val targetOutputStream = uri
                ?.let {
                    // If openOutputStream returns null, targetUri stays unset and the elvis falls
                    // through to the file branch.
                    context.contentResolver.openOutputStream(uri)
                        ?.also { _ -> targetUri = uri }
                } ?: let {
                // With no name supplied, the name is the current millis plus the extension looked
                // up from the MIME type, for example "<millis>.mp4" for video/mp4.
                val fileName = fileNameProvider() ?: run {
                    "${System.currentTimeMillis()}.${
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    }"
                }
                File(
                    "${
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
                    }${File.separator}$fileName"
                ).let {
                    targetFile = it
                    FileOutputStream(it)
                }
            }

            val buffer = ByteArray(1024)
            var totalBytesRead = 0
            var bytesRead: Int = 0
            try {
                while (bufferedInputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                    targetOutputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead

                    // For example, 512 of 2048 bytes read gives 0.25.
                    val progress = totalBytesRead.toFloat() / totalBytes
                    emit(
                        DownloadState.Progress(
                            totalBytesRead.toLong(),
                            totalBytes,
                            progress
                        )
                    )
                }
            } finally {
                // Streams are closed in finally, so they are released even when a write fails or
                // the collector is cancelled.
                bufferedInputStream.close()
                targetOutputStream.close()
                inputStream.close()
                responseBody.close()
            }
            // The Uri target takes precedence; the captured var cannot be smart-cast, hence the
            // !!.
            if (targetUri != null) {
                emit(DownloadState.Success(targetUri!!))
            } else if (targetFile != null) {
                emit(DownloadState.Success(Uri.fromFile(targetFile)))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as an Error.
            if (e is CancellationException) throw e
            emit(DownloadState.Error(e))
        }
    }


    /**
     * The defaults are no-ops, so any handler left unset silently ignores its states.
     */
    private var errorHandler: (Throwable) -> Unit = {}
    private var progressHandler: (bytesRead: Long, totalBytes: Long, percent: Float) -> Unit = { _, _, _ -> }
    private var successHandler: (Uri) -> Unit = {}

    var uriProvider: () -> Uri? = { null }
    var fileNameProvider: () -> String? = { null }

    fun onError(error: (Throwable) -> Unit) {
        errorHandler = error
    }

    fun onProgress(process: (bytesRead: Long, totalBytes: Long, percent: Float) -> Unit) {
        progressHandler = process
    }

    fun onSuccess(success: (Uri) -> Unit) {
        successHandler = success
    }
}
