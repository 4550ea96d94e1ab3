/*
 * Room access for cash-out records: inserts one record per trigger and streams one user's records
 * under one rule as a Flow that re-emits on table changes.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.entity.DBCashOutRecord
import kotlinx.coroutines.flow.Flow

/**
 * DBCashOutRecord的dao
 * */
@Dao
interface CashOutRecordDao {

    @Query("select * from dbcashoutrecord where userID = :userId and ruleID = :ruleId")
    fun findByRuleAndUser(ruleId:String, userId:Long): Flow<List<DBCashOutRecord>>

    /**
     * REPLACE overwrites a row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: DBCashOutRecord)

}
