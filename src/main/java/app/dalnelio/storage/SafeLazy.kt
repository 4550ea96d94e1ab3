package app.dalnelio.storage

/**
 * Creates the value once from the first argument passed in (double-checked locking)
 * and drops the creator afterwards.
 */
open class SafeLazy<T, A>(creator: (A) -> T) {
    /**
     * Volatile so the unlocked first read sees a fully published value.
     */
    @Volatile private var value: T? = null
    private var initializer: ((A) -> T)? = creator

    fun getValue(a: A): T {
        val v = value
        return if (v != null) {
            v
        } else {
            synchronized(this) {
                val atomicV = value
                if (atomicV != null) {
                    atomicV
                } else {
                    value = initializer!!(a)
                    // Cleared after first use so the creator and what it captures can be
                    // collected; later arguments are never used.
                    initializer = null
                    value!!
                }
            }
        }
    }
}
