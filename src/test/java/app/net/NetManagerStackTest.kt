/*
 * Calls NetManager's report methods over HTTP to LocalServer, then checks both the parsed reply
 * and the server's recorded state. postReport turns the callback API into a blocking call with a
 * CountDownLatch. Either callback releases the latch, but only success stores the JSON, so a
 * failure surfaces as a null result at the !!. One test expects a report to set the user's firstAd
 * flag and expects postAdDuration's recorded body to carry that user's id. The other sends no
 * user_id and expects code 400.
 */
package app.net

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The OkHttp stack (NetManager) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetManagerStackTest {

    private fun postReport(params: Map<String, Any>): JSONObject {
        val latch = CountDownLatch(1)
        var result: JSONObject? = null
        NetManager.getInstance().postReport(null, "user/first/ad", HashMap(params), object : JsonCallback {
            override fun onResult(data: JSONObject) {
                result = data
                latch.countDown()
            }

            // Failure only releases the latch, leaving result null so the !! below throws with no
            // reply to assert on.
            override fun onFailure(code: Int, error: Throwable) = latch.countDown()
        })
        // Ten seconds bounds the wait, so a lost reply fails here instead of hanging the run.
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun reportsReachTheServerAndItsAnswerComesBack() {
        val id = LocalServer.newUser()
        assertEquals(0, postReport(mapOf("user_id" to id)).getInt("code"))
        assertTrue(LocalServer.server.user(id).firstAd)

        val latch = CountDownLatch(1)
        var msg: String? = null
        NetManager.getInstance().postAdDuration(HashMap<String, Any>(mapOf("time" to 30)), object : StringCallback {
            override fun onSuccess(json: String) {
                msg = json
                latch.countDown()
            }

            override fun onError(e: Exception) = latch.countDown()
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        assertEquals("success", msg)
        // The call passes only time, yet the recorded ad/duration body is expected to hold this
        // user's id.
        assertTrue(LocalServer.server.reports().any { it.startsWith("ad/duration") && it.contains("\"user_id\":$id") })
    }

    @Test
    fun aReportWithoutUserGetsAnErrorCode() {
        // A user is created even though its id is not sent, so the expected 400 follows from the
        // empty params.
        LocalServer.newUser()
        assertEquals(400, postReport(emptyMap()).getInt("code"))
    }
}
