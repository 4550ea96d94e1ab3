package app.download

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Builds a task and applies the configuration block; no download starts until collectStates.
 */
internal suspend fun create(response: Response<ResponseBody>, block: DownloadTask.() -> Unit) =
    DownloadTask(response).apply(block)
