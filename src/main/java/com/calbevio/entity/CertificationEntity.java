/*
 * Keeps only code and message from the certification reply.
 */
package com.calbevio.entity;

public class CertificationEntity {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
