package app.question.model

/**
 * No SerializedName here, so under Gson each key must equal the property name as written.
 */
data class DoubleTipBean(
        val amount:Float,
        val count:Int,
        val finish:Int,
        val is_gain: Boolean
) {
    override fun toString(): String {
        return "DoubleTipBean(amount=$amount, count=$count, finish=$finish, is_gain=$is_gain)"
    }
}
