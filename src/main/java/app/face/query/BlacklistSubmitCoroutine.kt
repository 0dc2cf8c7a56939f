/*
 * Queries the owner's current blacklist page using the filter given at construction instead of the
 * owner's selection.
 */
package app.face.query

import com.dalrilor.gate2.bean.FaceBlacklist

class BlacklistSubmitCoroutine(private val owner: BlacklistViewModel,
                               private val blacklist: FaceBlacklist /* 查询参数 */) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.blacklistApi.queryFaceBlacklist(owner.pageNumber, blacklist)
    }
}
