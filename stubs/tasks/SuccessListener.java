package tasks;

/** Stands in for Play services' OnSuccessListener. */
public interface SuccessListener {
    void onLocationChanged(Object value);
}
