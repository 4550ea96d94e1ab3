package app.question.model

/**
 * All counters start at zero; nothing keeps current within total or goal.
 */
class Progress {
    var current: Int = 0
    var total: Int = 0
    var goal: Int = 0
}
