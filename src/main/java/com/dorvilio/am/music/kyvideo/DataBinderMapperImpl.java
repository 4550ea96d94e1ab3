/*
 * Maps this module's Android layout resources to data-binding classes, so that the androidx
 * data-binding runtime can build a binding object for an inflated view. A static table turns each
 * R.layout id into a compact local constant from 1 to 50. getDataBinder switches on that constant,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId runs the other way, from such a tag string back to the
 * R.layout id, and convertBrIdToString names the bindable property ids 0 to 4. Layouts that are
 * not in the tables produce null or 0 rather than an error, which leaves them to the library
 * mappers returned by collectDependencies.
 */
package com.dorvilio.am.music.kyvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.WithdrawFragmentBinding;
import app.ui.binding.GuessDialogBinding;
import app.ui.binding.MainTabBarBinding;
import app.ui.binding.ItemDanmuLayoutBindingImpl;
import app.ui.binding.ActivityCashOutRecordBindingImpl;
import app.ui.binding.RedPacketDialogBindingImpl;
import app.ui.binding.NovelContainerBindingImpl;
import app.ui.binding.ProtocolDialogBindingImpl;
import app.ui.binding.NewUserDialogBindingImpl;
import app.ui.binding.HomeSongsBinding;
import app.ui.binding.UserProtocolBinding;
import app.ui.binding.CashOutResultBinding;
import app.ui.binding.PunchTaskBinding;
import app.ui.binding.NewVersionDialogBindingImpl;
import app.ui.binding.MainDanmuBinding;
import app.ui.binding.WithdrawDetailBinding;
import app.ui.binding.CloseAccountBindingImpl;
import app.ui.binding.HandCountdownBinding;
import app.ui.binding.WithdrawProBinding;
import app.ui.binding.RedPacketYuanbaoBindingImpl;
import app.ui.binding.TaskRedBindingImpl;
import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.DialogWechatLoginBindingImpl;
import app.ui.binding.HomeIngoLayoutBindingImpl;
import app.ui.binding.GuessSongBindingImpl;
import app.ui.binding.TaskRowBindingImpl;
import app.ui.binding.WithdrawTaskDialogBindingImpl;
import app.ui.binding.HomeProgressBindingImpl;
import app.ui.binding.ItemTaskBindingImpl;
import app.ui.binding.WithdrawDialogBindingImpl;
import app.ui.binding.ActivitySettingBindingImpl;
import app.ui.binding.DialogWithdrawTipsBindingImpl;
import app.ui.binding.ItemRedBindingImpl;
import app.ui.binding.AnnouncementBindingImpl;
import app.ui.binding.TitleIndexBindingImpl;
import app.ui.binding.IngotDialogBindingImpl;
import app.ui.binding.ItemAnswerBindingImpl;
import app.ui.binding.CircleAwardDialogBindingImpl;
import app.ui.binding.TaskProgressBindingImpl;
import app.ui.binding.ExtDialogBindingImpl;
import app.ui.binding.ItemCashOutRecordBindingImpl;
import app.ui.binding.LianduiBindingImpl;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.PunchinBindingImpl;
import app.ui.binding.ItemCashoutBindingImpl;
import app.ui.binding.DialogGuessMusicBindingImpl;
import app.ui.binding.TaskListBindingImpl;
import app.ui.binding.WithdrawTipBindingImpl;
import app.ui.binding.MainHeaderGoldBindingImpl;

/**
 * Every lookup here answers a request it does not own with null or 0, so that callers can move on
 * to other mappers. Exceptions are thrown only when a layout is owned here but its root view has a
 * missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps because SparseIntArray.get returns 0 for an absent
   * key, so 0 must stay free to mean "not a layout of this module". Adding a layout takes four
   * matching edits: a new constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
   * getDataBinder switch and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYCASHOUTRECORD = 1;

  public static final int LAYOUT_ACTIVITYCASHOUTSUCC = 2;

  public static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 3;

  public static final int LAYOUT_ACTIVITYMAIN = 4;

  public static final int LAYOUT_ACTIVITYSETTING = 5;

  public static final int LAYOUT_CIRCLEAWARDDIALOGLAYOUT = 6;

  public static final int LAYOUT_CUSTOMTITLELAYOUT = 7;

  public static final int LAYOUT_DIALOGGUESSMUSICLAYOUT = 8;

  public static final int LAYOUT_DIALOGMUSICCORRECTLAYOUT = 9;

  public static final int LAYOUT_DIALOGMUSICOPENLAYOUT = 10;

  public static final int LAYOUT_DIALOGNEWUSERLAYOUT = 11;

  public static final int LAYOUT_DIALOGNEWVERSION = 12;

  public static final int LAYOUT_DIALOGPROTOCOLVIEW = 13;

  public static final int LAYOUT_DIALOGWECHATLOGIN = 14;

  public static final int LAYOUT_DIALOGWITHDRAWTASKLISTLAYOUT = 15;

  public static final int LAYOUT_DIALOGWITHDRAWTIPSLAYOUT = 16;

  public static final int LAYOUT_DIALOGYUANBAOLAYOUT = 17;

  public static final int LAYOUT_EXTDIALOG = 18;

  public static final int LAYOUT_FRAGMENTCLOCKIN = 19;

  public static final int LAYOUT_FRAGMENTDASHBOARD = 20;

  public static final int LAYOUT_FRAGMENTHOME = 21;

  public static final int LAYOUT_FRAGMENTNOVEL = 22;

  public static final int LAYOUT_FRAGMENTSONG = 23;

  public static final int LAYOUT_HOMEBARRAGELAYOUT = 24;

  public static final int LAYOUT_HOMEGETGOLDYUANBAOLAYOUT = 25;

  public static final int LAYOUT_HOMEINGOLAYOUT = 26;

  public static final int LAYOUT_HOMEPROGRESSLAYOUT = 27;

  public static final int LAYOUT_ITEMANNOUNCEMENTS = 28;

  public static final int LAYOUT_ITEMANSWERNEW = 29;

  public static final int LAYOUT_ITEMCASHOUTRECORD = 30;

  public static final int LAYOUT_ITEMCASHOUT = 31;

  public static final int LAYOUT_ITEMCASHOUTGRID = 32;

  public static final int LAYOUT_ITEMCASHOUTTOP = 33;

  public static final int LAYOUT_ITEMDANMULAYOUT = 34;

  public static final int LAYOUT_ITEMPUNCHTASK = 35;

  public static final int LAYOUT_ITEMREWARDCOUNTDOWN = 36;

  public static final int LAYOUT_ITEMSONGVIDEO = 37;

  public static final int LAYOUT_ITEMTASKLAYOUT = 38;

  public static final int LAYOUT_ITEMTASKREDLAYOUT = 39;

  public static final int LAYOUT_ITEMTASKTITLEREDLAYOUT = 40;

  public static final int LAYOUT_ITEMWITHDRAWLAYOUT = 41;

  public static final int LAYOUT_LINADUITIPVIEW = 42;

  public static final int LAYOUT_MAINHEADERGOLDLAYOUT = 43;

  public static final int LAYOUT_MAINTABSLAYOUT = 44;

  public static final int LAYOUT_PREMISSDIALOGLAYOUT = 45;

  public static final int LAYOUT_PROTOCOLDIALOGLAYOUT = 46;

  public static final int LAYOUT_SONGPENDANTLAYOUT = 47;

  public static final int LAYOUT_TASKREDLAYOUT = 48;

  public static final int LAYOUT_TASKVOICEITEMLAYOUT = 49;

  /**
   * The highest local id, 50, equals the initial capacity passed to both lookup maps. Those
   * capacities are only sizing hints, so adding a layout without raising them still works, with
   * the maps growing on demand.
   */
  public static final int LAYOUT_WITHDRAWGOLDDIALOGLAYOUT = 50;

  /**
   * Translates R.layout resource ids, which are neither small nor contiguous, into the dense
   * constants above so that getDataBinder can switch on them. SparseIntArray keeps the int keys
   * unboxed.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled once during class initialization, and the order of the puts does not matter. Each
    // R.layout key must appear only once, because a second put for the same key would silently
    // replace the first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_record, LAYOUT_ACTIVITYCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashout_succ, LAYOUT_ACTIVITYCASHOUTSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_award_dialog_layout, LAYOUT_CIRCLEAWARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_layout, LAYOUT_CUSTOMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_music_layout, LAYOUT_DIALOGGUESSMUSICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_correct_layout, LAYOUT_DIALOGMUSICCORRECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_open_layout, LAYOUT_DIALOGMUSICOPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_layout, LAYOUT_DIALOGNEWUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_version, LAYOUT_DIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_view, LAYOUT_DIALOGPROTOCOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_login, LAYOUT_DIALOGWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_task_list_layout, LAYOUT_DIALOGWITHDRAWTASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tips_layout, LAYOUT_DIALOGWITHDRAWTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yuanbao_layout, LAYOUT_DIALOGYUANBAOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ext_dialog, LAYOUT_EXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_in, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel, LAYOUT_FRAGMENTNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song, LAYOUT_FRAGMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_barrage_layout, LAYOUT_HOMEBARRAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_getgold_yuanbao_layout, LAYOUT_HOMEGETGOLDYUANBAOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ingo_layout, LAYOUT_HOMEINGOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_progress_layout, LAYOUT_HOMEPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcements, LAYOUT_ITEMANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_new, LAYOUT_ITEMANSWERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_out_record, LAYOUT_ITEMCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout, LAYOUT_ITEMCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout_grid, LAYOUT_ITEMCASHOUTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashout_top, LAYOUT_ITEMCASHOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_danmu_layout, LAYOUT_ITEMDANMULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_punch_task, LAYOUT_ITEMPUNCHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_countdown, LAYOUT_ITEMREWARDCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_video, LAYOUT_ITEMSONGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_layout, LAYOUT_ITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_red_layout, LAYOUT_ITEMTASKREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_title_red_layout, LAYOUT_ITEMTASKTITLEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_layout, LAYOUT_ITEMWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linadui_tip_view, LAYOUT_LINADUITIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header_gold_layout, LAYOUT_MAINHEADERGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tabs_layout, LAYOUT_MAINTABSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premiss_dialog_layout, LAYOUT_PREMISSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_dialog_layout, LAYOUT_PROTOCOLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_pendant_layout, LAYOUT_SONGPENDANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_red_layout, LAYOUT_TASKREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_voice_item_layout, LAYOUT_TASKVOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_gold_dialog_layout, LAYOUT_WITHDRAWGOLDDIALOGLAYOUT);
  }

  /**
   * Builds a new list with new mapper instances on every call, one per library module whose
   * layouts or bindable ids this module's bindings may need. The runtime consults these for any
   * layout this mapper answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below. It only sizes the backing array, so
    // adding or removing a dependency needs no change here for correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralrobex.audit_ui_library.DataBinderMapperImpl());
    result.add(new com.valmelor.android.ad_api.DataBinderMapperImpl());
    result.add(new com.valmelor.android.base_api_keep.DataBinderMapperImpl());
    result.add(new com.zhh.mbase_mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single-root layout. Example: inflating R.layout.fragment_home gives
   * local id 21, the root tag must equal "layout/fragment_home_0", and a HomeFragmentBindingImpl
   * is returned. An id owned by another module gives 0 from the lookup, and the method returns
   * null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key, which is why the test
    // below is "> 0" rather than a containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file the view came from. A null tag for a
      // layout owned here is treated as a hard error instead of returning null, so an untagged
      // view of a known layout cannot slip through to another mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact String by equals. A tag that is not a String,
      // names a different layout, or carries a different numeric suffix reaches the
      // IllegalArgumentException, whose message includes the received tag for diagnosis.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASHOUTRECORD: {
          if ("layout/activity_cash_out_record_0".equals(tag)) {
            return new ActivityCashOutRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTSUCC: {
          if ("layout/activity_cashout_succ_0".equals(tag)) {
            // The binding class names do not follow the layout names here: activity_cashout_succ
            // produces CashOutResultBinding. Renaming either the layout or the class means editing
            // this case by hand, since nothing links the two names.
            return new CashOutResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashout_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new CloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEAWARDDIALOGLAYOUT: {
          if ("layout/circle_award_dialog_layout_0".equals(tag)) {
            return new CircleAwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_award_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLELAYOUT: {
          if ("layout/custom_title_layout_0".equals(tag)) {
            // custom_title_layout is bound by TitleBarBindingImpl. Search this switch by layout
            // name, not by class name, when tracing which binding a screen gets.
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESSMUSICLAYOUT: {
          if ("layout/dialog_guess_music_layout_0".equals(tag)) {
            return new DialogGuessMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guess_music_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICCORRECTLAYOUT: {
          if ("layout/dialog_music_correct_layout_0".equals(tag)) {
            return new GuessDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_correct_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICOPENLAYOUT: {
          if ("layout/dialog_music_open_layout_0".equals(tag)) {
            // dialog_music_open_layout is bound by RedPacketDialogBindingImpl, another case where
            // the class name does not echo the layout name.
            return new RedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_open_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERLAYOUT: {
          if ("layout/dialog_new_user_layout_0".equals(tag)) {
            return new NewUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWVERSION: {
          if ("layout/dialog_new_version_0".equals(tag)) {
            return new NewVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOLVIEW: {
          if ("layout/dialog_protocol_view_0".equals(tag)) {
            // dialog_protocol_view yields WithdrawProBinding. Meanwhile protocol_dialog_layout
            // yields UserProtocolBinding and premiss_dialog_layout yields
            // ProtocolDialogBindingImpl, so the three protocol-like names must be told apart by
            // this switch alone.
            return new WithdrawProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATLOGIN: {
          if ("layout/dialog_wechat_login_0".equals(tag)) {
            return new DialogWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTASKLISTLAYOUT: {
          if ("layout/dialog_withdraw_task_list_layout_0".equals(tag)) {
            return new WithdrawTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_task_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTIPSLAYOUT: {
          if ("layout/dialog_withdraw_tips_layout_0".equals(tag)) {
            return new DialogWithdrawTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYUANBAOLAYOUT: {
          if ("layout/dialog_yuanbao_layout_0".equals(tag)) {
            return new IngotDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yuanbao_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTDIALOG: {
          if ("layout/ext_dialog_0".equals(tag)) {
            return new ExtDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ext_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKIN: {
          if ("layout/fragment_clock_in_0".equals(tag)) {
            return new PunchinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            // fragment_dashboard is bound by TaskListBindingImpl.
            return new TaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVEL: {
          if ("layout/fragment_novel_0".equals(tag)) {
            return new NovelContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONG: {
          if ("layout/fragment_song_0".equals(tag)) {
            return new HomeSongsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBARRAGELAYOUT: {
          if ("layout/home_barrage_layout_0".equals(tag)) {
            return new MainDanmuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_barrage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGETGOLDYUANBAOLAYOUT: {
          if ("layout/home_getgold_yuanbao_layout_0".equals(tag)) {
            return new RedPacketYuanbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_getgold_yuanbao_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINGOLAYOUT: {
          if ("layout/home_ingo_layout_0".equals(tag)) {
            return new HomeIngoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_ingo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROGRESSLAYOUT: {
          if ("layout/home_progress_layout_0".equals(tag)) {
            return new HomeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOUNCEMENTS: {
          if ("layout/item_announcements_0".equals(tag)) {
            return new AnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERNEW: {
          if ("layout/item_answer_new_0".equals(tag)) {
            return new ItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTRECORD: {
          if ("layout/item_cash_out_record_0".equals(tag)) {
            return new ItemCashOutRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUT: {
          if ("layout/item_cashout_0".equals(tag)) {
            return new ItemCashoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTGRID: {
          if ("layout/item_cashout_grid_0".equals(tag)) {
            // item_cashout_grid is bound by WithdrawTipBindingImpl, and the next case binds
            // item_cashout_top with WithdrawFragmentBinding, even though that is an item layout.
            return new WithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTTOP: {
          if ("layout/item_cashout_top_0".equals(tag)) {
            return new WithdrawFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDANMULAYOUT: {
          if ("layout/item_danmu_layout_0".equals(tag)) {
            return new ItemDanmuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_danmu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUNCHTASK: {
          if ("layout/item_punch_task_0".equals(tag)) {
            return new PunchTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_punch_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDCOUNTDOWN: {
          if ("layout/item_reward_countdown_0".equals(tag)) {
            return new HandCountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGVIDEO: {
          if ("layout/item_song_video_0".equals(tag)) {
            return new GuessSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLAYOUT: {
          if ("layout/item_task_layout_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKREDLAYOUT: {
          if ("layout/item_task_red_layout_0".equals(tag)) {
            return new ItemRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_red_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKTITLEREDLAYOUT: {
          if ("layout/item_task_title_red_layout_0".equals(tag)) {
            return new TitleIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_title_red_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWLAYOUT: {
          if ("layout/item_withdraw_layout_0".equals(tag)) {
            // item_withdraw_layout is bound by TaskProgressBindingImpl.
            return new TaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LINADUITIPVIEW: {
          if ("layout/linadui_tip_view_0".equals(tag)) {
            return new LianduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linadui_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHEADERGOLDLAYOUT: {
          if ("layout/main_header_gold_layout_0".equals(tag)) {
            return new MainHeaderGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header_gold_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABSLAYOUT: {
          if ("layout/main_tabs_layout_0".equals(tag)) {
            return new MainTabBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tabs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMISSDIALOGLAYOUT: {
          if ("layout/premiss_dialog_layout_0".equals(tag)) {
            // premiss_dialog_layout, not protocol_dialog_layout, produces
            // ProtocolDialogBindingImpl; see the dialog_protocol_view case above.
            return new ProtocolDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premiss_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTOCOLDIALOGLAYOUT: {
          if ("layout/protocol_dialog_layout_0".equals(tag)) {
            return new UserProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for protocol_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGPENDANTLAYOUT: {
          if ("layout/song_pendant_layout_0".equals(tag)) {
            // song_pendant_layout is bound by WithdrawDetailBinding.
            return new WithdrawDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for song_pendant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKREDLAYOUT: {
          if ("layout/task_red_layout_0".equals(tag)) {
            return new TaskRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_red_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKVOICEITEMLAYOUT: {
          if ("layout/task_voice_item_layout_0".equals(tag)) {
            return new TaskRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_voice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWGOLDDIALOGLAYOUT: {
          if ("layout/withdraw_gold_dialog_layout_0".equals(tag)) {
            return new WithdrawDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_gold_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each owned id
    // from 1 to 50 has a case that either returns a binding or throws. The null tells the caller
    // to try the dependency mappers.
    return null;
  }

  /**
   * This overload serves layouts whose binding spans several root views. Because no case is
   * switched on here, every call that does not throw returns null. For an owned layout the first
   * view's tag is still checked, so a missing tag fails the same way it does in the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before views[0] is read, so neither a NullPointerException nor
    // an index error can come from the tag check below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected, and the remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a root tag string to its R.layout id. For
   * example, "layout/ext_dialog_0" gives R.layout.ext_dialog, while null, an unknown tag or one
   * owned by another module gives 0, the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null test on the next line guards the
    // unboxing, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name via InnerBrLookup, with no bounds check.
   * SparseArray.get yields null for absent keys, so ids outside 0 to 4 return null. For example, 3
   * gives "tabModel" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Property-name table for convertBrIdToString, keyed by small consecutive ids. Id 0 carries the
   * catch-all name "_all", and ids 1 to 4 are the named bindable properties, stored in the order
   * of their ids.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts below. Another bindable property would need its own
     * id and put here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "lockModel");
      sKeys.put(2, "tabChannelId");
      sKeys.put(3, "tabModel");
      sKeys.put(4, "tabTitle");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Its keys must match the string literals in getDataBinder
   * character for character, including the "_0" suffix; if the two drift apart, getLayoutId would
   * accept tags that getDataBinder rejects, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public, static and mutable, so any put made elsewhere at runtime changes what getLayoutId
     * reports. Within this class it is written only in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each entry pairs the tag "layout/<layout name>_0" with that same layout's resource id.
      // Every entry mirrors one put in INTERNAL_LAYOUT_ID_LOOKUP and one case in getDataBinder.
      sKeys.put("layout/activity_cash_out_record_0", R.layout.activity_cash_out_record);
      sKeys.put("layout/activity_cashout_succ_0", R.layout.activity_cashout_succ);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/circle_award_dialog_layout_0", R.layout.circle_award_dialog_layout);
      sKeys.put("layout/custom_title_layout_0", R.layout.custom_title_layout);
      sKeys.put("layout/dialog_guess_music_layout_0", R.layout.dialog_guess_music_layout);
      sKeys.put("layout/dialog_music_correct_layout_0", R.layout.dialog_music_correct_layout);
      sKeys.put("layout/dialog_music_open_layout_0", R.layout.dialog_music_open_layout);
      sKeys.put("layout/dialog_new_user_layout_0", R.layout.dialog_new_user_layout);
      sKeys.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      sKeys.put("layout/dialog_protocol_view_0", R.layout.dialog_protocol_view);
      sKeys.put("layout/dialog_wechat_login_0", R.layout.dialog_wechat_login);
      sKeys.put("layout/dialog_withdraw_task_list_layout_0", R.layout.dialog_withdraw_task_list_layout);
      sKeys.put("layout/dialog_withdraw_tips_layout_0", R.layout.dialog_withdraw_tips_layout);
      sKeys.put("layout/dialog_yuanbao_layout_0", R.layout.dialog_yuanbao_layout);
      sKeys.put("layout/ext_dialog_0", R.layout.ext_dialog);
      sKeys.put("layout/fragment_clock_in_0", R.layout.fragment_clock_in);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_novel_0", R.layout.fragment_novel);
      sKeys.put("layout/fragment_song_0", R.layout.fragment_song);
      sKeys.put("layout/home_barrage_layout_0", R.layout.home_barrage_layout);
      sKeys.put("layout/home_getgold_yuanbao_layout_0", R.layout.home_getgold_yuanbao_layout);
      sKeys.put("layout/home_ingo_layout_0", R.layout.home_ingo_layout);
      sKeys.put("layout/home_progress_layout_0", R.layout.home_progress_layout);
      sKeys.put("layout/item_announcements_0", R.layout.item_announcements);
      sKeys.put("layout/item_answer_new_0", R.layout.item_answer_new);
      sKeys.put("layout/item_cash_out_record_0", R.layout.item_cash_out_record);
      sKeys.put("layout/item_cashout_0", R.layout.item_cashout);
      sKeys.put("layout/item_cashout_grid_0", R.layout.item_cashout_grid);
      sKeys.put("layout/item_cashout_top_0", R.layout.item_cashout_top);
      sKeys.put("layout/item_danmu_layout_0", R.layout.item_danmu_layout);
      sKeys.put("layout/item_punch_task_0", R.layout.item_punch_task);
      sKeys.put("layout/item_reward_countdown_0", R.layout.item_reward_countdown);
      sKeys.put("layout/item_song_video_0", R.layout.item_song_video);
      sKeys.put("layout/item_task_layout_0", R.layout.item_task_layout);
      sKeys.put("layout/item_task_red_layout_0", R.layout.item_task_red_layout);
      sKeys.put("layout/item_task_title_red_layout_0", R.layout.item_task_title_red_layout);
      sKeys.put("layout/item_withdraw_layout_0", R.layout.item_withdraw_layout);
      sKeys.put("layout/linadui_tip_view_0", R.layout.linadui_tip_view);
      sKeys.put("layout/main_header_gold_layout_0", R.layout.main_header_gold_layout);
      sKeys.put("layout/main_tabs_layout_0", R.layout.main_tabs_layout);
      sKeys.put("layout/premiss_dialog_layout_0", R.layout.premiss_dialog_layout);
      sKeys.put("layout/protocol_dialog_layout_0", R.layout.protocol_dialog_layout);
      sKeys.put("layout/song_pendant_layout_0", R.layout.song_pendant_layout);
      sKeys.put("layout/task_red_layout_0", R.layout.task_red_layout);
      sKeys.put("layout/task_voice_item_layout_0", R.layout.task_voice_item_layout);
      // The final entry of the 50, matching LAYOUT_WITHDRAWGOLDDIALOGLAYOUT. Any layout added to
      // the forward table without a matching entry here would bind correctly but return 0 from
      // getLayoutId.
      sKeys.put("layout/withdraw_gold_dialog_layout_0", R.layout.withdraw_gold_dialog_layout);
    }
  }
}
