package novel.sdk.core.ui

import android.content.Context
import android.net.Uri
import novel.sdk.core.NovelRouter

/**
 * Opens the novel home page through the router.
 */
object NovelHomeOpener {
    fun open(router: NovelRouter, context: Context) {
        router.openUri(context, Uri.parse("sslocal://novel_home?novel_page_type=novel_home"), null, null)
    }
}
