// Stand-in for the xbridge host library (com.bytedance.ies.xbridge): the type of a value a page
// passes in its params, as the app's bridge.ParamValue reports it.
package com.bytedance.ies.xbridge

@Suppress("ClassName")
enum class h_2 {
    Null, Boolean, Int, Number, String, Map, Array
}
