/*
 * Declares callbacks for selection correctness, completion, and a per-position started state.
 */
package app.question.ui

interface SelectionListener {
    fun onSelectionChanged(correctAnswer: Boolean, position: Int)
    fun onFinished()
    fun onStateChanged(position: Int, started: Boolean)
}
