/*
 * Shorthand for declaring properties as by pref(key), called from Java as PrefDelegates.pref.
 */
@file:JvmName("PrefDelegates")

package prefs

import delegate.PrefDelegate

fun pref(key: String) = PrefDelegate(key)
