/*
 * A ViewModel that only holds the Context it was constructed with.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel

class AppViewModel(context: Context) : ViewModel() {

    val context: Context = context

}
