// Stands in for a datatransport one-argument consumer.
package consumers;

public interface Function2 {
    void accept(Object object);
}
