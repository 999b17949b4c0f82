package app.session;

/** Stands in for the session component a host component holds (kept only). */
public interface SessionComponent {
}
