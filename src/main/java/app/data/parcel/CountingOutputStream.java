/*
 * Counts how many bytes are written to it and discards the data itself, so a caller can learn an
 * output's size without keeping it. Each write overload adds to byteCount. The switch on mode runs
 * the same steps in every branch, so the mode value does not change the count.
 */
package app.data.parcel;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running total since construction; public and writable, so callers may read it or reset it
     * between uses.
     */
    public long byteCount = 0;
    public final int mode;

    public CountingOutputStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(byte[] buffer) {
        switch (this.mode) {
            case 0:
                this.byteCount += buffer.length;
                return;
            case 1:
                this.byteCount += buffer.length;
                return;
            default:
                this.byteCount += buffer.length;
                return;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) {
        switch (this.mode) {
            case 0:
                // Rejects any range outside the array before counting. Example: with a buffer of
                // 8, offset 2 and count 6 give end 8 and add 6, while offset 3 gives end 9 and
                // throws.
                if (offset >= 0) {
                    int length = buffer.length;
                    if (offset <= length && count >= 0) {
                        int end = offset + count;
                        // The end >= 0 test catches int overflow: offset 1 with count
                        // Integer.MAX_VALUE wraps end negative, so the call throws instead of
                        // counting.
                        if (end <= length && end >= 0) {
                            this.byteCount += count;
                            return;
                        }
                    }
                }
                throw new IndexOutOfBoundsException();
            case 1:
                if (offset >= 0) {
                    int length = buffer.length;
                    if (offset <= length && count >= 0) {
                        int end = offset + count;
                        if (end <= length && end >= 0) {
                            this.byteCount += count;
                            return;
                        }
                    }
                }
                throw new IndexOutOfBoundsException();
            default:
                if (offset < 0 || offset > buffer.length || count < 0) {
                    throw new IndexOutOfBoundsException();
                }
                int end = offset + count;
                if (end > buffer.length || end < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += count;
                return;
        }
    }

    @Override
    public final void write(int b) {
        switch (this.mode) {
            case 0:
                this.byteCount++;
                return;
            case 1:
                this.byteCount++;
                return;
            default:
                this.byteCount++;
                return;
        }
    }
}
