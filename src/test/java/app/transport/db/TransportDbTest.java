package app.transport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.L_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.z_2;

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
    @Test
    public void meteringControllerSendsOneCancelRequestOnlyWhenEnabled() {
        Scheduler session = new Scheduler();
        MeteringController controller = new MeteringController(session);
        controller.sendTriggers(true, true);
        assertEquals(0, session.submitted.size());
        controller.enabled = true;
        controller.sendTriggers(true, true);
        z_2 request = (z_2) session.submitted.get(0);
        assertTrue(request.f);
        assertEquals(1, request.c);
        assertEquals(Map.of(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL),
                request.options.get(0));
    }

    @Test
    public void sqliteTasksUpsertNextRequestTime() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER, next_request_ms INTEGER)");
        TransportContext context = new TransportContext("cct", PriorityMapper.Priority.HIGHEST);
        assertNull(new SqliteTask(100L, context).apply(db));
        new SqliteTask(200L, context).apply(db);
        Cursor cursor = db.rawQuery("SELECT backend_name, priority, next_request_ms FROM transport_contexts", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("cct 2 200", cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getLong(2));
        cursor.close();
        db.close();

        Scheduler scheduler = new Scheduler();
        Lock lock = new Lock();
        assertEquals("waitForSessionUpdateId:42", new SqliteTask(5, 42L, scheduler).describeWait(lock));
        assertSame(lock, scheduler.scheduled.get(0).completer);
        assertEquals(42L, scheduler.scheduled.get(0).sessionUpdateId);
    }

    @Test
    public void useCaseTaskResetsOrActivatesTheUseCase() {
        CameraInstance camera = new CameraInstance();
        h0_2 session = new h0_2();
        p0_2 config = new p0_2() {};
        new UseCaseTask(camera, "preview", session, config, 1).run();
        n0_2 entry = camera.attachState.entries.get("preview");
        assertTrue(entry.d);
        assertSame(session, entry.a);
        camera.state = InternalState.OPENED;
        camera.calls.clear();
        h0_2 next = new h0_2();
        new UseCaseTask(camera, "preview", next, config, 0).run();
        assertSame(next, camera.attachState.entries.get("preview").a);
        assertTrue(camera.attachState.entries.get("preview").d);
        assertEquals(List.of("Use case preview RESET", "refreshRepeatingUseCase", "resetCaptureSession",
                "updateCaptureSessionConfig", "openCaptureSession"), camera.calls);
    }

    @Test
    public void zslOptionFollowsTheCaptureModeOnQuirkyDevices() {
        L_2 config = new L_2();
        config.options.put(L_2.Y, 0);
        z_2 builder = new z_2();
        ZslOptionExtender.DEFAULT_INSTANCE.a(config, builder);
        assertEquals(List.of(config, Map.of()), builder.options);
        ((List) CompatRegistry.entries.value).add(new ZslControlQuirk());
        ZslOptionExtender.DEFAULT_INSTANCE.a(config, builder);
        config.options.put(L_2.Y, 1);
        ZslOptionExtender.DEFAULT_INSTANCE.a(config, builder);
        ((List) CompatRegistry.entries.value).clear();
        assertEquals(Map.of(CaptureRequest.CONTROL_ENABLE_ZSL, true), builder.options.get(3));
        assertEquals(Map.of(CaptureRequest.CONTROL_ENABLE_ZSL, false), builder.options.get(5));
        assertThrows(IllegalArgumentException.class, () -> ZslOptionExtender.DEFAULT_INSTANCE.a(new p0_2() {}, builder));
    }
}
