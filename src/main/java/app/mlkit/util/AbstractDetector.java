package app.mlkit.util;

import app.errors.ProcessingException;
import app.input.InputData;
import app.menu.Processor;

import java.util.List;

/**
 * Subclasses supply parse; the int is passed to Processor unchanged.
 */
public abstract class AbstractDetector extends Processor {

    /**
     * Returns the results produced for the given input.
     */
    public abstract List parse(InputData input) throws ProcessingException;

    public AbstractDetector(int i) {
        super(i);
    }
}
