/*
 * Declares a single callback that receives ad status information when it is reported.
 */
package app.base.adstatus

import com.anythink.core.api.ATAdStatusInfo

interface AdStatusListener {
    fun onAdStatus(status: ATAdStatusInfo)
}
