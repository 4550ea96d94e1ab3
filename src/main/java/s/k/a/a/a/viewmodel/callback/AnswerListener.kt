/*
 * Callback that receives either a coded result with a message, or a message alone.
 */
package s.k.a.a.a.viewmodel.callback

interface AnswerListener {

    fun onResult(code: Int, message: String)

    fun onMessage(message: String)
}
