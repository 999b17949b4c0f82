package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.SeekMap.SeekPoints;
import app.bundle.ItemCollection;
import app.bundle.KeyValuePair;
import app.data.parcel.MatrixHelper;
import app.data.parcel.ResultFactory;
import app.data.parcel.StdlibHelpersKt;
import app.media.seek.VbrSeeker;
import io.flutter.plugins.imagepicker.FlutterError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import manifest.BaseLocation;
import manifest.ByteRange;
import manifest.Variant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {

    /**
     * This is a 100-entry table on a 256 scale, rising linearly. Entry i is i × 2.56 truncated, so
     * entry 50 is 128 and entry 99 is 253.
     */
    private static long[] linearToc() {
        long[] toc = new long[100];
        for (int i = 0; i < 100; i++) {
            toc[i] = (long) (i * 2.56);
        }
        return toc;
    }

    @Test
    public void vbrSeekerMapsTimeToBytesThroughTheTable() {
        VbrSeeker seeker = new VbrSeeker(1000, 100, 100_000_000L, 128000, 25600, linearToc());
        // 50 s of 100 s is 50 percent. Table entry 50 is 128, and 128 / 256 × 25600 = 12800;
        // adding 1000 gives 13800.
        SeekPoints middle = seeker.getSeekPoints(50_000_000L);
        assertEquals(50_000_000L, middle.first.timeUs);
        assertEquals(13800, middle.first.position);
        // A time past the 100 s duration clamps to it. The position is 1000 + 25600 − 1 = 26599,
        // the last byte.
        SeekPoints end = seeker.getSeekPoints(200_000_000L);
        assertEquals(100_000_000L, end.first.timeUs);
        assertEquals(26599, end.first.position);
        // With no table and data size -1, every request maps to time 0 at 1000 + 100 = 1100.
        SeekPoints unseekable = new VbrSeeker(1000, 100, 100_000_000L, 0, -1, null).getSeekPoints(5);
        assertEquals(0, unseekable.first.timeUs);
        assertEquals(1100, unseekable.first.position);
    }

    @Test
    public void vbrSeekerMapsBytesBackToTime() {
        VbrSeeker seeker = new VbrSeeker(1000, 100, 100_000_000L, 128000, 25600, linearToc());
        // This inverts the mapping above: 13800 maps back to 50 s.
        assertEquals(50_000_000L, seeker.getPosition(13800));
        // Positions before 1100 map to time 0.
        assertEquals(0, seeker.getPosition(1050));
        assertEquals(0, new VbrSeeker(1000, 100, 100_000_000L, 0, -1, null).getPosition(13800));
    }

    @Test
    public void segmentRequestResolvesAgainstTheBase() {
        ByteRange range = new ByteRange("seg.m4s", 10, 20);
        List<BaseLocation> locations = Arrays.asList(new BaseLocation("http://localhost/a/"));
        // The URI resolves against the base URL passed in. With no key of its own, the variant's
        // cache key falls back to its first base location.
        DataSpec spec = ResultFactory.buildResult(new Variant(null, locations), "http://localhost/b/", range, 2).spec;
        assertEquals("http://localhost/b/seg.m4s", spec.uri.toString());
        assertEquals(10, spec.position);
        assertEquals(20, spec.length);
        assertEquals("http://localhost/a/seg.m4s", spec.key);
        assertEquals(2, spec.flags);
        // A variant key such as "ck" is used unchanged.
        assertEquals("ck", ResultFactory.buildResult(new Variant("ck", locations), "http://localhost/b/", range, 0).spec.key);
    }

    @Test
    public void textureMatrixTransforms() {
        float[] rotated = new float[16];
        Matrix.setIdentityM(rotated, 0);
        // The rotation turns about the texture centre (0.5, 0.5), so corner (0, 0) rotated by 90
        // degrees lands on (1, 0).
        MatrixHelper.applyRotation(rotated, 90);
        float[] corner = new float[4];
        Matrix.multiplyMV(corner, 0, rotated, 0, new float[] {0, 0, 0, 1}, 0);
        assertArrayEquals(new float[] {1, 0, 0, 1}, corner, 1e-6f);
        float[] flipped = new float[16];
        Matrix.setIdentityM(flipped, 0);
        // Flipping maps y to 1 − y, so 0.25 becomes 0.75 and x is untouched.
        MatrixHelper.flipVertical(flipped);
        Matrix.multiplyMV(corner, 0, flipped, 0, new float[] {0.25f, 0.25f, 0, 1}, 0);
        assertArrayEquals(new float[] {0.25f, 0.75f, 0, 1}, corner, 1e-6f);
    }

    @Test
    public void flutterErrorList() {
        // A FlutterError maps to its code, message and details. Any other throwable maps to its
        // toString, its simple class name, and a cause-and-stack-trace string.
        assertEquals(Arrays.asList("code", "message", "details"),
                StdlibHelpersKt.toErrorList(new FlutterError("code", "message", "details")));
        IllegalStateException plain = new IllegalStateException("boom");
        List<?> list = StdlibHelpersKt.toErrorList(plain);
        assertEquals(Arrays.asList(plain.toString(), "IllegalStateException"), list.subList(0, 2));
        assertTrue(((String) list.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"));
    }

    @Test
    public void listWindowReadsThroughItsDelegate() {
        FixedList base = new FixedList() {
            final Object[] items = {"a", "b", "c", "d"};

            @Override
            public Object get(int index) {
                return items[index];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
        // This window has length 2 from index 1 and holds "b" and "c". Index 2 is out of range
        // even though the base has a fourth item.
        SubListView view = new SubListView(base, 1, 2);
        assertEquals("c", view.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(2));
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(view));
        assertEquals(Arrays.asList("c"), new ArrayList<>(view.subList(1, 2)));
        // Sublists are bounded by the window's size, not the base's.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(1, 3));
    }

    @Test
    public void holdersCopyTheirList() {
        List<Object> source = new ArrayList<>(Arrays.asList("x"));
        // The collection copies the list, so later additions to the source do not show up.
        ItemCollection collection = new ItemCollection(source);
        source.add("y");
        assertEquals(Arrays.asList("x"), collection.items);
        assertEquals(Arrays.asList("0", "1"), Arrays.asList(KeyValuePair.KEY_FIRST, KeyValuePair.KEY_SECOND));
    }
}
