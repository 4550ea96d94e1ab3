// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a search result (no member is called).
package com.bytedance.novel.pangolin.data

class SearchBookInfo
