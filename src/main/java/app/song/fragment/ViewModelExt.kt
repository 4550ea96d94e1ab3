/*
 * Shorthand helpers that fetch a ViewModel by its class.
 */
package app.song.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T : ViewModel> AppCompatActivity.activityViewModel(cls: Class<T>): T {
    return ViewModelProvider(this).get(cls)
}

fun <T : ViewModel> Fragment.fragmentViewModel(cls: Class<T>): T {
    // Uses the host activity's scope, so fragments of one activity share one instance;
    // requireActivity throws when the fragment is detached.
    return ViewModelProvider(requireActivity()).get(cls)
}
