/*
 * Mutable state for one named parameter: its value, label and enabled flag.
 */
package param.state

class ParamState(val name: String) {

    var value: Any? = null

    var label: String = ""

    var enabled: Boolean = true
}
