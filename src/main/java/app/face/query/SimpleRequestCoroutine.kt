/*
 * Suspend lambda that fetches face monitor data through the owner's api and takes no arguments.
 */
package app.face.query

class SimpleRequestCoroutine(private val owner: UserViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.getFaceMonitorDatas()
    }
}
