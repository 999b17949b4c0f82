// Stands in for datatransport's Priority and PriorityMapping (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
package mapping;

public final class PriorityMapper {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
