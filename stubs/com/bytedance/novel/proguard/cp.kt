// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// finds the fragment hosting a reader client.
package com.bytedance.novel.proguard

import androidx.fragment.app.Fragment
import s.h.a.a.b

object cp {
    fun b(client: b): Fragment? = client.host
}
