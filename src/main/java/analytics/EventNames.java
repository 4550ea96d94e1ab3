/*
 * Collects the event names and parameter keys passed to EventReporter and OutsideFrameReporter,
 * grouped by feature: startup and login, tabs, coins, agreements, wallpaper, outside frames, the
 * guessing game, timing, shared parameters, ads, dialogs, install and charge triggers, withdrawals
 * and permission prompts. Most members are String constants; four are int options and six are
 * String.format patterns with one %s slot. Several names hold identical text, so using either name
 * of such a pair reports the same event. Each _people constant matches what
 * EventReporter.onEventWithPeople builds by appending _people to a base name.
 */
package analytics;

public class EventNames {
    public static final String doubleAction = "double";
    public static final String closeAction = "close";
    public static final String getAction = "get";
    /**
     * The four int options alternate between 1 and 0, so firstOption equals thirdOption and
     * secondOption equals fourthOption; a comparison against them cannot tell those pairs apart.
     */
    public static final int firstOption = 1;
    public static final int secondOption = 0;
    public static final int thirdOption = 1;
    public static final int fourthOption = 0;

    //登录模块
    public static final String startApp = "start_app";
    public static final String firstOpen="first_open";//设备首次启动APP
    public static final String privacyDialog = "privacy_dialog";// 隐私协议
    public static final String privacyClick = "privacy_click";// 隐私协议点击
    public static final String videoPlay = "video_play";
    public static final String videoPlayTime = "video_play_time";
    public static final String dialogShow="dialog_show";
    public static final String dialogClick = "dialog_click";
    public static final String newUserDialog = "new_user_dialog";//新用户弹窗
    public static final String pageShow = "page_show";
    public static final String appStart = "app_start";
    public static final String mainShow = "main_show";
    public static final String mainSetClick = "main_set_click";
    public static final String netShow = "net_show";
    public static final String splashPage="splash_page";//启动页
    public static final String wechatSignin = "wechat_signin";
    public static final String enterStartPage = "enter_start_page";
    public static final String cashButtonClick = "cash_button_click";
    public static final String cashOut = "cash_out";
    public static final String logOff = "log_off";
    public static final String outExitApp = "out_exit_app";//外部退出
    public static final String mainExitApp = "main_exit_app";//主页退出

    //底部按钮监控
    public static final String novelTab = "novel_tab";

    /**
     * taskTab and taskTabAlt hold the same text, as do videoTab and videoTabAlt and clockingTab
     * and clockingTabAlt, so the Alt names never produce a separate event name.
     */
    public static final String taskTab = "task_tab";
    public static final String taskTabAlt = "task_tab";
    public static final String taskListClick = "task_list_click";
    public static final String videoTab = "video_tab";
    public static final String videoTabAlt = "video_tab";

    public static final String clockingTab = "clocking_tab";
    public static final String clockingTabAlt = "clocking_tab";
    public static final String clockingListClick = "clocking_list_click";
    public static final String cashTab = "cash_tab";

    //顶部金币数目
    public static final String getYuanbao = "get_yuanbao";//获取元宝
    public static final String cashSuccess = "cash_success";//提现成功
    public static final String yuanbao = "yuanbao";//元宝
    public static final String gold = "gold";//金币
    public static final String getYuanaboOver = "get_yuanabo_over";

    public static final String userAgreementPopShow = "user_agreement_pop_show";// 用户协议弹出
    public static final String userAgreementPopClickYes = "user_agreement_pop_click_yes";// 同意协议
    public static final String userAgreementPopClickNo = "user_agreement_pop_click_no";//不同意协议
    public static final String guidanceNewUserShow = "guidance_new_user_show";//新用户引导界面弹出
    public static final String guidanceButtonClick = "guidance_button_click";// 引导按钮点击
    public static final String homeClick = "home_click";


    //壁纸
    //返回点击
    public static final String wallpaperPageBackClick = "wallpaper_page_back_click";
    //设置成功
    public static final String wallpaperPageSetSuccess = "wallpaper_page_set_success";
    //弹出
    public static final String wallpaperPageShow = "wallpaper_page_show";


    //外弹
    // 事件名
    public static final String eventActive = "event_active";
    /**
     * OutsideFrameReporter sends this name and the next four (passive click, close click, request,
     * request success), each with phone model, OS, app version and routeFrom fields; eventActive
     * just above is sent with no fields by reportActive.
     */
    public static final String outsideFrameButtonClick = "outside_frame_button_click";//点击开启按钮
    public static final String outsideFrameButtonPassiveClick = "outside_frame_button_passive_click";//被动点开APP
    public static final String outsideFrameCloseClick = "outside_frame_close_click";
    public static final String outsideRequest = "outside_request";
    public static final String outsideRequestSuccess = "outside_request_success";
    public static final String outsideLockClose = "outside_lock_close";
    public static final String outsideLockShow = "outside_lock_show";//锁屏外弹弹出


    //游戏
    public static final String clickMusicTabNum = "click_music_tab_num";//点击猜歌TAB次数
    public static final String musicToGuessNum = "music_to_guess_num";//进入猜歌游戏次数
    public static final String musicWhatSong = "music_what_song";
    /**
     * Shares its text with AdEventKeys.adSplash, so both constants produce the same string.
     */
    public static final String adSplash = "ad_splash";
    public static final String musicDoubleNum = "music_double_num";
    public static final String musicRedPacketNum = "music_red_packet_num";
    public static final String musicGainNum = "music_gain_num";
    public static final String musicEvenForNum = "music_Even_for_num";
    public static final String musicEvenForOpenNum = "music_Even_for_open_num";
    public static final String musicTaskNum = "music_task_num";


    //视频模块
    public static final String homeVideoPlayNum="home_video_play_num";//视频播放

    //计时模块
    public static final String onlineTime="online_time";//在线计时
    public static final String totalTime="total_time";//累计计时


    //公用模块
    // 参数
    public static final String type = "type";
    public static final String categoryId = "category_id";
    public static final String time = "time";
    public static final String name = "name";
    public static final String content = "content";
    public static final String contentId = "content_id ";
    public static final String dialogName = "dialog_name";
    public static final String pageName = "page_name";
    public static final String category = "category";


    /**
     * adRequest and adShow are the names that onEventAdRequest and onEventAdShow send in both
     * EventReporter and OutsideFrameReporter, each time with a single page_name field.
     */
    public static final String adRequest="ad_request";//广告请求
    public static final String adRequestFailed="ad_request_failed";//广告请求失败
    public static final String adRequestResult="ad_request_result";//广告请求结果
    public static final String adShow="ad_show";//广告展示
    public static final String adClick="ad_click";//广告点击
    public static final String adClose="ad_close";//广告关闭

    public static final String yuanbaoDialog="yuanbao_dialog";
    public static final String circleRewardDialog="circle_reward_dialog";
    public static final String circleDoubleDialog="circle_double_dialog";
    public static final String lastRewardDialog="last_reward_dialog";//最后一次奖励弹窗


    public static final String automatic="automatic";
    public static final String manual="manual";


    public static final String outInstall = "out_install";
    public static final String outUninstall = "out_uninstall";
    public static final String outUnlock = "out_unlock";
    public static final String outUnplug = "out_unplug";
    public static final String outCharge = "out_charge";
    /**
     * formatOver and formatOverTwo hold the same pattern, as do formatGoTwo and formatGo, so
     * either name of a pair formats to the same string.
     */
    public static final String formatOver = "%s_over";
    public static final String formatGoTwo = "%s_go";
    public static final String outTimingPopup = "out_timing_popup";

    /**
     * Each pattern takes one argument through String.format; for example,
     * String.format(formatGetGold, videoWord) yields "video_get_gold" and
     * String.format(formatOver, adWord) yields "ad_over".
     */
    public static final String formatGet = "%s_get";
    public static final String formatGo = "%s_go";
    public static final String formatGetGold = "%s_get_gold";
    public static final String formatOverTwo = "%s_over";

    public static final String adWord = "ad";
    public static final String videoWord = "video";
    public static final String goldIconReward = "gold_icon_reward";


    public static final String updateDialog = "update_dialog";//更新弹窗
    public static final String forcedUpdateDialog = "forced_update_dialog";//强制更新


    public static final String answerWithdrawNum="answer_withdraw_num";
    /**
     * All three dayWithdrawNum constants hold "day_withdraw_num", so reports under any of them
     * carry the identical event name.
     */
    public static final String dayWithdrawNumOne="day_withdraw_num";
    public static final String dayWithdrawNumTwo="day_withdraw_num";
    public static final String dayWithdrawNumThree="day_withdraw_num";
    public static final String continueAnswerNum="continue_answer_num";
    public static final String drawALitterNum="draw_a_litter_num";


    /**
     * Each _people name is its base name plus "_people": clickMusicTabNum "click_music_tab_num"
     * becomes "click_music_tab_num_people", the exact string onEventWithPeople(clickMusicTabNum,
     * true) sends on the first report; musicResurgence just below is the base for
     * musicResurgencePeople.
     */
    public static final String clickMusicTabNumPeople = "click_music_tab_num_people";
    public static final String musicToGuessNumPeople = "music_to_guess_num_people";
    public static final String musicWhatSongPeople = "music_what_song_people";
    public static final String musicResurgence = "music_resurgence";
    public static final String musicResurgencePeople = "music_resurgence_people";
    public static final String musicDoubleNumPeople = "music_double_num_people";
    public static final String musicRedPacketNumPeople = "music_red_packet_num_people";
    public static final String musicEvenForOpenNumPeople = "music_Even_for_open_num_people";
    public static final String musicTaskNumPeople = "music_task_num_people";
    public static final String cashRecordPage="cash_record_page";//提现记录界面
    /**
     * The permission results come in refuse/agree pairs for device info, location and storage.
     */
    public static final String devicePermissionRefuse="device_permission_refuse";//设备信息授权-拒绝
    public static final String devicePermissionAgree="device_permission_agree";//设备信息授权-同意
    public static final String locationPermissionRefuse="location_permission_refuse";//位置权限授权-拒绝
    public static final String locationPermissionAgree="location_permission_agree";//位置权限授权-同意
    public static final String storagePermissionRefuse="storage_permission_refuse";//存储权限授权-拒绝
    public static final String storagePermissionAgree="storage_permission_agree";//存储权限授权-同意
    public static final String valueCashoutSongTab="value_cashout_song_tab";
    public static final String setUpPage="set_up_page";//设置界面
}
