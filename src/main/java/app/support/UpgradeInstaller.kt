/*
 * Downloads an update package and hands it to the system package installer. downloadUpgrade
 * launches on the single-thread upgrade scope and fetches the file. It passes the response to
 * create, whose block supplies a fixed file name and a destination Uri that depends on the Android
 * version. On success, installApk opens the saved Uri with a view intent typed as an APK.
 */
package app.support

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import app.download.create
import app.net.api.ApiServiceHolder
import kotlinx.coroutines.launch
import java.io.File

class UpgradeInstaller(val context: Context) {

    fun installApk(apkUri: Uri) {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:com.dorvilio.am.music"))
        // The action is replaced, so the intent that is started is ACTION_VIEW on the APK Uri.
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK is required because the stored context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The installer needs read access, because the Uri is a FileProvider or MediaStore
            // content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } else {
            // Below N, a RuntimeException from startActivity is printed and not rethrown.
            try {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                context.startActivity(intent)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    fun downloadUpgrade(downloadUrl: String) {
        // All upgrade downloads share one background thread, so two calls run one after the other.
        UpgradeExecutors.scope.launch {
            val response = ApiServiceHolder.instance.downloadFile(downloadUrl)
            create(response) {
                onSuccess { apkUri ->
                    installApk(apkUri)
                }
                onError {
                }
                onProgress { receivedBytes, totalBytes, progress ->
                }
                fileNameProvider = {
                    "upgrade.apk"
                }
                uriProvider = {
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.Downloads.DISPLAY_NAME, "upgrade.apk")
                            // If the body or its content type is null, Kotlin's toString on null
                            // stores the text "null".
                            put(MediaStore.Downloads.MIME_TYPE, response.body()?.contentType().toString())
                            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        }
                        context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    } else {
                        // Below Q the file goes in the app-specific external Downloads directory;
                        // a null directory makes the path start with "null".
                        val filePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}upgrade.apk"
                        Uri.fromFile(File(filePath))
                        // Requires a FileProvider declared with this authority that covers that
                        // directory.
                        FileProvider.getUriForFile(context, "com.dorvilio.am.music.download", File(filePath))
                    }
                    uri
                }
            }.collectStates()
        }
    }
}
