/*
 * Stateless top-level helpers for null-aware string and number checks, app foreground detection,
 * and pattern matching of email addresses and message text; none share state or depend on call
 * order.
 */
@file:JvmName("ValidationKt")
@file:JvmMultifileClass

package lorvilia.opencart.mobikul.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import java.util.regex.Pattern

fun String?.isNotNullOrBlank(): Boolean {
    this?.let { return it.isBlank() }
    return true
}

/**
 * True for null, empty or whitespace-only text, so "  " gives true.
 */
fun String?.isNullOrBlankFlag(): Boolean{
    this.let {
        return !(it != null && it.isNotBlank())
    }
}

/**
 * Whitespace counts, so " " gives true; only null and "" give false.
 */
fun isNotEmpty(value: String?) =
    value.let {
        if (it == null) false else it.length > 0
    }

/**
 * Logs both values at error level before comparing; two nulls compare equal.
 */
fun String?.equalsWithLog(other: String?): Boolean{
    Log.e("cccccc", "$this ** $other")
    return this == other
}

/**
 * Returns other when the receiver parses as a positive number, otherwise fallback: "0.5" gives
 * other, while "0", "-3" or null give fallback. A dot selects float parsing, and text that doesn't
 * parse throws NumberFormatException instead of returning fallback.
 */
fun String?.isPositiveNumber(other: String?, fallback: String?): String?{
    if (this != null) {
        if(this!!.contains(".")){
            if(this.toFloat() > 0){
                return other
            }
        } else {
            if(this.toInt() > 0){
                return other
            }
        }
    }
    return fallback
}

/**
 * Exact match only, so "ar-EG" or "AR" gives false.
 */
fun isArabic(lng: String): Boolean{
  return lng == "ar"
}

/**
 * Null gives false, and only the exact lowercase "false" gives false, so "False" gives true.
 */
fun String?.isNotFalseString(): Boolean{
    this?.let {
        return it != "false"
    }
    return false
}

fun String?.isPosotiveNumber(): Boolean{
    this?.let {
        if(it.contains(".")){
            if(it.toFloat() > 0){
                return true
            }
        } else {
            if(it.toInt() > 0){
                return true
            }
        }

    }
    return false
}

/**
 * Null counts as true; only 0 gives false.
 */
fun Int?.isNullOrNotZero(): Boolean {
    this?.let {
        return it != 0
    }
    return true
}

/**
 * Above API level 20 the app counts as foreground when any process with foreground importance
 * lists this package. On older levels only the top activity of the most recent task is checked.
 */
fun isAppInBackground(context: Context): Boolean {
    var isInBackground = true
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (Build.VERSION.SDK_INT > 20) {
        for (processInfo in am.runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
    } else {
        val taskInfo = am.getRunningTasks(1)
        val componentInfo = taskInfo[0].topActivity
        if (componentInfo?.packageName == context.packageName) {
            isInBackground = false
        }
    }

    return isInBackground
}


fun isValidEmail(email: String): Boolean {
    return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches()
}

/**
 * A single matching substring anywhere in the message is enough for true.
 */
fun containsEmoji(message: String): Boolean {
    return Regex("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+")
        .containsMatchIn(message)
}
