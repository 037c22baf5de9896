/*
 * Holds a match venue's name, city and capacity, read-only from the server's JSON.
 */
package com.seldato.score.model.preview;

/**
 * Where a match is played.
 */
public class Venue {

    private String name;
    private String city;
    private int capacity;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public int getCapacity() {
        return capacity;
    }
}
