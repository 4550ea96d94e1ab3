// Stand-in for the xbridge host library (com.bytedance.ies.xbridge): the kind of container a call
// comes from. Only the member the app calls.
package com.bytedance.ies.xbridge

enum class XBridgePlatformType {
    WEB
}
