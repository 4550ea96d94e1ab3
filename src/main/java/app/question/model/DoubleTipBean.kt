package app.question.model

import com.google.gson.annotations.SerializedName

/**
 * Under Gson each key equals the property name as written, except gain, read from "is_gain".
 */
data class DoubleTipBean(
        val amount:Float,
        val count:Int,
        val finish:Int,
        @SerializedName("is_gain")
        val gain: Boolean
) {
    override fun toString(): String {
        return "DoubleTipBean(amount=$amount, count=$count, finish=$finish, is_gain=$gain)"
    }
}
