package me.mivorio.dev260931.app281406;

/**
 * Has no state; the byte constructor lets ConstantsHolder create it.
 */
public final class Constants {
    private Constants() {}
    Constants(byte b) { this(); }
}
