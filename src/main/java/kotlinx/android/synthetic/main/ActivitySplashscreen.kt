// The view accessors that the retired kotlin-android-extensions plugin generated from
// activity_splashscreen; SplashScreen imports them.
package kotlinx.android.synthetic.main.activity_splashscreen

import android.app.Activity
import android.widget.TextView
import com.marsil.app.R

val Activity.tvCounter: TextView
    get() = findViewById(R.id.tvCounter)
