package com.seldato.score.model;

/**
 * The continents the country list can show, with the ids the score server knows them by.
 */
public enum ContinentEnum {
    EUROPE(1, "EUROPE"),
    ASIA(2, "ASIA"),
    AFRICA(3, "AFRICA"),
    AMERICA(4, "AMERICA"),
    ALL(-1, "WORLD");

    public final int id;
    public final String local_name;

    ContinentEnum(int id, String local_name) {
        this.id = id;
        this.local_name = local_name;
    }

    /**
     * An unknown id gives ALL.
     */
    public static ContinentEnum getContinentById(int id) {
        for (ContinentEnum continent : values()) {
            if (continent.id == id) {
                return continent;
            }
        }
        return ALL;
    }
}
