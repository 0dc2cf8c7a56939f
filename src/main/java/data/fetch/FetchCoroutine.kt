/*
 * Callable object whose suspend invoke fetches the user balance through the holder's api.
 */
package data.fetch

class FetchCoroutine(private val owner: FetchHolder) {
    suspend operator fun invoke(): Any? {
        return owner.api.getUserBalance()
    }
}
