/*
 * Wraps a list of remark records, each holding just a content string.
 */
package com.dorvilio.am.music.kyvideo.bean

import java.util.ArrayList

data class UserRemarkBean(
    val records: ArrayList<ContentBean>
) {
    data class ContentBean(
        val content: String
    )
}
