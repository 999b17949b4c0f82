package common;

import java.util.ArrayList;
import java.util.List;

/** The pigeon success reply: a one-item list holding the result. */
public final class SuccessLists {
    private SuccessLists() {
    }

    public static List<Object> of(Object result) {
        List<Object> list = new ArrayList<>(1);
        list.add(result);
        return list;
    }
}
