package app.tasks;

import views.TabBase;

/** Stands in for appcompat's overflow popup (shrunk name). */
public class Tab extends TabBase {
}
