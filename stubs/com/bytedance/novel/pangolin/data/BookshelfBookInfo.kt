// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a book on the shelf (no member is called).
package com.bytedance.novel.pangolin.data

class BookshelfBookInfo
