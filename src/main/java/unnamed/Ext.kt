@file:JvmName("Base64Alphabet")

package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast

/**
 * The app's small view and text helpers. Java callers reach them as Base64Alphabet.xxx.
 */

/**
 * Shows a short toast.
 */
fun Context.showToast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Sets a click listener.
 */
fun View.click(block: (View) -> Unit) {
    setOnClickListener(block)
}

/**
 * The field's text without leading and trailing blanks.
 */
fun EditText.getTrimmedText(): String = text.toString().trim()

/**
 * The field's text as typed.
 */
fun EditText.textString(): String = text.toString()

/**
 * True for text that is neither null nor empty.
 */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

/**
 * A Duration's raw value for a count of milliseconds: the count shifted left, unit bit 1.
 */
fun fromMillis(millis: Long): Long = (millis shl 1) + 1

/**
 * Sum of two millisecond counts where ±(2^62 − 1) means infinite: an infinite side wins, and
 * infinities of opposite sign give Duration.UNDEFINED.
 */
fun saturatingAdd(first: Long, second: Long): Long {
    val infinite = 4611686018427387903L
    if (first == infinite || first == -infinite) {
        return if (second == -first) 9223372036854759646L else first
    }
    if (second == infinite || second == -infinite) return second
    return first + second
}

/**
 * Puts the config's switch id ("stl") into map under key, when it has one.
 */
fun collectSwitches(json: org.json.JSONObject?, map: java.util.LinkedHashMap<String, String>, key: String) {
    val stl = json?.optString("stl").orEmpty()
    if (stl.isNotEmpty()) {
        map[key] = stl
    }
}

/**
 * Messages of the saved-state serializers used with an encoder or decoder of another format.
 */
fun unsupportedCreate(serialName: String, decoder: Any?): String =
    "Cannot deserialize $serialName with ${decoder?.javaClass?.simpleName}: only a saved-state decoder can read it"

fun unsupportedSave(serialName: String, encoder: Any?): String =
    "Cannot serialize $serialName with ${encoder?.javaClass?.simpleName}: only a saved-state encoder can write it"

fun mismatch(serialName: String, decoder: Any?): String = unsupportedCreate(serialName, decoder)

fun mismatchIn(serialName: String, decoder: Any?): String = unsupportedCreate(serialName, decoder)

fun mismatchOut(serialName: String, encoder: Any?): String = unsupportedSave(serialName, encoder)

/**
 * The 64 digits that time ids are written in.
 */
@JvmField
val chars: CharArray = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz+/".toCharArray()
