package app.transport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachInfo;
import androidx.camera.core.impl.UseCaseConfig;

import app.compat.CompatRegistry;
import completion.Lock;
import transport.TransportContext;
import mapping.PriorityMapper;
import quirks.ZslControlQuirk;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportDbTest {
    /**
     * With the flag off nothing is submitted; once it is on, one builder carries both cancel
     * triggers.
     */
    @Test
    public void meteringControllerSendsOneCancelRequestOnlyWhenEnabled() {
        Scheduler session = new Scheduler();
        MeteringController controller = new MeteringController(session);
        controller.sendTriggers(true, true);
        assertEquals(0, session.submitted.size());
        controller.enabled = true;
        controller.sendTriggers(true, true);
        // Only the first submission is read, so the AF and AE cancels must share that one request.
        CaptureConfig.Builder request = (CaptureConfig.Builder) session.submitted.get(0);
        assertTrue(request.useRepeatingSurface);
        assertEquals(1, request.templateType);
        // Both keys sit in the first option map of that single builder.
        assertEquals(Map.of(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL),
                request.options.get(0));
    }

    @Test
    public void sqliteTasksUpsertNextRequestTime() {
        // A null path gives an in-memory database, so every run starts with an empty table.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, next_request_ms INTEGER)");
        TransportContext context = new TransportContext("cct", PriorityMapper.Priority.HIGHEST);
        // The first write returns null and inserts the row; a later write for the same context
        // replaces it rather than adding one.
        assertNull(new SqliteTask(100L, context).apply(db));
        new SqliteTask(200L, context).apply(db);
        Cursor cursor = db.rawQuery("SELECT backend_name, priority, next_request_ms FROM transport_contexts", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // HIGHEST is stored as 2, and 200 from the later write has replaced 100.
        assertEquals("cct 2 200", cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getLong(2));
        cursor.close();
        db.close();

        Scheduler scheduler = new Scheduler();
        Lock lock = new Lock();
        // The description embeds the id, and the scheduled entry keeps this same Lock instance as
        // its completer.
        assertEquals("waitForSessionUpdateId:42", new SqliteTask(5, 42L, scheduler).describeWait(lock));
        assertSame(lock, scheduler.scheduled.get(0).completer);
        assertEquals(42L, scheduler.scheduled.get(0).sessionUpdateId);
    }

    @Test
    public void useCaseTaskResetsOrActivatesTheUseCase() {
        CameraInstance camera = new CameraInstance();
        SessionConfig session = new SessionConfig();
        UseCaseConfig config = new UseCaseConfig() {};
        // With 1 the use case is attached and marked active; with 0 on an OPENED camera it is
        // reset in place.
        new UseCaseTask(camera, "preview", session, config, 1).run();
        UseCaseAttachInfo entry = camera.attachState.entries.get("preview");
        assertTrue(entry.active);
        assertSame(session, entry.sessionConfig);
        camera.state = InternalState.OPENED;
        // Cleared so that only the calls made by the reset are compared, in their exact order.
        camera.calls.clear();
        SessionConfig next = new SessionConfig();
        new UseCaseTask(camera, "preview", next, config, 0).run();
        assertSame(next, camera.attachState.entries.get("preview").sessionConfig);
        assertTrue(camera.attachState.entries.get("preview").active);
        assertEquals(List.of("Use case preview RESET", "refreshRepeatingUseCase", "resetCaptureSession",
                "updateCaptureSessionConfig", "openCaptureSession"), camera.calls);
    }

    @Test
    public void zslOptionFollowsTheCaptureModeOnQuirkyDevices() {
        ImageCaptureConfig config = new ImageCaptureConfig();
        config.options.put(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 0);
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        // Without the quirk, each call appends two entries: the config itself and an empty map.
        // Three calls fill indexes 0 to 5.
        ZslOptionExtender.DEFAULT_INSTANCE.unpack(config, builder);
        assertEquals(List.of(config, Map.of()), builder.options);
        ((List) CompatRegistry.entries.value).add(new ZslControlQuirk());
        ZslOptionExtender.DEFAULT_INSTANCE.unpack(config, builder);
        config.options.put(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 1);
        ZslOptionExtender.DEFAULT_INSTANCE.unpack(config, builder);
        ((List) CompatRegistry.entries.value).clear();
        // Index 3 comes from the second call (mode 0, enabled) and index 5 from the third (mode 1,
        // disabled).
        assertEquals(Map.of(CaptureRequest.CONTROL_ENABLE_ZSL, true), builder.options.get(3));
        assertEquals(Map.of(CaptureRequest.CONTROL_ENABLE_ZSL, false), builder.options.get(5));
        // A config that is not an ImageCaptureConfig is rejected.
        assertThrows(IllegalArgumentException.class, () -> ZslOptionExtender.DEFAULT_INSTANCE.unpack(new UseCaseConfig() {}, builder));
    }
}
