// Stand-in for the support library's android.support.v4.app.Fragment, which Glide 3.8's Glide.with(...) names
// (the app uses AndroidX; no support library is on the build). Only its type is needed.
package android.support.v4.app;

public class Fragment {
}
