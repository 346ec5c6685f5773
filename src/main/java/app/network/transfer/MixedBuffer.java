/*
 * Holds an untyped buffer and an int count whose meaning depends on how the instance was built, so
 * each method casts buffer to the type it expects. Calls only work when they match that setup.
 * Built by kind, it is a growable key/value array (2), a scratch for variable-length integer reads
 * (6), an Item list (8), a JPEG bitmap transcoder at quality 100 (9), or otherwise a long list.
 * Given a TrackSet buffer and a track index in count, it acts as a sample source. Given a null
 * buffer and a MediaCodecList kind in count, it lists codec infos lazily.
 */
package app.network.transfer;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MixedBuffer implements source.SampleSource, codec.CodecList, playback.Transcoder {
    /**
     * Its runtime type is set by the constructor; getCodecCount and getCodecInfo may later replace
     * a null value, and the list adds may replace it with a larger copy.
     */
    public Object buffer;
    /**
     * Element or pair count for the list uses, but a track index, codec-list kind, JPEG quality or
     * running total of peeked bytes in the other uses.
     */
    public int count;

    public MixedBuffer() {
    }

    // The kind decides what the buffer holds.
    public MixedBuffer(int kind) {
        switch (kind) {
            case 2:
                // Pair storage with two slots per entry, so eight slots give room for four pairs
                // before addPair grows it.
                this.buffer = new Object[8];
                this.count = 0;
                return;
            case 6:
                // Eight bytes fit the longest value readVarLong accepts: first byte 0x01 gives
                // seven extra bytes after the marker byte.
                this.buffer = new bytes.ByteScratch(8);
                return;
            case 8:
                // Item list with initial room for 33; add grows it by half when full.
                this.buffer = new items.Item[33];
                return;
            case 9:
                // buffer is the format and count the quality that transcode passes to
                // Bitmap.compress.
                this.buffer = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                return;
            default:
                // Any other kind, including 0, gives a long list of capacity 32 for addLong and
                // getLong.
                this.buffer = new long[32];
                return;
        }
    }

    /**
     * Nothing is checked, so the caller must match the buffer type to the methods that will be
     * called.
     */
    public MixedBuffer(int kind, Object buffer) {
        this.count= kind;
        this.buffer = buffer;
    }

    public MixedBuffer(int i, items.IdBox boxedIds) {
        this.count = i;
        buffer = boxedIds;
    }

    @Override
    public boolean isFeatureSupported(String s, String s3, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the first string is tested; the second is ignored.
        return codecCapabilities.isFeatureSupported(s);
    }

    @Override
    public boolean isReady() {
        // Ready only while the set is unreleased; then the entry at index count asks its queue
        // about the entry's own index.
        final track.TrackSet tracks = (track.TrackSet) buffer;
        if (!tracks.released) {
            final track.TrackEntry entry = (track.TrackEntry) tracks.entries.get(count);
            return entry.queue.isReady(entry.index);
        }
        return false;
    }

    @Override
    public int getCodecCount() {
        // Lazy fill: on the first call a null buffer gets the infos of a MediaCodecList built with
        // count as its kind, and later calls reuse them.
        if (((MediaCodecInfo[]) buffer) == null) {
            buffer = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) buffer).length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int n) {
        if (((MediaCodecInfo[]) buffer) == null) {
            // Same lazy fill as getCodecCount, so either may be called first; an n outside the
            // array throws ArrayIndexOutOfBoundsException.
            buffer = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) buffer)[n];
    }

    @Override
    public boolean isFeatureRequired(String s, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(s);
    }

    @Override
    public int read(format.FormatHolder formatHolder, decoder.InputBuffer inputBuffer, int flags) {
        final track.TrackSet tracks = (track.TrackSet) buffer;
        int code;
        // A released set returns -3 without touching any queue; otherwise the queue's own result
        // code comes back unchanged.
        if (tracks.released) {
            code = -3;
        } else {
            final track.TrackEntry entry = (track.TrackEntry) tracks.entries.get(count);
            code = entry.queue.read(formatHolder, inputBuffer, flags, entry.index);
        }
        return code;
    }

    @Override
    public int skip(long n) {
        int skipped;
        final track.TrackSet tracks = (track.TrackSet) buffer;
        if (tracks.released) {
            skipped = -3;
        } else {
            final track.TrackEntry entry = (track.TrackEntry) tracks.entries.get(count);
            final playback.SampleQueue queue = entry.queue;
            // The queue first reports how many samples n allows it to skip, then skips exactly
            // that many, and that number is returned.
            skipped = queue.getSkipCount(entry.index, n);
            queue.skip(skipped);
        }
        return skipped;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public void maybeThrowError() {
        Throwable error;
        // No stored error means there is nothing to throw.
        if ((error = ((track.TrackSet) buffer).error) == null) {
            return;
        }
        final Throwable t = error;
        // rethrow throws t itself without checked-exception declarations; this outer throw is
        // never reached and only lets the method end without a return.
        throw rethrow(t);
    }

    public boolean hasMore() {
        // Cursor check: true while count is below the size of the ArrayList held in buffer.
        return count < ((ArrayList) buffer).size();
    }

    // Packs two values into each byte, the second one shifted into the high nibble;
    // an odd last value gets a byte of its own.
    public byte[] toPackedBytes() {
        int n = 0;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            // Example: count 3 with item counts 1, 2, 3 makes one pass writing 0x21 (1 | 2 << 4),
            // then the odd last value writes 0x03.
            final int n2 = count / 2;
            if (n >= n2) {
                break;
            }
            final int n3 = n * 2;
            byte b = (byte) ((byte) get(n3 + 0).count & 0xFF);
            byteArrayOutputStream.write((byte) (b | ((byte) ((byte) get(n3 + 1).count & 0xFF) << 4 & 0xFF0)));
            ++n;
        }
        if (count % 2 != 0) {
            byteArrayOutputStream.write((byte) ((byte) get(count - 1).count & 0xFF));
        }
        return byteArrayOutputStream.toByteArray();
    }

    public long getLong(int n) {
        // Checked against count, not capacity, so unused slots at the end are never returned.
        if (n < 0 || n >= count) {
            throw new IndexOutOfBoundsException("Invalid index " + n + ", size is " + count);
        }
        return ((long[]) buffer)[n];
    }

    // Keys and values are stored alternately in one array.
    public void addPair(Object first, Object second) {
        // Needs 2 * (count + 1) slots; when short, Capacity.expand picks the new length from the
        // current length and that minimum.
        int required = (count + 1) * 2;
        int n = ((Object[]) buffer).length;
        if (required > n) {
            buffer = Arrays.copyOf((Object[]) buffer, collect.Capacity.expand(n, required));
        }
        // Runs before the write, so if it throws, count and the stored pairs stay unchanged.
        collect.CollectUtil.checkEntryNotNull(first, second);
        // This local shadows the field: it is the slot of the new key, and the value goes in the
        // slot after it.
        int count = this.count * 2;
        ((Object[]) buffer)[count] = first;
        ((Object[]) buffer)[count + 1] = second;
        this.count++;
    }

    public items.Item get(int n) {
        // A negative n passes this check and then throws from the array access.
        if (n >= count) {
            throw new IndexOutOfBoundsException("idx " + n + " size " + count);
        }
        return ((items.Item[]) buffer)[n];
    }

    @Override
    public engine.Resource transcode(engine.Resource bitmap, config.Options options) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) bitmap.get()).compress((Bitmap.CompressFormat) buffer, count, out);
        // The source resource is recycled once its bytes are captured, so the caller must not use
        // it after this call.
        bitmap.recycle();
        return new resource.BytesResult(out.toByteArray());
    }

    public void add(items.Item item) {
        int minCapacity = count + 1;
        items.Item[] current = (items.Item[]) buffer;
        // Grows by half, or to exactly minCapacity if that is larger; example: length 33 grows to
        // 49 (33 + 16).
        if (minCapacity - current.length > 0) {
            int length = current.length;
            int grown = length + (length >> 1);
            buffer = Arrays.copyOf(current, grown - minCapacity >= 0 ? grown : minCapacity);
        }
        ((items.Item[]) buffer)[count++] = item;
    }

    public collect.PairTable toImmutableList() {
        // Passes the pair count and the raw pair array; a later addPair that grows replaces buffer
        // with a new array.
        return collect.PairTable.create(count, (Object[]) buffer);
    }

    public void addLong(long l) {
        // Doubles capacity when full; example: starting at 32, the 33rd value grows the array to
        // 64.
        if (count == ((long[]) buffer).length) {
            buffer = Arrays.copyOf((long[]) buffer, count * 2);
        }
        ((long[]) buffer)[count++] = l;
    }

    // The highest set bit of the first byte tells how many more bytes follow.
    public long readVarLong(extractor.PeekInput input) throws IOException {
        int n = 0;
        final bytes.ByteScratch scratch = (bytes.ByteScratch) buffer;
        // Peeks rather than reads, so the input position does not move; count keeps the running
        // total of bytes peeked.
        input.peekFully(0, scratch.data, 1, false);
        final byte b = scratch.data[0];
        // A zero first byte has no marker bit, so this returns Long.MIN_VALUE and leaves count
        // unchanged.
        if (b == 0) {
            return Long.MIN_VALUE;
        }
        int i = 128;
        int n2 = 0;
        // Finds the highest set bit; n2 counts the zero bits above it, which is the number of
        // extra bytes. Example: first byte 0x41 has its marker at 0x40, so n2 is 1.
        while ((b & i) == 0x0) {
            i >>= 1;
            ++n2;
        }
        // Subtraction binds first, so the mask is i - 1 and keeps the bits below the marker as the
        // top of the value; 0x41 & 0x3F gives 1.
        int n3 = b & i - 1;
        input.peekFully(1, scratch.data, n2, false);
        while (n < n2) {
            // Each following byte is appended unsigned; example: 0x41 then 0x02 gives (1 << 8) | 2
            // = 258.
            n3 = (n3 << 8 | (scratch.data[n + 1] & 0xFF));
            ++n;
        }
        // Adds the full length, marker byte included; for 0x41 0x02 that adds 2.
        count += n2 + 1;
        return n3;
    }

    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
