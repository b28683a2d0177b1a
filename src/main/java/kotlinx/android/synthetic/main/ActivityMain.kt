// The view accessors that the retired kotlin-android-extensions plugin generated from
// activity_main; MainActivity imports them.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.LinearLayout
import com.marsil.app.R

val Activity.home_page_container: LinearLayout
    get() = findViewById(R.id.home_page_container)
