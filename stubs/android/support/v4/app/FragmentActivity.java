// Stand-in for the support library's android.support.v4.app.FragmentActivity, which Glide 3.8's
// Glide.with(...) / RequestManagerRetriever name (the app uses AndroidX; no support library is on the build).
// Only its type is needed: no app class extends it, so Glide takes its plain Activity path.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
