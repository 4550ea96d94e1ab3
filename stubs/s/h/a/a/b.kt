// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reader's client, which hands out the reader's services by class and knows its context
// and host fragment.
package s.h.a.a

import android.content.Context
import androidx.fragment.app.Fragment

class b(private val context: Context, internal val host: Fragment?) {
    private val services = HashMap<Class<*>, Any>()

    fun <T : Any> a(type: Class<T>): T =
        type.cast(services.getOrPut(type) { type.getDeclaredConstructor().newInstance() })!!

    fun t(): Context = context
}
