// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// the text detector. Reading printed text needs a model, which is not available; the only text read
// is what a barcode or QR code in the frame carries, decoded from the frame's luminance (the Y plane of
// an NV21 frame) with ZXing. A frame without one completes with no blocks.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionTextDetector implements Closeable {

    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean closed;

    public FirebaseVisionTextDetector() {
    }

    public Task<FirebaseVisionText> detectInImage(FirebaseVisionImage image) {
        TaskCompletionSource<FirebaseVisionText> source = new TaskCompletionSource<>();
        if (closed) {
            source.setException(new IllegalStateException("detector closed"));
            return source.getTask();
        }
        List<FirebaseVisionText.Block> blocks = new ArrayList<>();
        FirebaseVisionImageMetadata metadata = image.getMetadata();
        byte[] bytes = image.getBytes();
        int width = metadata.getWidth(), height = metadata.getHeight();
        if (width > 0 && height > 0 && bytes.length >= width * height) {
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false))));
                blocks.add(new FirebaseVisionText.Block(result.getText()));
            } catch (NotFoundException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        source.setResult(new FirebaseVisionText(blocks));
        return source.getTask();
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
