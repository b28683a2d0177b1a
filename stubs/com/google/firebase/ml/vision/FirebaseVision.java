// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// the entry point that hands out the detectors.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetector;
import com.google.firebase.ml.vision.label.FirebaseVisionLabelDetectorOptions;
import com.google.firebase.ml.vision.text.FirebaseVisionTextDetector;

public class FirebaseVision {

    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionLabelDetector getVisionLabelDetector(FirebaseVisionLabelDetectorOptions options) {
        return new FirebaseVisionLabelDetector(options);
    }

    public FirebaseVisionTextDetector getVisionTextDetector() {
        return new FirebaseVisionTextDetector();
    }
}
