/*
 * Defines a Room table row for one scan, holding the bill code, image paths, phone data, device
 * and upload status, keyed locally apart from the nullable id field.
 */
package com.dalrilor.gate2.bean.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room assigns localId on insert when it is null; scanTime defaults to the moment the object is
 * built.
 */
@Entity
data class ScanRecord(
        var id: Long? = null,
        @PrimaryKey(autoGenerate = true)
        var localId: Long? = null,
        var loginName: String? = null,
        var billcode: String? = null,
        var imagePath: String? = null,
        var boxNo: String? = null,
        var scanTime: Date = Date(),
        var logisticsCompanyId: Int? = null,
        var virtualNumber: String? = null,
        var receiptPhone: String? = null,
        var receiptPhoneSuffix: String? = null,
        var deviceId: String? = null,
        var uploadStatus: Long = 0L,
        var cropImagePath: String? = null
)
