// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// a data source's answer.
package com.bytedance.novel.data.source

class DataResponse(val succeed: Boolean, val data: List<Any>)
