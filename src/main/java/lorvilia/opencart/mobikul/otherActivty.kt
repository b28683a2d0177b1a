/*
 * Builds the notification screen in code with no layout resource: a padded vertical column holding
 * a 20sp title and an HTML-rendered body, wrapped in a ScrollView so long text scrolls. A missing
 * extra shows as empty text.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * A push notification that opens nothing else: its "title" and its text "shortDiscription".
 * Back goes home, since the splash finished before opening this screen.
 */
class otherActivty : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp in pixels, e.g. 32 at density 2.0; it pads the column and separates the body from
        // the title.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(this)
        title.text = intent.getStringExtra("title") ?: ""
        title.textSize = 20f
        val text = TextView(this)
        text.text = HtmlCompat.fromHtml(intent.getStringExtra("shortDiscription") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        text.setPadding(0, padding, 0, 0)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(padding, padding, padding, padding)
        column.addView(title)
        column.addView(text)
        val scroll = ScrollView(this)
        scroll.addView(column)
        setContentView(scroll)
    }

    override fun onBackPressed() {
        // MainActivity opens only when this screen is the only activity in its task; otherwise
        // back pops to the screen beneath as usual.
        if (isTaskRoot) {
            startActivity(android.content.Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }
}
