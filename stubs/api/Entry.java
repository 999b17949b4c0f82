package api;

import java.util.ArrayList;
import java.util.List;

import status.Result;

/** Stands in for the Play services API manager's client entry: records connection failures. */
public class Entry {
    public final List<Result> failures = new ArrayList<>();

    public void onConnectionFailed(Result result, Exception exception) {
        failures.add(result);
    }
}
