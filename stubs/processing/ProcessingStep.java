package processing;

import camera.CaptureInput;

/** Stands in for CameraX's ProcessingNode: the processor it runs on each input. */
public class ProcessingStep {
    public final Processor processor;

    public ProcessingStep(Processor processor) {
        this.processor = processor;
    }

    /** The processing work itself. */
    public interface Processor {
        void process(CaptureInput input, ProcessingRequest request);
    }
}
