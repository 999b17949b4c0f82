package app.data.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.analytics.Logger;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    @Test
    public void writersTagEachFieldAndLeaveNullsOut() {
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.writeHeader(p, 20293);
        ParcelWriter.writeString(p, 2, "ab");
        ParcelWriter.writeString(p, 3, null);
        ParcelWriter.writeLong(p, 4, 7L);
        ParcelWriter.writeFloat(p, 5, null);
        ParcelWriter.writeParcelableList(p, 6, Arrays.asList(null, new LatLng(1, 2)));
        ParcelWriter.finishHeader(p, start);
        p.setDataPosition(0);
        assertEquals(0xFFFF4F45, p.readInt());
        // The length in the header counts everything after the 8 bytes of the header.
        assertEquals(p.dataSize() - 8, p.readInt());
        assertEquals(0xFFFF0002, p.readInt());
        // A variable-length field's tag is followed by a separate length int. Here that int must
        // equal the string's encoded size.
        int length = p.readInt();
        int at = p.dataPosition();
        assertEquals("ab", p.readString());
        assertEquals(length, p.dataPosition() - at);
        // A long gets an inline size, 4 | 8 << 16, with no separate length int.
        assertEquals(4 | 8 << 16, p.readInt());
        assertEquals(7L, p.readLong());
        // Null fields 3 and 5 were left out, so field 6 comes straight after the long.
        assertEquals(0xFFFF0006, p.readInt());
        p.readInt();
        assertEquals(2, p.readInt());
        // A null list element is written as a bare 0 with no payload.
        assertEquals(0, p.readInt());
        // A non-null element is prefixed by its own byte size.
        int size = p.readInt();
        at = p.dataPosition();
        assertEquals(new LatLng(1, 2), LatLng.CREATOR.createFromParcel(p));
        assertEquals(size, p.dataPosition() - at);
        assertEquals(0, p.dataAvail());
    }

    @Test
    public void ensureTableCreatesAltersWarnsAndRejectsMissingColumns() {
        Logger logger = new Logger();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        String[] optional = {"c", "ALTER TABLE t ADD COLUMN c INTEGER"};
        // The table is created, and the optional column c is then added with its ALTER statement.
        ParcelWriter.ensureTable(logger, db, "t", "CREATE TABLE t (a INTEGER, b TEXT)", "a,b", optional);
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(db.rawQuery("SELECT * FROM t", null).getColumnNames()));
        SQLiteDatabase other = SQLiteDatabase.create(null);
        other.execSQL("CREATE TABLE t (a INTEGER, b TEXT, c INTEGER, extra TEXT)");
        // The table already exists, so the create statement is never run. The extra column only
        // logs a warning.
        ParcelWriter.ensureTable(logger, other, "t", "unused", "a,b", optional);
        assertTrue(ShadowLog.getLogsForTag("FA").get(0).msg.startsWith("Table has extra columns. table, columns: t, extra"));
        // A required column that is missing throws and logs an error.
        assertThrows(SQLiteException.class, () -> ParcelWriter.ensureTable(logger, other, "t", "unused", "a,zz", null));
        assertEquals("Failed to verify columns on table that was just created: t", ShadowLog.getLogsForTag("FA").get(1).msg);
    }

    @Test
    public void databaseFileBecomesOwnerOnlyAndViewsAreFoundBelowChildren() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Widen the permissions first, so the check proves they were narrowed.
        file.setReadable(true, false);
        ParcelWriter.restrictDatabaseFilePermissions(new Logger(), db);
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));

        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        FrameLayout child = new FrameLayout(root.getContext());
        View leaf = new View(root.getContext());
        leaf.setId(5);
        child.addView(leaf);
        root.addView(child);
        assertSame(leaf, ParcelWriter.findViewInChildren(root, 5));
        assertNull(ParcelWriter.findViewInChildren(root, 6));
        // A view with no children yields null even when its own id matches.
        assertNull(ParcelWriter.findViewInChildren(leaf, 5));
    }
}
