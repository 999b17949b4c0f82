package app.audio.base;

/**
 * Stands in for androidx.media's AudioAttributesImplBase.Builder: keeps the usage it is given.
 */
public class AttributesBuilder {
    public final int usage;

    public AttributesBuilder(int usage) {
        this.usage = usage;
    }
}
