/*
 * Integer sign-in row states that PunchTaskAdapter compares, renders and reports.
 */
package app.cashout.adapter

object TaskStatus {
    const val STATUS_UNFINISHED = -1
    const val STATUS_WAITING = 0
    const val STATUS_CLAIMED = 1
}
