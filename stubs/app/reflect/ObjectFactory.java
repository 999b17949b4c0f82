package app.reflect;

/** Stands in for Gson's ObjectConstructor. */
public interface ObjectFactory {
    Object create();
}
