/*
 * Feeds a Glide cache key followed by a Long or Integer option value into a MessageDigest, so
 * options that differ only in that number produce different cache keys.
 */
package app.image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Option;

public final class LongIntDigestKey implements Option.CacheKeyUpdater {
    // 1 hashes Integer values, anything else hashes Long values.
    public final int type;
    public final ByteBuffer buffer;

    public LongIntDigestKey(int i) {
        this.type = i;
        // Type 1 needs only 4 bytes for an int, while the other types get 8 bytes for a long.
        if (i != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    @Override // Option.CacheKeyUpdater
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        int i = this.type;
        ByteBuffer byteBuffer = this.buffer;
        switch (i) {
            case 0:
                Long l = (Long) obj;
                messageDigest.update(bArr);
                // Locked because one buffer is shared by every call. position(0) makes put write
                // from the start, so 5L becomes the big-endian bytes 00 00 00 00 00 00 00 05.
                synchronized (byteBuffer) {
                    ((Buffer) byteBuffer).position(0);
                    messageDigest.update(byteBuffer.putLong(l.longValue()).array());
                }
                return;
            default:
                Integer num = (Integer) obj;
                // A null Integer adds nothing to the digest, not even the key bytes.
                if (num != null) {
                    messageDigest.update(bArr);
                    synchronized (byteBuffer) {
                        ((Buffer) byteBuffer).position(0);
                        messageDigest.update(byteBuffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }
}
