/*
 * Room entity for one cash-out trigger: which user, which rule and when, with the Calendar stored
 * through RecordTypeConverters and defaulting to construction time.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.RecordTypeConverters
import java.util.Calendar

/**
 * 每次触发提现时存储的数据记录
 * **/
@Entity(tableName = "DBCashOutRecord")
@TypeConverters(RecordTypeConverters::class)
class CashOutRecord(
    @ColumnInfo(name = "userID") val userId:Long ,
    @ColumnInfo(name = "ruleID") val ruleId:String ,
    val time:Calendar = Calendar.getInstance()
) {

    /**
     * Left at 0 so Room generates the key on insert; the assigned value is only in the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var recordId = 0L
}

/** The entity's name in the DAO declarations. */
typealias DBCashOutRecord = CashOutRecord
