/*
 * Declares a Room entity: one table row per user, keyed by userId, with profile fields and two
 * Long times.
 */
package app.user.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UserEntity(
    @PrimaryKey val userId: Long,
    val nickName: String,
    val openid: String,
    val portrait: String,
    val gender: Int,
    val lastLoginTime: Long,
    val createTime: Long,
)
