/*
 * Empty reply type for user/cancel; Gson keeps nothing from the body.
 */
package com.calbevio.entity;

public class AppCancelEntity {
}
