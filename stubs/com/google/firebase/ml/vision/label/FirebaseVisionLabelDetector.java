// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// the label detector. Labelling needs a trained model, which is not available, so no label is found:
// every image completes with an empty list (the confidence threshold has nothing to filter).
package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionLabelDetector implements Closeable {

    private boolean closed;

    public FirebaseVisionLabelDetector(FirebaseVisionLabelDetectorOptions options) {
    }

    public Task<List<FirebaseVisionLabel>> detectInImage(FirebaseVisionImage image) {
        TaskCompletionSource<List<FirebaseVisionLabel>> source = new TaskCompletionSource<>();
        if (closed) {
            source.setException(new IllegalStateException("detector closed"));
        } else {
            source.setResult(new ArrayList<FirebaseVisionLabel>());
        }
        return source.getTask();
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
