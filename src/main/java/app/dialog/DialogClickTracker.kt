/*
 * Extensions on DialogButton that report a dialog_click event, named by the button's type as "get"
 * or "close", and then run the given block.
 */
package app.dialog

import analytics.EventReporter

/**
 * The event is sent before click runs, so it is recorded even if the block throws.
 */
fun DialogButton.trackGetClick(click:()->Unit){
    EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to type,"type" to "get"))
    click()
}

fun DialogButton.trackCloseClick(click:()->Unit){
    EventReporter.onEventWithMap("dialog_click", mapOf("dialog_name" to type,"type" to "close"))
    click()
}
