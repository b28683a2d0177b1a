/*
 * Extension helpers for activities and lists: adding and committing fragments, launching
 * activities with a transition, writing shared preferences, setting up RecyclerView layouts and
 * the toolbar, and showing snackbars and toasts. addFragment builds on transaction, which begins,
 * fills and commits one FragmentTransaction. showSnackBar applies the caller's settings before
 * moving the bar to the centre of the content view.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/**
 * Adds rather than replaces, so earlier fragments stay in the container, hidden under the new one.
 * The tag also names the back-stack entry, so Back pops this fragment off again and shows the
 * earlier one.
 */
fun AppCompatActivity.addFragment(containerViewId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.transaction {
        // Only the fragment currently shown in the container, if any, is hidden before the new one
        // goes on top.
        supportFragmentManager.findFragmentById(containerViewId)?.let { hide(it) }
        add(containerViewId, fragment, tag)
        addToBackStack(tag)
    }
}

/**
 * True only when the passed model's error field is 1; a null model gives false.
 */
fun <M : BaseModel> M?.isError(baseModel: M?): Boolean? = baseModel?.error == 1

/**
 * Same test as isError, but on the fault field.
 */
fun <M : BaseModel> M?.isFault(baseModel: M?): Boolean? = baseModel?.fault == 1

inline fun <K : AppCompatActivity> K.launchActivity(cls: Class<*>, action: Intent.() -> Unit = {}, requestCode: Int? = null) {
    val intent = Intent(this, cls)
    intent.apply(action)
    // With no request code the activity is simply started; otherwise its result comes back to
    // onActivityResult with that code.
    if (requestCode == null)
        startActivity(intent)
    else
        startActivityForResult(intent, requestCode)
    // Matches on the class name containing ViewProductSimple's simple name, so that screen slides
    // up while every other one fades; the animation applies to the start just made.
    if (cls.name.contains(ViewProductSimple::class.simpleName.toString()))
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    else
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
}

fun <C : Activity> C.log(msg: Any?) {
    val tag = this.javaClass.simpleName
    val message = "========>$msg"
}

inline fun Activity.putData(name: String, action: SharedPreferences.Editor.() -> Unit) {
    // Writes go to a private preferences file of the given name, and apply() stores them in the
    // background without waiting.
    val editor: SharedPreferences.Editor = getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    editor.action()
    editor.apply()
}

fun RecyclerView.setGridLayoutManager(context: Context, spanCount: Int) {
    isNestedScrollingEnabled = false
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.setLinearLayoutManager(context: Context, orientation: Int) {
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun <T : AppCompatActivity> T.setToolbar(toolbar: Toolbar?, title: String?, enabled: Boolean) {
    setSupportActionBar(toolbar)
    // With a null toolbar only the action bar is cleared and the home-up setting applied;
    // otherwise the toolbar's title view gets the text, white colour and the cairo_black font.
    toolbar?.findViewById<TextView>(R.id.title)?.text = title
    toolbar?.findViewById<TextView>(R.id.title)?.setTextColor(ContextCompat.getColor(toolbar.context, R.color.white))
    toolbar?.findViewById<TextView>(R.id.title)?.typeface = ResourcesCompat.getFont(this, R.font.cairo_black)
    supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
}

fun Activity.showSnackBar(msg: String, @BaseTransientBottomBar.Duration length: Int, action: Snackbar.() -> Unit = {}) {
    val snackBar = Snackbar.make(findViewById(android.R.id.content), msg, length)
    snackBar.apply(action)
    val view = snackBar.view
    // The cast needs the snackbar's view to carry FrameLayout layout params, or it throws; the 30
    // margins are in pixels.
    val params = view.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.CENTER
    params.topMargin = 30
    params.bottomMargin = 30
    view.layoutParams = params
    snackBar.show()
}

fun Activity.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

inline fun FragmentManager.transaction(action: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.action()
    // commit() schedules the transaction to run on the main thread rather than running it at once.
    transaction.commit()
}
