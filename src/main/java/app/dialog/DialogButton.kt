/*
 * A DialogActionListener holding a listener and a type, with empty callbacks.
 */
package app.dialog

open class DialogButton(val onclick: DialogActionListener,val type:String):DialogActionListener {
    override fun onPositiveAction() {

    }

    override fun onNegativeAction() {

    }
}
