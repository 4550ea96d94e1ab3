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
@Entity
@TypeConverters(RecordTypeConverters::class)
class DBCashOutRecord(
    val userId:Long ,
    val ruleID:String ,
    val time:Calendar = Calendar.getInstance()
) {

    /**
     * Left at 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var recordId = 0L
}
