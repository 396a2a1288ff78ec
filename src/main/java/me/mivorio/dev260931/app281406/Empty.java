/*
 * Declares a final class with no fields, no methods and no state.
 */
package me.mivorio.dev260931.app281406;

public final class Empty {}
