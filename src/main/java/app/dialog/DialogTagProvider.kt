/*
 * A contract for types that supply a string tag for a dialog.
 */
package app.dialog

interface DialogTagProvider {
    fun getDialogTag():String
}
