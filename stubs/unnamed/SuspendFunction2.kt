/* Stand-in: a suspend block that an effect or a launch runs. */
package unnamed

interface SuspendFunction2 {
    suspend fun invoke()
}
