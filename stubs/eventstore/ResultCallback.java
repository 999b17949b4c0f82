// Stands in for the datatransport SQLite store's Function: work run against the database.
package eventstore;

public interface ResultCallback {
    Object apply(Object database);
}
