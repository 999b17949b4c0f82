package scanning;

/** Stands in for ML Kit's BarcodeScanner interface. */
public interface Scanner {
}
