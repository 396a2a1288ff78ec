package me.mivorio.dev260931.app281406;

/**
 * Has no state; its package-private constructor lets DefaultsHolder create it.
 */
public final class Defaults {
    Defaults() {}
}
