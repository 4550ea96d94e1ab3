package bridge.common

/**
 * Something that holds on to resources until its owner lets it go.
 */
interface Releasable {
    fun release()
}
