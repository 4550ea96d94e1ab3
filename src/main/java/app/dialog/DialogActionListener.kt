/*
 * Button callbacks a dialog reports to its owner through actionListener.
 */
package app.dialog

//dialog 按钮的监听
interface DialogActionListener {
    fun onPositiveAction()
    fun onNegativeAction()
}
