/*
 * Declares no members, so it holds no state and offers no methods.
 */
package com.calbevio.rx;

public class RxManager {
}
