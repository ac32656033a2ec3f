/*
 * Stand-alone helpers that share no state. Most assemble strings through StringBuilder or Kotlin's
 * nullable plus, where a null piece becomes the text "null". Others put fresh lists into maps,
 * restore a canvas between inline finally markers, register a map image, and set typefaces loaded
 * from assets on various text widgets.
 */
package app.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.map.MapFragment
import com.google.android.material.textfield.TextInputEditText
import com.soltenor.app.utils.view.JustifiedTextView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import kotlin.jvm.internal.InlineMarker

/**
 * Example: (2, 1, 0.5, 10) gives (2 − 1) × 0.5 + 10 = 10.5. If lowerbound is below upperbound, the
 * result falls below min.
 */
fun interpolate(lowerbound: Float, upperbound: Float, width: Float, min: Float): Float {
    return (lowerbound - upperbound) * width + min
}

/**
 * Int addition wraps on overflow, so Int.MAX_VALUE plus 1 plus 0 plus 0 gives Int.MIN_VALUE.
 */
fun addFour(x:Int,y:Int,z:Int,t:Int): Int {
    return x + y + z + t
}

/**
 * Pairs the stopColor key with an rgba expression whose alpha is the Int passed in.
 */
fun makeColorStop(
    alpha: Int,
    r: Int?,
    g: Int?,
    b: Int?,
    stopColor: String): Expression.Stop {
    // Null colour components pass straight to rgba.
    return Expression.stop(stopColor, Expression.rgba(r, g, b, alpha))
}

// Applies the function to the character at the given index
fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
    // Throws IndexOutOfBoundsException when index is outside 0 until length. Returns whatever
    // function returns, null included.
    return function(sequence[index])
}

/**
 * Capacity only presizes the builder and longer results still grow, e.g. (2, "id=", 42) gives
 * "id=42".
 */
fun concatInt(capacity: Int, prefix: String, value: Int): String {
    return StringBuilder(capacity).append(prefix).append(value).toString()
}

/**
 * Example: ("p", 1, ",", 2) gives "p1,2".
 */
fun concatTwoInts(capacity: Int, prefix: String, first: Int, separator: String, second: Int): String {
    return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
}

fun concatTwoStrings(capacity: Int, first: String, second: String): String {
    return StringBuilder(capacity).append(first).append(second).toString()
}

fun concatThreeStrings(capacity: Int, first: String, second: String, third: String): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

/**
 * Mutates the caller's builder. The label stays appended after return, and the returned string is
 * the builder's full content.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

// RecyclerView's own exceptionLabel() is package-private; this is the same text from its public
// members (RecyclerView does not override toString).
private fun RecyclerView.exceptionLabel(): String =
    " $this, adapter:$adapter, layout:$layoutManager, context:$context"

/**
 * The simple name appears twice, e.g. Foo with " vs " and "!" appends "Foo vs Foo!" to whatever
 * the builder already holds.
 */
fun appendClassNames(type: Class<*>, builder: StringBuilder, middle: String, suffix: String): String {
    builder.append(type.simpleName)
    builder.append(middle)
    builder.append(type.simpleName)
    builder.append(suffix)
    return builder.toString()
}

/**
 * A null prefix becomes "null", so (null, 5) gives "null5".
 */
fun joinInt(prefix: String?, value: Int): String {
    return prefix + value
}

/**
 * Example: (null, 3, null) gives "null3null".
 */
fun joinIntBetween(prefix: String?, value: Int, suffix: String?): String {
    return prefix + value + suffix
}

fun joinLong(prefix: String?, value: Long): String {
    return prefix + value
}

/**
 * The fragment contributes its toString(), or "null" when absent.
 */
fun joinFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
    return prefix + fragment + suffix
}

fun joinObject(prefix: String?, value: Any?): String {
    return prefix + value
}

fun joinTwo(first: String?, second: String?): String {
    return first + second
}

fun joinThree(first: String?, second: String?, third: String?): String {
    return first + second + third
}

/**
 * Appends to the caller's builder, which keeps the changes. A null suffix is appended as "null".
 */
fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Appends the character itself, not its numeric code.
 */
fun builderOfChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

/**
 * Returns the builder, not a string, so callers can keep appending. Null pieces are appended as
 * "null".
 */
fun sizedBuilderOf(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

fun builderOf(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

// Puts a new empty list under the key and returns it
fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // Replaces any value already under key. A LinkedHashMap keeps an existing key at its original
    // position in iteration order.
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

/**
 * restoreToCount pops every save made after saveCount was taken, so the caller must pass the value
 * from the matching save().
 */
fun restoreCanvasInFinally(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
    InlineMarker.finallyStart(startMarker)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(endMarker)
}

fun addMapImage(
    context: Context,
    name: String,
    mapFragment: MapFragment,
    iconContext: Context,
    resId: Int,
    map: MapboxMap,
    imageName: String
) {
    // Registers the bitmap under imageName. The name parameter plays no part in it.
    map.addImage(imageName, mapFragment.bitmapFromDrawable(iconContext, resId))
}

fun setButtonFont(textView: Button, name: String, fontPath: String) {
    // Loads a new Typeface from a path relative to the assets root on every call. A missing file
    // makes createFromAsset throw RuntimeException.
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
}

fun setEditTextFont(editText: EditText, name: String, fontPath: String) {
    editText.typeface = Typeface.createFromAsset(editText.context.assets, fontPath)
}

fun setRadioFont(textView: RadioButton, name: String, fontPath: String) {
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
}

fun setTextViewFont(textView: TextView, name: String, fontPath: String) {
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
}

fun setInputFont(textView: TextInputEditText, name: String, fontPath: String) {
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontPath)
}

fun setJustifiedFont(textView: JustifiedTextView, name: String, fontPath: String) {
    // The typeface goes through the view's setTypeFace rather than the typeface property.
    textView.setTypeFace(Typeface.createFromAsset(textView.context.assets, fontPath))
}

// Length of the text ("null" for null) plus the given amount
fun lengthPlus(text: String?, extra: Int): Int {
    // Example: (null, 2) gives 4 + 2 = 6.
    return text.toString().length + extra
}

fun builderWithIntBetween(prefix: String?, value: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(prefix).append(value).append(suffix)
}

fun builderOfTwo(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

/**
 * Logs at verbose level. The fragment's toString() follows the message directly, with no
 * separator.
 */
fun logFragment(message: String?, fragment: Fragment?, tag: String?) {
    Log.v(tag, message + fragment)
}
