/*
 * Room access for the user profile table, one row per userID: read once or observe, insert,
 * update, delete, and overwrite the two gold balances in place.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.data.entity.DBUser
import kotlinx.coroutines.flow.Flow

/**
 * DBUser的dao
 * */
@Dao
interface UserDao{

    @Query("select * from DBUser where userID =:id")
    fun observeUser(id:Long): Flow<DBUser>

    @Query("select * from DBUser where userID =:id")
    fun findUser(id:Long): DBUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(bean:DBUser)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(bean:DBUser)

    @Delete
    fun deleteUser(bean:DBUser)


    /**
     * Writes absolute values, not increments, so callers pass the new totals; a userId with no row
     * changes nothing.
     */
    @Query("UPDATE dbuser SET goldCoin = :coin,goldIngot = :ingot WHERE userID= :userId ")
    fun updateGold(userId:Long, coin:Long, ingot:Long)

}
