package com.soltenor.app.utils.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** The text the field holds, as a String. */
fun EditText.textString(): String = text.toString()

/** Whether the trimmed text is from min to max characters long. */
fun EditText.isValid(min: Int, max: Int): Boolean = text.toString().trim().length in min..max

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

@JvmName("enableView")
fun enable(view: View) = view.enable()

@JvmName("disableView")
fun disable(view: View) = view.disable()

/** Hides the soft keyboard from the fragment's activity. */
fun Fragment.hideKeyboard() {
    // A fragment without an activity does nothing.
    activity?.let { hideKeyboard(it) }
}

/** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
}

/** The activity the view lives in, found through its context's wrappers; null if there is none. */
fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    // The loop stops at the first AppCompatActivity; a plain Activity is passed over, and the
    // result is null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

/** Sets the typeface from a font file in the assets, e.g. "fonts/iransans.ttf". */
fun TextView.setFont(fontPath: String) {
    // Each call reads a fresh Typeface from the assets, and a missing path throws.
    typeface = Typeface.createFromAsset(context.assets, fontPath)
}

fun JustifiedTextView.setFont(fontPath: String) {
    setTypeFace(Typeface.createFromAsset(context.assets, fontPath))
}
