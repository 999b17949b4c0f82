package api;

/** Stands in for Play services' connection callbacks holder (shrunk name); no members are called. */
public class ApiCallbacks {
}
