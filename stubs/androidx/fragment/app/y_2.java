package androidx.fragment.app;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for a Fragment (shrunk name): keeps its who and the results delivered to it
 * (C: permissions, t: activity results).
 */
public class y_2 {
    public final String who;
    public final List<Object[]> results = new ArrayList<>();

    public y_2(String who) {
        this.who = who;
    }

    public void C(int requestCode, String[] permissions, int[] grantResults) {
        results.add(new Object[] {requestCode, permissions, grantResults});
    }

    public void t(int requestCode, int resultCode, Intent data) {
        results.add(new Object[] {requestCode, resultCode, data});
    }
}
