/*
 * Queries one blacklist page from the owner's page number and its selected blacklist, which must
 * be non-null.
 */
package app.face.query

class BlacklistCheckCoroutine(private val owner: BlacklistViewModel) : suspend () -> Any? { // 黑名单查询
    override suspend fun invoke(): Any? {
        return owner.blacklistApi.queryFaceBlacklist(owner.pageNumber, owner.selectedBlacklist!!)
    }
}
