/*
 * Fetches a face group by billcode, reading the owner's keyword when invoked and casting it to a
 * nullable String.
 */
package app.face.query

import com.dalrilor.gate2.bean.GateWaybill

class WaybillQueryCoroutine(private val owner: FaceQueryViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.faceApi.getFaceGroupByBillcode(GateWaybill().apply { billcode = owner.keyword.get() as String? })
    }
}
