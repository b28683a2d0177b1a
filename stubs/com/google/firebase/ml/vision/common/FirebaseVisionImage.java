// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// an image to run a detector on: a frame buffer and the metadata that describes it.
package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {

    private final ByteBuffer buffer;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        this.buffer = buffer;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(buffer, metadata);
    }

    /** A copy of the frame's bytes (the buffer's position is left as it was). */
    public byte[] getBytes() {
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes;
    }

    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
