package app.audio;

import app.audio.base.AttributesBuilder;

/**
 * Stands in for androidx.media's AudioAttributesImplApi26.Builder.
 */
public class AttributesBuilderApi26 extends AttributesBuilder {
    public AttributesBuilderApi26(int usage) {
        super(usage);
    }
}
