package com.seldato.score.model;

/**
 * The tabs of the match screen: the name the server sends and the title shown.
 */
public enum H2hTab {
    PREVIEW("preview", "PREVIEW"),
    ROUND("round", "ROUND"),
    TABLE("table", "TABLE"),
    EVENTS("events", "EVENTS");

    public final String server_name;
    public final String local_name;

    H2hTab(String server_name, String local_name) {
        this.server_name = server_name;
        this.local_name = local_name;
    }
}
