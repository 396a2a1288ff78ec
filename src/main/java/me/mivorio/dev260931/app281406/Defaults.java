package me.mivorio.dev260931.app281406;

/**
 * Has no state; the package-private byte constructor lets DefaultsHolder create it without
 * exposing the private one.
 */
public final class Defaults {
    private Defaults() {}
    Defaults(byte b) { this(); }
}
