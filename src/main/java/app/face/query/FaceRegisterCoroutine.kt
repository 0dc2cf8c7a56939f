/*
 * Looks up blacklist entries for one face by sending a new GateFace that carries the stored id.
 */
package app.face.query

import com.dalrilor.gate2.bean.GateFace

class FaceRegisterCoroutine(private val faceId: Long, private val owner: FaceQueryGroupViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.api.findFaceBlacklist(GateFace()
                                               .apply { id = faceId   })
    }
}
