package novel.sdk.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bytedance.novel.proguard.cj
import novel.sdk.core.docker.Docker

/**
 * Opens the SDK's pages by URI. initRouter (from NovelSdk.init) makes the host's docker the
 * current one, with the application context.
 */
class NovelRouter {

    fun initRouter(docker: Docker, context: Context) {
        docker.context = context.applicationContext
        Docker.setInstance(docker)
    }

    /**
     * Starts the activity that handles the URI, with extras; without one it only logs.
     */
    fun openUri(context: Context, uri: Uri, extras: Bundle?, requestCode: Int?) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        extras?.let { intent.putExtras(it) }
        if (intent.resolveActivity(context.packageManager) == null) {
            cj.a.a(cj.a.a("Router"), "no page for $uri")
            return
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context is Activity && requestCode != null) context.startActivityForResult(intent, requestCode)
        else context.startActivity(intent)
    }

    companion object {
        val instance = NovelRouter()
    }
}
