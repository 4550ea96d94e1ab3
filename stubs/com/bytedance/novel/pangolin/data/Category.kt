// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a book's category.
package com.bytedance.novel.pangolin.data

data class Category(val id: String, val name: String)
