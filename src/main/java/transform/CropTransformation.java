package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 介绍图的变换：圆形或居中裁剪
 */
public class CropTransformation extends BitmapTransformation {

    /**
     * These bytes identify this class in Glide's disk cache key. Changing them leaves earlier
     * cached results unreachable.
     */
    private static final byte[] ID = "transform.CropTransformation".getBytes(StandardCharsets.UTF_8);
    private final boolean circle;

    public CropTransformation(boolean circle) {
        this.circle = circle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Both crops fill the outWidth by outHeight target that Glide passes in.
        return circle ? TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
                : TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The circle flag goes into the key so round and square crops are cached separately.
        messageDigest.update(ID);
        messageDigest.update((byte) (circle ? 1 : 0));
    }

    /**
     * equals and hashCode must match the disk cache key, because Glide compares transformations
     * when it reuses memory-cached images.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CropTransformation && ((CropTransformation) o).circle == circle;
    }

    @Override
    public int hashCode() {
        return circle ? 1 : 0;
    }
}
