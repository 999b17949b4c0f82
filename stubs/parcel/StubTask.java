package parcel;

/** Stands in for the class the shrinker left behind a bare-throw runnable kind; no member is used. */
public class StubTask {
}
