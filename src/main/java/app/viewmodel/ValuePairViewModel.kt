/*
 * A ViewModel holding two nullable Long values, both null until assigned.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class ValuePairViewModel : ViewModel() {

    var firstValue: Long? = null
    var secondValue: Long? = null

}
