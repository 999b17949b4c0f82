package app.host;

/** Stands in for the host component a session belongs to (kept only). */
public interface HostComponent {
}
