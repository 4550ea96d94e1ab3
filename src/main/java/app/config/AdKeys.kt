package app.config

/**
 * Scene keys of the ads the dialogs show.
 */
object AdKeys {
    /** Reward video that doubles the answer reward. */
    @JvmStatic
    fun rewardVideoKey(): String = "in_song_reward_double"

    /** Feed ad in the new-user dialog. */
    @JvmStatic
    fun newUserDialogKey(): String = "in_dialog_congratulation"
}
