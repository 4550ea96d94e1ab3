/*
 * Takes a symbol and accepts String listeners through addListener and removeListener.
 */
package app.viewmodel

class SymbolFeed(symbol: String) {

    fun addListener(listener: (String) -> Unit) {

    }

    fun removeListener(listener: (String) -> Unit) {

    }

}
