/*
 * Confirm, cancel and dismiss callbacks, stored by BaseDialog.attachStatusListener.
 */
package app.dialog

/**
 * 弹窗的状态监听接口
 * **/
interface DialogStatusListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
