// Stands in for the material date picker's calendar fragment: only the month list it scrolls.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class n_2 {
    public RecyclerView g1;
}
