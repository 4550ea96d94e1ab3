// Stand-in for the xbridge web container host library (com.bytedance.ies.xbridge), which can't be
// had: the interface a bridge method implements, its access levels, the callback its answer goes
// back through and the sender of events to a page. Only the members the app calls.
package com.bytedance.ies.xbridge

interface XBridgeMethod {

    /** The name a page calls the method by, e.g. "x.getAppInfo". */
    val name: String

    val access: Access

    enum class Access {
        PUBLIC, PROTECT, PRIVATE
    }

    /** Takes a method's answer: {code, msg, data}. */
    interface a_2 {
        fun invoke(result: Map<String, Any?>)
    }

    /** Sends an event from native to the page of one container. */
    interface d {
        fun sendJsEvent(eventName: String, params: Map<String, Any?>?)
    }
}
