// Stand-in for com.google.firebase:firebase-ml-vision (not served by any registry; no model is available here):
// the text found in an image, as blocks.
package com.google.firebase.ml.vision.text;

import java.util.Collections;
import java.util.List;

public class FirebaseVisionText {

    private final List<Block> blocks;

    public FirebaseVisionText(List<Block> blocks) {
        this.blocks = Collections.unmodifiableList(blocks);
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Block {
        private final String text;

        public Block(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
