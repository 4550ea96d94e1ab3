// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// told a data source's answer.
package com.bytedance.novel.data.source

interface DataCallback {
    fun onDataResponse(response: DataResponse)
}
