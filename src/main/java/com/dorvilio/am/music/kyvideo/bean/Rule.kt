/*
 * Holds a count, an id and a min-max amount range as exact BigDecimal values.
 */
package com.dorvilio.am.music.kyvideo.bean

import java.math.BigDecimal

data class Rule(val count_num: Int,
                val max_amount: BigDecimal,
                val min_amount: BigDecimal,
                val rule_id: String)
