// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// told when a book is added to the shelf (no member is called).
package com.bytedance.novel.pangolin.data

interface IAddBookshelfListener
