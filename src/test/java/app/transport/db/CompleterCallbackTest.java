package app.transport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.camera.core.impl.o_2;
import camera.CameraOperationException;
import completion.Lock;
import org.junit.Test;

public class CompleterCallbackTest {

    @Test
    public void settlesTheCompleterPerMode() {
        Lock closed = new Lock();
        new CompleterCallback(closed, 0).a();
        assertEquals("Camera is closed", closed.failure.getMessage());
        Lock completed = new Lock();
        o_2 result = (o_2) java.lang.reflect.Proxy.newProxyInstance(o_2.class.getClassLoader(), new Class[] {o_2.class}, (p, m, a) -> null);
        new CompleterCallback(completed, 0).b(result);
        assertSame(result, completed.value);
        Lock other = new Lock();
        new CompleterCallback(other, 1).b(result);
        assertNull(other.value);
        Lock failed = new Lock();
        new CompleterCallback(failed, 1).c(null);
        assertEquals(0, ((CameraOperationException) failed.failure).code);
        new CompleterCallback(null, 0).a();
    }
}
