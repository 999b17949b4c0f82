package app.session;

/**
 * A media period session.
 */
public class Session {
}
