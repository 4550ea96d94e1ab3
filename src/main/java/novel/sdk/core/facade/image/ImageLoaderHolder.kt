package novel.sdk.core.facade.image

import com.bytedance.novel.pangolin.image.INovelImageLoader

/**
 * Holds the host's image loader for the SDK's pages.
 */
object ImageLoaderHolder {
    val imageLoaderManager = ImageLoaderManager()

    class ImageLoaderManager {
        private var imageLoader: INovelImageLoader? = null

        fun setImageLoader(loader: INovelImageLoader?) {
            imageLoader = loader
        }
    }
}
