package scanimpl;

import scanning.Scanner;

/** Stands in for ML Kit's BarcodeScannerImpl: a scanner that can be closed. */
public class ScannerClient implements Scanner {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
