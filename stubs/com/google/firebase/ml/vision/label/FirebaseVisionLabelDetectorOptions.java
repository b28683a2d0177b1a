// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// the label detector's options.
package com.google.firebase.ml.vision.label;

public class FirebaseVisionLabelDetectorOptions {

    private final float confidenceThreshold;

    private FirebaseVisionLabelDetectorOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public static class Builder {
        // the real detector's default threshold
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            this.confidenceThreshold = confidenceThreshold;
            return this;
        }

        public FirebaseVisionLabelDetectorOptions build() {
            return new FirebaseVisionLabelDetectorOptions(confidenceThreshold);
        }
    }
}
