package app.data.entity

import androidx.annotation.Nullable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the key, so inserting an existing id replaces that user.
 */
@Entity
class DBUser(
    @PrimaryKey val userId:Long ,
    val nickName:String ,
    @Nullable val openid:String ,
    val portrait:String ,
    val grade:String ,
    val goldCoin:Long ,//金币
    val goldIngot:Long , //金元宝
)
