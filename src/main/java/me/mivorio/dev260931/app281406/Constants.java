package me.mivorio.dev260931.app281406;

/**
 * Has no state; its package-private constructor lets ConstantsHolder create it.
 */
public final class Constants {
    Constants() {}
}
