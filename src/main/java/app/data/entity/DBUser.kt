/*
 * Room entity holding one row per user, keyed by a caller-supplied userID, with display data and
 * two gold balances.
 */
package app.data.entity

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No autoGenerate: inserting an existing userId replaces the whole row.
 */
@Entity(tableName = "DBUser")
class UserProfile(
    @PrimaryKey @ColumnInfo(name = "userID") val userId:Long ,
    val nickName:String ,
    @Nullable val openid:String ,
    val portrait:String ,
    val grade:String ,
    val goldCoin:Long ,//金币
    val goldIngot:Long , //金元宝
)

/** The entity's name in the DAO declarations. */
typealias DBUser = UserProfile
