/*
 * Implements INovelImageLoader by passing each request to the ImageLoaders manager with default
 * options.
 */
package app.support

import android.content.Context
import android.widget.ImageView
import app.imageload.ImageLoaders
import com.bytedance.novel.pangolin.image.INovelImageLoader

class NovelImageLoader(val context: Context): INovelImageLoader {

    override fun loadImage(url: String?, view: ImageView?) {
        // Nothing is loaded if either the view or the url is null.
        view?.let {
            url?.apply {
                ImageLoaders.managerFor(context).load(this).defaultOptions()
                    .into(it)
            }
        }
    }
}
