// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// one label found in an image.
package com.google.firebase.ml.vision.label;

public class FirebaseVisionLabel {

    private final String label;

    public FirebaseVisionLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
