/*
 * Scales amounts by a configured ratio, dividing into a two-decimal string or multiplying into a
 * truncated Long.
 */
package app.support

import app.config3.GlobalConfig
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额换算：按 [GlobalConfig.maxRevenue] 的比例进行换算。
 */
object AmountConverter {
    val conversionRatio = GlobalConfig.maxRevenue

    /**
     * 将数值除以换算比例，四舍五入保留两位小数。
     */
    @JvmStatic
    fun formatYuan(yuan: Float): String {
        // Going through toString keeps 0.1f as 0.1 instead of its full binary expansion.
        val numerator = BigDecimal(yuan.toString())
        val denominator = BigDecimal(conversionRatio.toDouble())
        // HALF_UP at scale 2: with a ratio of 100, 1234.5f gives "12.35"; a zero ratio makes
        // divide throw ArithmeticException.
        return numerator.divide(denominator, 2, RoundingMode.HALF_UP).toString()
    }

    /**
     * 将数值乘以换算比例，小数部分直接截断。
     */
    @JvmStatic
    fun toCents(amount: Float): Long {
        val amt = BigDecimal(amount.toString())
        val ratio = BigDecimal(conversionRatio.toDouble())
        // toLong drops the fraction toward zero: with a ratio of 100, 1.239f gives 123.
        return amt.multiply(ratio).toLong()
    }
}
