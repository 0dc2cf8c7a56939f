/*
 * Fetches face details by wrapping the stored id in a fresh GateFace whose other fields keep their
 * defaults.
 */
package app.face.query

import com.dalrilor.gate2.bean.GateFace

class FaceQueryCoroutine(private val faceId: Long,
                         private val owner: FaceQueryViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.faceApi.getFaceInfo(GateFace()
                                                 .apply { id = faceId   })
    }
}
