/*
 * Pairs a package-level Currency amount with an integer type code.
 */
package com.dorvilio.am.music.kyvideo.bean

data class Active(
    val currency: Currency,
    val type: Int
)
