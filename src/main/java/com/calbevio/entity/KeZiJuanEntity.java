/*
 * Empty reply type for booking, so Gson keeps nothing from its body.
 */
package com.calbevio.entity;

public class KeZiJuanEntity {
}
