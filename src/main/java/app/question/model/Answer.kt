/*
 * Holds one answer option with a fixed id, text and correctness, plus mutable submitted and
 * selected flags that start false.
 */
package app.question.model

data class Answer(
        val answerId: String,
        val text: String,
        var isSubmitted: Boolean = false,
        var isSelected: Boolean = false,
        val isRight: Boolean) {

    override fun toString(): String {
        return "Answer(answerId='$answerId', text='$text', isSubmitted=$isSubmitted, isSelected=$isSelected, right=$isRight)"
    }

}
