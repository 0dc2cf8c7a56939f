/*
 * Wraps a face-info lookup for one face id as a suspend function object, returning the API's
 * result.
 */
package app.waybill.query

import com.dalrilor.gate2.bean.GateFace

class FetchFaceCoroutine(
    private val faceId: Long,
    private val source: FaceViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val fake = GateFace()
        fake.id = faceId
        return source.api.getFaceInfo(fake)
    }
}
