/*
 * Keeps only code from the feedback reply; other keys are dropped.
 */
package com.calbevio.entity;

public class FeedBackEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
