package app.dialog

/**
 * The dialog module's name for the one loading dialog, app.ui.LoadingDialog.
 */
typealias LoadingDialog = app.ui.LoadingDialog
