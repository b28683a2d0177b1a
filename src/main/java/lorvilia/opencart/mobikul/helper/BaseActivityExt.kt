package lorvilia.opencart.mobikul.helper

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.isNetworkAvailable as networkAvailableAtStart

/** The network state BaseActivity found when the screen was created. */
fun BaseActivity.isNetworkAvailable(): Boolean = networkAvailableAtStart()
