// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// an entrance view (see BaseEntranceView).
package com.bytedance.novel.pangolin.novelenterence.view

import android.content.Context

class a_2(context: Context) : BaseEntranceView(context)
