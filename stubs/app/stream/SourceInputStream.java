package app.stream;

import java.io.IOException;
import java.io.InputStream;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;

/**
 * Stands in for media3's DataSourceInputStream under the shrunk name; reads through one.
 */
public class SourceInputStream extends InputStream {
    private final DataSourceInputStream stream;

    public SourceInputStream(DataSource source, DataSpec spec) {
        stream = new DataSourceInputStream(source, spec);
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
