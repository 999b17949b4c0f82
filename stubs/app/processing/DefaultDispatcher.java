package app.processing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.RequestCallback;

/**
 * Stands in for CameraX's default surface processor: keeps the outputs handed to it; once released
 * a task is refused and its failure action runs instead.
 */
public class DefaultDispatcher implements Dispatcher {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<RequestCallback> outputs = new ArrayList<>();

    @Override
    public void execute(Runnable task, Runnable onFailure) {
        // Runs the task inline; CameraX posts it to its GL thread.
        if (released.get()) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
