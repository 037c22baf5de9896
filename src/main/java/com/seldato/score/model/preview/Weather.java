package com.seldato.score.model.preview;

/**
 * The weather forecast for a match.
 */
public class Weather {

    private String description;
    private int temperature;

    public String getDescription() {
        return description;
    }

    public int getTemperature() {
        return temperature;
    }
}
