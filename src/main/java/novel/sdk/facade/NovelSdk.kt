/*
 * Gives host apps one singleton facade that hands each call on to router, data source, view and
 * reporting objects. The block that init passes on installs the router and the default data source
 * used by the open and fetch methods; fetchRecommend can also create that source itself. Fetch
 * methods send a NovelRequest to the default source and turn DataResponse items into NovelInfo or
 * NovelRecordInfo before calling back. The report methods all funnel into one private method that
 * builds a JSON payload for the event reporter.
 */
package novel.sdk.facade

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.bytedance.novel.data.NovelRecommendData
import com.bytedance.novel.data.NovelRecordData
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.data.source.NovelDataSource
import com.bytedance.novel.data.source.NovelRequest
import com.bytedance.novel.data.source.RequestType
import com.bytedance.novel.data.source.impl.DefaultDataSource
import com.bytedance.novel.data.timer.ReadingDurationTimer
import com.bytedance.novel.pangolin.data.BookshelfBookInfo
import com.bytedance.novel.pangolin.data.Category
import com.bytedance.novel.pangolin.data.Event.Entry
import com.bytedance.novel.pangolin.data.IAddBookshelfListener
import com.bytedance.novel.pangolin.data.INovelActionCallback
import com.bytedance.novel.pangolin.data.NovelInfo
import com.bytedance.novel.pangolin.data.NovelRecommendInfoType
import com.bytedance.novel.pangolin.data.NovelRecordInfo
import com.bytedance.novel.pangolin.data.SearchBookInfo
import com.bytedance.novel.pangolin.image.INovelImageLoader
import com.bytedance.novel.pangolin.novelenterence.view.BaseEntranceView
import com.bytedance.novel.pangolin.novelenterence.view.a_2
import com.bytedance.novel.pangolin.novelenterence.view.c
import com.bytedance.novel.pangolin.novelenterence.view.d
import com.bytedance.novel.pangolin.novelenterence.view.e
import com.bytedance.novel.pangolin.novelenterence.view.f_2
import com.bytedance.novel.pangolin.novelenterence.view.g
import com.bytedance.novel.pangolin.novelenterence.view.h_2
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.do_
import com.bytedance.novel.proguard.ds
import com.bytedance.novel.proguard.fk
import com.bytedance.novel.proguard.gk
import novel.sdk.core.NovelRouter
import novel.sdk.core.ui.NovelFragment
import novel.sdk.core.ui.NovelHomeOpener
import novel.sdk.core.docker.Docker
import novel.sdk.core.facade.image.ImageLoaderHolder
import org.json.JSONObject

object NovelSdk {
  @JvmField
  val TAG = cj.a.a("Pangolin")

  fun shutdown() {
    NovelCore.instance.release()
  }

  fun setLogEnabled(enabled: Boolean) {
    do_.a.a(enabled)
  }

  fun setDebugEnabled(enabled: Boolean) {
    do_.a.b(enabled)
  }

  fun setActionCallback(listener: INovelActionCallback) {
    NovelCore.instance.setActionCallback(listener)
  }

  fun setImageLoader(imageLoader: INovelImageLoader) {
    ImageLoaderHolder.imageLoaderManager.setImageLoader(imageLoader)
  }
  fun clearImageLoader() {
    ImageLoaderHolder.imageLoaderManager.setImageLoader(null)
  }

  /**
   * Throws VerifyError below API 21. Otherwise it hands app and config to fk.a.a with a block that
   * runs four steps in order: it sets up the router from the block's argument, installs a
   * DefaultDataSource, reports true to the optional initListener and then notifies NovelCore. The
   * listener therefore sees success only after routing and data are set up.
   */
  fun init(docker: NovelSdkConfig, app: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      throw VerifyError("NovelSDK: System Version is lower than 21")
    }
    fk.a.a(app, docker) {
      NovelRouter.instance.initRouter(it, app)
      NovelDataSource.setDefaultSource(DefaultDataSource(app))
      docker.sdkConfig.initListener?.onInitComplete(true)
      NovelCore.instance.onInitialized()
    }
  }

  /**
   * 描述：快速判断传入小说ID集合是否在书架
   */
  fun checkBookshelf(idList:List<String>, callback: (onResult:Boolean) -> Unit) {
    ds.a.a(idList, callback)
  }

  /**
   * 描述：需要返回用户有书架ID的小说
   */
  fun fetchBookshelfBooks(type: Int, callback: (onResult:List<BookshelfBookInfo>, showSync:Boolean) -> Unit) {
    ds.a.a(type, callback)
  }

  fun setAddBookshelfListener(listener: IAddBookshelfListener) {
    ds.a.a(listener)
  }

  /**
   * This and the other single-type factories construct their view class and call d(type) on it
   * before returning it, passing type through unchanged.
   */
  fun createCardView(context: Context, type: String): BaseEntranceView {
    val view = c(context)
    view.d(type)
    return view
  }

  fun createTextView(context: Context, type: String): BaseEntranceView {
    val view = h_2(context)
    view.d(type)
    return view
  }

  fun createListView(context: Context, type: String): BaseEntranceView {
    val view = g(context)
    view.d(type)
    return view
  }

  /**
   * Only the exact type "sixteen_nine" selects e; any other value, even an empty one, falls back
   * to f_2. Both wrap the single NovelInfo in a one-element list.
   */
  fun createNovelView(context: Context, type: String, style: String, data: NovelInfo, isTextNavigator: Boolean = false): BaseEntranceView {
    return when (type) {
      "sixteen_nine" -> {
        val view = e(context)
        view.c(style, listOf(data), isTextNavigator)
        view
      }
      else -> {
        val view = f_2(context)
        view.c(style, listOf(data), isTextNavigator)
        view
      }
    }
  }

  fun createBannerView(context: Context, type: String): BaseEntranceView {
    val view = a_2(context)
    view.d(type)
    return view
  }

  /**
   * Needs at least three items: with two or fewer it logs and returns null, so callers must handle
   * a null view. A larger list is handed over whole with an empty style.
   */
  fun createFlowcardView(context: Context, data: List<NovelInfo>, isTextNavigator: Boolean = false): BaseEntranceView? {
    if(data.size < 3) {
      cj.a.a(TAG, "getFlowcardView data size < 3")
      return null
    }
    val view = d(context)
    view.c("", data, isTextNavigator)
    return view
  }

  fun createReaderFragment():Fragment {
    return NovelFragment()
  }

  fun getReadingDuration(): Long {
    return ReadingDurationTimer.readingDuration
  }

  /**
   * Calls back null when the request failed, the data is empty, the first item is not a
   * NovelRecordData or its bookID is empty. Only that first item is used; the NovelInfo gets an
   * empty channel ID, and the record's logID is passed twice.
   */
  fun fetchRecentRecord(callback: (onResult: NovelRecordInfo?) -> Unit) {
    // If no default source is set, the safe call skips the request and the callback is never
    // invoked.
    NovelDataSource.getDefaultSource()?.request(NovelRequest("", RequestType.NOVEL_RECORD, 0, listOf("recent_popup", "recent_popup")),object: DataCallback{
      override fun onDataResponse(response: DataResponse) {
        if(!response.succeed || response.data.isNullOrEmpty() || response.data[0] !is NovelRecordData|| TextUtils.isEmpty((response.data[0] as NovelRecordData).bookID)) {
          callback(null)
          return
        }
        val record = response.data[0] as NovelRecordData
        callback(NovelRecordInfo(NovelInfo(record.bookName, record.readerUrl, record.thumbUrl, record.bookID, record.logID, ""), record.lastReadNumber, record.logID))
      }
    })
  }

  /**
   * Calls fetchRecommend with the FEED type, "feed_recommend" as the from value and "feed" as the
   * module name.
   */
  fun fetchFeedRecommend(limit: Int = 1, callback: (onResult: ArrayList<NovelInfo>?) -> Unit) {
    fetchRecommend(NovelRecommendInfoType.FEED, limit, "feed_recommend" ,"feed" , callback)
  }

  /**
   * Creates the default source from the Docker context when none exists; if that context is also
   * null, no request is sent and the callback never runs.
   */
  fun fetchRecommend(type: NovelRecommendInfoType = NovelRecommendInfoType.RECENT, limit: Int = 1, from: String = "recommend", modelName: String = "recommend_popup", callback: (onResult: ArrayList<NovelInfo>?) -> Unit) {
    if (NovelDataSource.getDefaultSource() == null) {
      Docker.getInstance().context?.let {
        NovelDataSource.setDefaultSource(DefaultDataSource(it))
      }
    }
    // The from value fills both parent_enterfrom and enter_from, modelName goes in module_name,
    // limit in count and type.type in recommend_type.
    NovelDataSource.getDefaultSource()?.request(NovelRequest("", RequestType.NOVEL_RECOMMEND, 0, ArrayList(), hashMapOf(
        "parent_enterfrom" to from,
        "enter_from" to  from,
        "module_name" to modelName,
        "count" to limit,
        "recommend_type" to type.type,
    )),
        object: DataCallback {
          override fun onDataResponse(response: DataResponse) {
            // Null means failure or empty data. Items that are not NovelRecommendData are skipped,
            // so three items with one recommend entry yield a one-element list, and three with
            // none yield an empty list rather than null.
            if(!response.succeed || response.data.isNullOrEmpty()) {
              callback(null)
              return
            }
            val result = ArrayList<NovelInfo>()
            response.data.forEach {
              if(it is NovelRecommendData) {
                with(it) {
                  result.add(NovelInfo(bookName, readerUrl, thumbUrl, bookID, logID, channelID, recommendTxt, categoryList.map { cate -> Category(cate.id, cate.name) }))
                }
              }
            }
            callback(result)
          }
        }
    )
  }


  /**
   * Fixed to page 0 and size 10; the second callback value from gk.a.a is dropped.
   */
  fun searchBooks(query: String, callback: (List<SearchBookInfo>) -> Unit) {
    gk.a.a(query, 0, 10) { list, _ -> callback(list) }
  }

  fun searchBooksPaged(
      query: String,
      page: Int,
      size: Int,
      callback: (List<SearchBookInfo>, Boolean) -> Unit
  ) {
    gk.a.a(query, page, size, callback)
  }

  fun searchBooksBrief(query: String, callback: (List<SearchBookInfo>) -> Unit) {
    gk.a.a(query, callback)
  }

  /**
   * Returns false unconditionally.
   */
  fun isEnabled(): Boolean {
    return false
  }

  // Only click and show actions are reported
  private fun logEvent(
      position: String,
      action: String,
      bookId: String?,
      logId: String?,
      channelId: String?
  ) {
    if (action != Entry.ACTION_CLICK && action != Entry.ACTION_SHOW) {
      return
    }
    // Without user info nothing is reported, even for a click or show.
    val userInfo = Docker.getInstance().getUserInfo() ?: return
    val logArgs = JSONObject()
    // channel_id is added only when non-empty. The other keys use putOpt, which leaves out an
    // entry whose value is null, so a null logId or bookId just drops that key.
    if (!TextUtils.isEmpty(channelId)) {
      logArgs.putOpt("channel_id", channelId)
    }
    logArgs.putOpt("log_id", logId)
    logArgs.putOpt("module_name", position)
    logArgs.putOpt("book_id", bookId)
    logArgs.putOpt("user_id", userInfo.b())
    logArgs.putOpt("device_id", userInfo.a())
    // The action string itself is the event name given to the reporter.
    Docker.getInstance().getEventReporter().report(action, logArgs)
  }

  /**
   * This method and the five report methods after it ignore a null info. Otherwise they pass its
   * id, logID and channelID on, differing only in the fixed position and action.
   */
  fun reportFeedRecommendClick(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_FEED_RECOMMEND, Entry.ACTION_CLICK, info.id, info.logID, info.channelID)
    }
  }

  fun reportFeedRecommendShow(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_FEED_RECOMMEND, Entry.ACTION_SHOW, info.id, info.logID, info.channelID)
    }
  }

  fun reportRecommendClick(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_RECOMMEND, Entry.ACTION_CLICK, info.id, info.logID, info.channelID)
    }
  }

  fun reportRecommendShow(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_RECOMMEND, Entry.ACTION_SHOW, info.id, info.logID, info.channelID)
    }
  }

  fun reportRecordClick(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_RECORD, Entry.ACTION_CLICK, info.id, info.logID, info.channelID)
    }
  }

  fun reportRecordShow(info: NovelInfo?) {
    if (info != null) {
      logEvent(Entry.POSITION_RECORD, Entry.ACTION_SHOW, info.id, info.logID, info.channelID)
    }
  }

  /**
   * 打开小说首页
   * @param context 上下文
   */
  fun openNovelHome(context: Context) {
    NovelHomeOpener.open(NovelRouter.instance, context)
  }

  /**
   * 打开小说阅读页
   * @param context 上下文
   * @param novelInfo 小说信息
   */
  fun openNovelReader(context: Context, novelInfo: NovelInfo) {
    // Opens only a non-empty readerUrl whose novel_page_type is exactly novel_reader or
    // novel_webview. For example, "...?novel_page_type=novel_reader" is routed, while a missing or
    // other value falls through to the log below.
    if(novelInfo.readerUrl.isNotEmpty()){
      var uri = Uri.parse(novelInfo.readerUrl)
      // getQueryParameter throws UnsupportedOperationException for an opaque URI such as a mailto
      // one, so such a URL raises instead of reaching the log.
      var novelPageType = uri.getQueryParameter("novel_page_type")

      if(novelPageType != null && (novelPageType == "novel_reader" || novelPageType == "novel_webview")){
        NovelRouter.instance.openUri(context, uri, null, null)
        return
      }
    }
    // Reached for an empty URL or any other page type; nothing is opened.
    cj.a.a(TAG, "[openNovelReader] invalid info")
  }

  /**
   * 打开小说阅读页
   * @param context 上下文
   * @param realUrl 小说阅读页Url
   */
  fun openNovelReaderByUrl(context: Context, realUrl: String) {
    // Applies the same checks as openNovelReader to a raw URL, so both accept the same links.
    if(realUrl.isNotEmpty()){
      val uri = Uri.parse(realUrl)
      val novelPageType = uri.getQueryParameter("novel_page_type")
      if(novelPageType != null && (novelPageType == "novel_reader" || novelPageType == "novel_webview")){
        NovelRouter.instance.openUri(context, uri, null, null)
        return
      }
    }
    cj.a.a(TAG, "[openNovelReader] invalid info")
  }
}
