/*
 * Keeps only code from the app/track reply; every other key is dropped.
 */
package com.calbevio.entity;

public class AppTrackEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
