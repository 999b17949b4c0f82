package collections;

/**
 * Stands in for Kotlin's CollectionsKt.joinTo under the shrunk name; hands it to the Kotlin stdlib.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator) {
        return kotlin.collections.CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", null);
    }
}
