package app.transport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.camera.core.impl.CameraCaptureResult;
import camera.CameraOperationException;
import completion.Lock;
import org.junit.Test;

public class CompleterCallbackTest {

    @Test
    public void settlesTheCompleterPerMode() {
        Lock closed = new Lock();
        // In mode 0, a cancellation fails with "Camera is closed" and a completion passes the
        // result through. In mode 1, a completion sets no value and a failure gives a
        // CameraOperationException with code 0.
        new CompleterCallback(closed, 0).onCaptureCancelled();
        assertEquals("Camera is closed", closed.failure.getMessage());
        Lock completed = new Lock();
        // Every method of this proxy returns null. Only the identity of the result is checked.
        CameraCaptureResult result = (CameraCaptureResult) java.lang.reflect.Proxy.newProxyInstance(CameraCaptureResult.class.getClassLoader(), new Class[] {CameraCaptureResult.class}, (p, m, a) -> null);
        new CompleterCallback(completed, 0).onCaptureCompleted(result);
        assertSame(result, completed.value);
        Lock other = new Lock();
        new CompleterCallback(other, 1).onCaptureCompleted(result);
        assertNull(other.value);
        Lock failed = new Lock();
        new CompleterCallback(failed, 1).onCaptureFailed(null);
        assertEquals(0, ((CameraOperationException) failed.failure).code);
        // A null completer must not make the callback throw.
        new CompleterCallback(null, 0).onCaptureCancelled();
    }
}
