package app.bridge.sdk.core.context

/**
 * Tells a bridge method which web container (page) it serves.
 */
interface ContainerContext {
    fun provideContainerID(): String
}
