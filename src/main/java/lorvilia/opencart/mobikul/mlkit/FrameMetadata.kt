/*
 * Carries the width, height and rotation of one camera frame, which VisionFrameProcessor passes to
 * the detector to describe NV21 frame data. Instances are made only through the nested builder,
 * whose setters each return the builder so calls can be chained before build().
 */
package lorvilia.opencart.mobikul.mlkit

/**
 * Describing a frame info.  */
class FrameMetadata private constructor(
    val width: Int,
    val height: Int,
    val rotation: Int,
    extra: Int
){

    class FrameMetadataBuilder {

        private var width: Int = 0
        private var height: Int = 0
        private var rotation: Int = 0
        private var extra: Int = 0

        /**
         * Any value never set reaches the constructor as 0.
         */
        fun build() = FrameMetadata(width, height, rotation, extra)

        fun setExtra(extra: Int): FrameMetadataBuilder {
            this.extra = extra
            return this
        }

        fun setHeight(height: Int): FrameMetadataBuilder {
            this.height = height
            return this
        }

        fun setRotation(rotation: Int): FrameMetadataBuilder{
            this.rotation = rotation
            return this
        }

        fun setWidth(width: Int): FrameMetadataBuilder {
            this.width = width
            return this
        }
    }

}
