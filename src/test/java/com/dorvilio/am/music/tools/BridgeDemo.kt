/*
 * Calls the app's bridge methods directly, with no web view. BridgeDemo.main runs
 * BridgeSession.run under JUnit with Robolectric. That builds two Page objects over one
 * Application, each with its own ProviderRegistry and its own instance of every method, keyed by
 * name. run calls the methods in groups, including calls with missing or wrong-typed params, and
 * prints each request and answer. Calendar permission and PhoneCalendar are set up between two
 * rounds of calls, so the same calls are printed before and after.
 */
package com.dorvilio.am.music.tools

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.provider.CalendarContract
import app.bridge.event2.ObserveEventMethod
import app.bridge.event2.SendEventMethod
import app.bridge.event2.SubscribeEventMethod
import app.bridge.method.impl.AppInfoMethodImpl
import app.bridge.method.impl.SettingsMethodImpl
import app.bridge.sdk.core.context.ContainerContext
import app.dalnelio.device.impl.CheckPermissionMethodImpl
import app.dalnelio.device.impl.MakePhoneCallMethodImpl
import app.dalnelio.device.impl.RemoveCalendarEventMethodImpl
import app.dalnelio.device.impl.SendSmsMethodImpl
import app.dalnelio.device.impl.SetCalendarEventMethodImpl
import app.dalnelio.device.impl.VibrateMethodImpl
import bridge.BridgeParams
import bridge.base.BaseBridgeMethod
import bridge.method.impl.GetApiParamsMethodImpl
import bridge.method.impl.RequestMethodImpl
import bridge.storage.impl.GetStorageItemMethod
import bridge.storage.impl.GetStorageKeysMethod
import bridge.storage.impl.RemoveStorageItemMethod
import bridge.storage.impl.SetStorageItemMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import context.provider.ProviderRegistry
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.GameServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The host's part of the JS bridge, shown: two pages (web containers) get the app's bridge methods
 * registered by name, call each with params as a page would (JSON), and every answer
 * ({code, msg, data}; code 1 = success, -3 = bad params) is printed.
 * Run: mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt
 *   -Dmdep.includeScope=test && java -Drobolectric.usePreinstrumentedJars=false
 *   -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.dorvilio.am.music.tools.BridgeDemo
 */
object BridgeDemo {
    @JvmStatic
    fun main(args: Array<String>) {
        // Request.method runs only run, through BridgeSession's RobolectricTestRunner.
        val result = JUnitCore().run(Request.method(BridgeSession::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        // The process exits with 0 only when JUnit reports success.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by surefire's *Test pattern: only run through BridgeDemo. */
@RunWith(RobolectricTestRunner::class)
class BridgeSession {

    /** One web container: the app's bridge methods by name, given this page's context. */
    private class Page(val id: String, app: Application) {
        /**
         * The values each method of this page reads through its contextProviderFactory.
         */
        private val context = ProviderRegistry().apply {
            registerValue(Context::class.java, app)
            registerValue(ContainerContext::class.java, object : ContainerContext {
                // Each page reports its own id, which keeps the two containers apart.
                override fun provideContainerID() = id
            })
            // Events sent to this page are printed with the page id, so the event calls show which
            // page received what.
            registerValue(XBridgeMethod.d::class.java, object : XBridgeMethod.d {
                override fun sendJsEvent(eventName: String, params: Map<String, Any?>?) {
                    println("   [$id receives event] $eventName ${params?.let { JSONObject(it) }}")
                }
            })
        }

        /**
         * Every Page creates fresh method instances; associateBy keeps the last one if two share a
         * name.
         */
        private val methods: Map<String, BaseBridgeMethod> = listOf(
            SetStorageItemMethod(), GetStorageItemMethod(), GetStorageKeysMethod(), RemoveStorageItemMethod(),
            SubscribeEventMethod(), SendEventMethod(), ObserveEventMethod(),
            AppInfoMethodImpl(), SettingsMethodImpl(), GetApiParamsMethodImpl(), RequestMethodImpl(),
            CheckPermissionMethodImpl(), SetCalendarEventMethodImpl(), RemoveCalendarEventMethodImpl(),
            MakePhoneCallMethodImpl(), SendSmsMethodImpl(), VibrateMethodImpl()
        ).onEach { it.contextProviderFactory = context }.associateBy { it.name }

        /**
         * Prints the request, runs the named method with the JSON parsed into BridgeParams, and
         * blocks until the callback stores the result or 10 seconds pass. If nothing answers in
         * time, an empty JSONObject is returned.
         */
        fun call(name: String, json: String): JSONObject {
            println("$id > $name $json")
            // An unregistered name throws IllegalStateException and ends the session.
            val method = methods[name] ?: error("no bridge method $name")
            var answer = JSONObject()
            val done = CountDownLatch(1)
            method.handle(BridgeParams.fromJson(json), object : XBridgeMethod.a_2 {
                override fun invoke(result: Map<String, Any?>) {
                    answer = JSONObject(result)
                    done.countDown()
                }
            }, XBridgePlatformType.WEB)
            done.await(10, TimeUnit.SECONDS)
            // Idles the main looper after the answer, so work the method posted there runs before
            // the next call.
            shadowOf(Looper.getMainLooper()).idle()
            println("   < $answer")
            return answer
        }

        fun names() = methods.keys
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val game = Page("game-page", app)
        val task = Page("task-page", app)
        println("registered: ${game.names().joinToString()}")

        println("\n-- storage")
        game.call("x.setStorageItem", """{"key":"progress","data":{"level":3,"songs":["a","b"]}}""")
        game.call("x.setStorageItem", """{"key":"coins","data":120}""")
        game.call("x.getStorageItem", """{"key":"progress"}""")
        game.call("x.getStorageKeys", """{}""")
        game.call("x.removeStorageItem", """{"key":"progress"}""")
        game.call("x.getStorageItem", """{"key":"progress"}""")
        // No key, to print the answer for missing params.
        game.call("x.setStorageItem", """{"data":1}""")

        println("\n-- events")
        val now = System.currentTimeMillis()
        // The game page subscribes, so the task page's first publish can reach it. After
        // unsubscribe, the second publish shows the case with no subscriber, and the last publish
        // has no eventName.
        game.call("x.subscribeEvent", """{"eventName":"coinsChanged","timestamp":$now}""")
        task.call("x.publishEvent", """{"eventName":"coinsChanged","timestamp":${now + 1},"params":{"coins":150}}""")
        game.call("x.unsubscribeEvent", """{"eventName":"coinsChanged"}""")
        task.call("x.publishEvent", """{"eventName":"coinsChanged","timestamp":${now + 2},"params":{"coins":180}}""")
        task.call("x.publishEvent", """{"timestamp":$now}""")

        println("\n-- app info and settings")
        game.call("x.getAppInfo", """{}""")
        game.call("x.getSettings", """{"keys":["adEnabled","exchangeRate","channel"]}""")
        // keys given as a string rather than an array.
        game.call("x.getSettings", """{"keys":"adEnabled"}""")
        game.call("x.getAPIParams", """{}""")

        println("\n-- device")
        val shadowApp = shadowOf(app)
        // The same checkPermission and setCalendarEvent calls are made before and after the grant
        // and the provider setup, so both answers are printed.
        game.call("x.checkPermission", """{"permission":"calendar"}""")
        game.call("x.setCalendarEvent", """{"title":"Song contest","startDate":$now,"endDate":${now + 3_600_000}}""")
        shadowApp.grantPermissions(Manifest.permission.WRITE_CALENDAR)
        // Registers PhoneCalendar under the calendar authority, so content-resolver calls to it
        // land in this class.
        Robolectric.setupContentProvider(PhoneCalendar::class.java, CalendarContract.AUTHORITY)
        game.call("x.checkPermission", """{"permission":"calendar"}""")
        val event = game.call("x.setCalendarEvent",
            """{"title":"Song contest","startDate":$now,"endDate":${now + 3_600_000},"alarmOffset":10}""")
        // The eventId comes from the previous answer's data; getJSONObject throws if that answer
        // has no data object.
        game.call("x.removeCalendarEvent", """{"eventId":"${event.getJSONObject("data").optString("eventId")}"}""")
        game.call("x.setCalendarEvent", """{"title":"no dates"}""")
        game.call("x.makePhoneCall", """{"phoneNumber":"10086"}""")
        shadowApp.nextStartedActivity.let { println("   [started] ${it.action} ${it.dataString}") }
        game.call("x.sendSMS", """{"phoneNumber":"10086","content":"hello"}""")
        shadowApp.nextStartedActivity.let { println("   [started] ${it.action} ${it.dataString} sms_body=${it.getStringExtra("sms_body")}") }
        // Uses the key "phone" instead of "phoneNumber".
        game.call("x.makePhoneCall", """{"phone":"10086"}""")
        game.call("x.vibrate", """{"duration":300}""")
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        println("   [vibrator] vibrating=${vibrator.isVibrating} for ${vibrator.milliseconds} ms")

        println("\n-- request")
        // the game's server (its local stand-in)
        val server = GameServer.start(0)
        try {
            game.call("x.request", """{"url":"${server.mockUrl()}lottery/list","method":"POST",""" +
                """"header":{"Content-Type":"text/plain; charset=utf-8"},"data":{"user_id":1}}""")
            game.call("x.request", """{"url":"${server.mockUrl()}lottery/list","method":"POST","data":{}}""")
            // No url given.
            game.call("x.request", """{"method":"GET"}""")
        } finally {
            // Stops the server even when a call throws.
            server.stop()
        }
    }
}

/** The phone's calendar provider, as the demo's phone has it: one calendar the user can write to. */
class PhoneCalendar : ContentProvider() {
    /**
     * Inserted events get ids 101 and up, because nextId++ returns 100 and then increments it.
     */
    private var nextId = 100L

    override fun onCreate() = true

    /**
     * Every query, whatever its arguments, returns one row with calendar id 7.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(7L)) }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        println("   [calendar provider] insert $uri $values")
        return ContentUris.withAppendedId(uri, nextId++)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        println("   [calendar provider] delete $uri")
        // Delete always reports one row removed, without checking the uri.
        return 1
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
