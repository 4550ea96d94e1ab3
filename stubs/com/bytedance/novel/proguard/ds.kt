// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the bookshelf. The stand-in's shelf is empty.
package com.bytedance.novel.proguard

import android.os.Handler
import android.os.Looper
import com.bytedance.novel.pangolin.data.BookshelfBookInfo
import com.bytedance.novel.pangolin.data.IAddBookshelfListener

class ds {
    companion object a {
        private var addListener: IAddBookshelfListener? = null

        /** Whether any of the books is on the shelf. */
        fun a(idList: List<String>, callback: (onResult: Boolean) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(false) }
        }

        /** The books on the shelf. */
        fun a(type: Int, callback: (onResult: List<BookshelfBookInfo>, showSync: Boolean) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(emptyList(), false) }
        }

        fun a(listener: IAddBookshelfListener) {
            addListener = listener
        }
    }
}
