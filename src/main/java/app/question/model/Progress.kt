package app.question.model

/**
 * All counters start at zero; nothing keeps current within total or goal.
 */
class Progress {
    var current: Int = 0
    var total: Int = 0
    var goal: Int = 0

    /**
     * Another name of goal: the count at which the last forced ad was shown.
     */
    var checkpoint: Int
        get() = goal
        set(value) {
            goal = value
        }
}
