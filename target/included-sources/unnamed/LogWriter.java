package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Collects characters into a buffer and sends each completed line to Log.d under the tag
 * "FragmentManager". The newline itself is not logged, and empty lines are dropped.
 */
final class LogWriter extends Writer {
    private final StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
    }

    /**
     * Does nothing when the buffer is empty, so an empty line never produces a log call.
     */
    private final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        flushBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() {
        // A partial line with no newline is logged only on flush or close.
        flushBuffer();
    }

    @Override // java.io.Writer
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
