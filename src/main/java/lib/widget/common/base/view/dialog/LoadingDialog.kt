package lib.widget.common.base.view.dialog

/**
 * The widget library's name for the one loading dialog, app.ui.LoadingDialog.
 */
typealias LoadingDialog = app.ui.LoadingDialog
